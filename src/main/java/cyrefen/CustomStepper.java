/*
 * Java peer for a managed RelativeLayout that defines no Java callbacks of its own. The static
 * block registers the class with the managed runtime once, at class initialization and so before
 * any constructor runs. It passes an empty method list because nothing is overridden. Each
 * constructor then runs the matching RelativeLayout constructor and activates the managed
 * counterpart with the same arguments.
 */
package cyrefen;

public class CustomStepper
	extends android.widget.RelativeLayout
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The list is empty because this peer forwards no Java methods to native code, so no
		// overrides are bound for the class.
		__md_methods = 
			"";
		mono.android.Runtime.register ("CommunicateApp.Droid.UI.Custom.CustomStepper, CommunicateApp.Droid", CustomStepper.class, __md_methods);
	}


	public CustomStepper (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == CustomStepper.class) {
			// The type list entries are colon-separated and follow the argument array order, so
			// the managed side receives context, attrs and both style ints in that order.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.CustomStepper, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


	public CustomStepper (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == CustomStepper.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.CustomStepper, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	public CustomStepper (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == CustomStepper.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.CustomStepper, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}


	public CustomStepper (android.content.Context context)
	{
		super (context);
		if (getClass () == CustomStepper.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.CustomStepper, CommunicateApp.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	// Holds references handed over by the managed runtime so they are not collected.
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first reference. Clearing it later keeps the empty list
		// instead of dropping it.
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
