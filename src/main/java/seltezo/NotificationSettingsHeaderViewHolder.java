package seltezo;

/**
 * View holder whose only Java-side work is activating its managed peer and keeping references
 * alive.
 */
public class NotificationSettingsHeaderViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Empty because the class overrides no Java methods. Registration still ties this class to
		// the managed type named next when the class loads.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CommunicateApp.Droid.UI.Adapters.ViewHolders.Settings.NotificationSettingsHeaderViewHolder, CommunicateApp.Droid", NotificationSettingsHeaderViewHolder.class, __md_methods);
	}


	public NotificationSettingsHeaderViewHolder (android.view.View itemView)
	{
		super (itemView);
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == NotificationSettingsHeaderViewHolder.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Adapters.ViewHolders.Settings.NotificationSettingsHeaderViewHolder, CommunicateApp.Droid", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { itemView });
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
