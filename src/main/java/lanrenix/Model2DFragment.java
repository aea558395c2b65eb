/*
 * Java peer of a managed AndroidX fragment whose view lifecycle is handled natively. onCreateView
 * returns whatever view the native method builds, and onDestroyView lets the native side release
 * it. The constructors activate the managed fragment with the same arguments.
 */
package lanrenix;

public class Model2DFragment
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{

	public Model2DFragment ()
	{
		super ();
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == Model2DFragment.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Fragments.OrderItem.Models.Model2DFragment, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Fragment stores this id, and its own onCreateView would inflate it. Because onCreateView is
	 * overridden here, the native side decides whether the id is used.
	 */
	public Model2DFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == Model2DFragment.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Fragments.OrderItem.Models.Model2DFragment, CommunicateApp.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}


	/**
	 * A null return leaves the fragment without a view.
	 */
	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);


	@Override
	public void onDestroyView ()
	{
		n_onDestroyView ();
	}

	private native void n_onDestroyView ();

	// Holds references handed over by the managed runtime so they are not collected.
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
