/*
 * Dialog fragment for attachments whose dialog creation and dismissal are forwarded to native
 * methods. The fragment framework calls onCreateDialog to obtain the Dialog it shows, and dismiss
 * hands control to the native side.
 */
package soldavo;

public class AttachmentAlertDialog
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
	
	
	public AttachmentAlertDialog ()
	{
		super ();
		if (getClass () == AttachmentAlertDialog.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Dialogs.AttachmentAlertDialog, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}
	
	public AttachmentAlertDialog (int contentLayoutId)
	{
		// The layout id goes to DialogFragment's constructor and also to the managed peer, so both
		// sides see the same value.
		super (contentLayoutId);
		if (getClass () == AttachmentAlertDialog.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Dialogs.AttachmentAlertDialog, CommunicateApp.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}
	
	
	public android.app.Dialog onCreateDialog (android.os.Bundle savedInstanceState)
	{
		return n_onCreateDialog (savedInstanceState);
	}
	
	private native android.app.Dialog n_onCreateDialog (android.os.Bundle savedInstanceState);
	
	public void dismiss ()
	{
		// This override does not call DialogFragment.dismiss itself.
		n_dismiss ();
	}
	
	private native void n_dismiss ();
	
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
