package seltezo;

/**
 * Clicks are handled in managed code. The holder receives them only from views it has been set on
 * as the click listener.
 */
public class NotificationSettingsViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer,
		android.view.View.OnClickListener
{

	public NotificationSettingsViewHolder (android.view.View itemView)
	{
		super (itemView);
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == NotificationSettingsViewHolder.class) {
			// The same itemView goes to the Java superclass and to the managed constructor, so
			// both sides wrap one view.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Adapters.ViewHolders.Settings.NotificationSettingsViewHolder, CommunicateApp.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { itemView });
		}
	}


	@Override
	public void onClick (android.view.View view)
	{
		n_onClick (view);
	}

	private native void n_onClick (android.view.View view);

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
