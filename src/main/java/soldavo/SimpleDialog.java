/*
 * Dialog fragment that is also its own button click listener, forwarding lifecycle callbacks,
 * cancellation, dismissal and clicks to native methods. The framework calls onCreate, then
 * onCreateDialog, then onStart, so state prepared in onCreate is available when the dialog is
 * built; button presses arrive through onClick and cancellation through onCancel.
 */
package soldavo;

public class SimpleDialog
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer,
		android.content.DialogInterface.OnClickListener
{
	
	
	public SimpleDialog ()
	{
		super ();
		if (getClass () == SimpleDialog.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Dialogs.SimpleDialog, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}
	
	public SimpleDialog (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == SimpleDialog.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Dialogs.SimpleDialog, CommunicateApp.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}
	
	
	public android.app.Dialog onCreateDialog (android.os.Bundle savedInstanceState)
	{
		return n_onCreateDialog (savedInstanceState);
	}
	
	private native android.app.Dialog n_onCreateDialog (android.os.Bundle savedInstanceState);
	
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}
	
	private native void n_onCreate (android.os.Bundle savedInstanceState);
	
	public void onStart ()
	{
		n_onStart ();
	}
	
	private native void n_onStart ();
	
	public void dismiss ()
	{
		n_dismiss ();
	}
	
	private native void n_dismiss ();
	
	public void onCancel (android.content.DialogInterface dialog)
	{
		n_onCancel (dialog);
	}
	
	private native void n_onCancel (android.content.DialogInterface dialog);
	
	/**
	 * which is a DialogInterface button constant such as BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE
	 * (-2), or an item index when the dialog shows a list.
	 */
	public void onClick (android.content.DialogInterface dialog, int which)
	{
		n_onClick (dialog, which);
	}
	
	private native void n_onClick (android.content.DialogInterface dialog, int which);
	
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
