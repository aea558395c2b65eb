/*
 * Progress dialog fragment whose Dialog is built by a native onCreateDialog that the fragment
 * framework calls when the dialog is shown. It has three constructors, each activating the managed
 * peer with a matching type signature, and refList holds Java references the peer adds.
 */
package soldavo;

public class CustomProgressDialog
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
	
	
	public CustomProgressDialog ()
	{
		super ();
		if (getClass () == CustomProgressDialog.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Dialogs.CustomProgressDialog, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}
	
	public CustomProgressDialog (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == CustomProgressDialog.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Dialogs.CustomProgressDialog, CommunicateApp.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}
	
	public CustomProgressDialog (androidx.fragment.app.FragmentActivity activity)
	{
		// The activity is not passed to DialogFragment; it reaches only the managed peer, and the
		// base fragment is built as with the no-argument constructor.
		super ();
		if (getClass () == CustomProgressDialog.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Dialogs.CustomProgressDialog, CommunicateApp.Droid", "AndroidX.Fragment.App.FragmentActivity, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { activity });
		}
	}
	
	
	public android.app.Dialog onCreateDialog (android.os.Bundle savedInstanceState)
	{
		return n_onCreateDialog (savedInstanceState);
	}
	
	private native android.app.Dialog n_onCreateDialog (android.os.Bundle savedInstanceState);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
