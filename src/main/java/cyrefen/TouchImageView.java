/*
 * Registers an ImageView peer with an empty method list, so no Java callbacks are forwarded. Each
 * of the four constructors runs the matching ImageView constructor first, then activates the
 * managed type only for the exact class. The activation signature joins one managed type name per
 * argument with colons, in argument order. refList keeps every object the runtime hands over until
 * the runtime clears it.
 */
package cyrefen;

/**
 * Image view with no Java-side overrides; DoubleTapZoom is handed one. Its constructors mirror the
 * View constructors so it can be inflated from XML.
 */
public class TouchImageView
	extends android.widget.ImageView
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		// Runs once per class load, so creating many views never adds another registration.
		mono.android.Runtime.register ("CommunicateApp.Droid.UI.Custom.TouchImageView, CommunicateApp.Droid", TouchImageView.class, __md_methods);
	}


	public TouchImageView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == TouchImageView.class) {
			// Four arguments give four colon-separated entries: Context, IAttributeSet, then Int32
			// twice for defStyleAttr and defStyleRes.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.TouchImageView, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


	public TouchImageView (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == TouchImageView.class) {
			// The same as the four-argument form with defStyleRes dropped, leaving three signature
			// entries and three arguments.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.TouchImageView, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	public TouchImageView (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == TouchImageView.class) {
			// This is the constructor layout inflation calls, so views declared in XML are
			// activated here.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.TouchImageView, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}


	public TouchImageView (android.content.Context context)
	{
		super (context);
		if (getClass () == TouchImageView.class) {
			// The shortest signature has a single entry for the Context.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.TouchImageView, CommunicateApp.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}

	// Holds references handed over by the managed runtime so they are not collected.
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Duplicates are kept: adding one object twice stores two entries.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list allocated, so afterwards the field holds an empty list rather
		// than null.
		if (refList != null)
			refList.clear ();
	}
}
