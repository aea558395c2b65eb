/*
 * Java peer for a managed LinearLayout with no Java callbacks of its own. Class initialization
 * registers it with the managed runtime under its managed type name, and this happens before the
 * first constructor runs. Every constructor calls the LinearLayout constructor with the same
 * arguments. For this exact class, it then activates the managed object.
 */
package cyrefen;

public class CustomSwitchItem
	extends android.widget.LinearLayout
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// No methods are listed, which matches the absence of native forwarders in this class.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CommunicateApp.Droid.UI.Custom.CustomSwitchItem, CommunicateApp.Droid", CustomSwitchItem.class, __md_methods);
	}


	public CustomSwitchItem (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == CustomSwitchItem.class) {
			// The arguments travel in array order, and the type list must describe them in that
			// same order for the managed constructor to be found.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.CustomSwitchItem, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


	public CustomSwitchItem (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == CustomSwitchItem.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.CustomSwitchItem, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	public CustomSwitchItem (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == CustomSwitchItem.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.CustomSwitchItem, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}


	public CustomSwitchItem (android.content.Context context)
	{
		super (context);
		if (getClass () == CustomSwitchItem.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.CustomSwitchItem, CommunicateApp.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	// Holds references handed over by the managed runtime so they are not collected.
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list exists only after the runtime hands over a first reference, and
		// monodroidClearReferences tolerates it still being null.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps it, so later additions reuse the same list.
		if (refList != null)
			refList.clear ();
	}
}
