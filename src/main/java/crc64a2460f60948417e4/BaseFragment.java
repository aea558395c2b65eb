/*
 * Registers this fragment peer with the Mono runtime when the class loads, under its managed type
 * name and with no Java methods routed across. Each constructor calls the matching Fragment
 * constructor first, then activates the managed object only when the instance is exactly this
 * class.
 */
package crc64a2460f60948417e4;

/**
 * Java side of the app's base fragment, which Model3DFragment extends. It has no Java-side
 * overrides.
 */
public class BaseFragment
	extends androidx.fragment.app.Fragment
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The empty method list means no Java callbacks are forwarded, but the registration below
		// still binds this class to its managed type.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CommunicateApp.Droid.UI.Fragments.BaseFragment, CommunicateApp.Droid", BaseFragment.class, __md_methods);
	}


	public BaseFragment ()
	{
		super ();
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == BaseFragment.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Fragments.BaseFragment, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}


	public BaseFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == BaseFragment.class) {
			// The signature names one managed parameter type per argument, here the single Int32
			// matching contentLayoutId.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Fragments.BaseFragment, CommunicateApp.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}

	// Holds references handed over by the managed runtime so they are not collected.
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on first use, so a peer that never receives a reference keeps the
		// field null.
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
