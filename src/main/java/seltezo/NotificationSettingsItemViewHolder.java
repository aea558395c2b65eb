package seltezo;

/**
 * Same shape as the header holder: no Java overrides, so all behavior sits in the managed peer.
 */
public class NotificationSettingsItemViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// No methods are routed to managed code. The register call still binds the class to its
		// managed type during static initialization.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CommunicateApp.Droid.UI.Adapters.ViewHolders.Settings.NotificationSettingsItemViewHolder, CommunicateApp.Droid", NotificationSettingsItemViewHolder.class, __md_methods);
	}


	public NotificationSettingsItemViewHolder (android.view.View itemView)
	{
		super (itemView);
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == NotificationSettingsItemViewHolder.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Adapters.ViewHolders.Settings.NotificationSettingsItemViewHolder, CommunicateApp.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { itemView });
		}
	}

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
