/*
 * Java peer of a managed FrameLayout that watches text edits and forwards every TextWatcher
 * callback to native methods. Its constructors mirror FrameLayout's four and activate the managed
 * counterpart with the same arguments. The three watcher methods then relay each edit in the order
 * Android calls them: before, during, then after the change. Because the class is a NoCopySpan, an
 * instance attached to text as a span is not carried into copies of that text.
 */
package cyrefen;

public class ClearSearchText
	extends android.widget.FrameLayout
	implements
		mono.android.IGCUserPeer,
		android.text.TextWatcher,
		android.text.NoCopySpan
{

	public ClearSearchText (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == ClearSearchText.class) {
			// The colon-separated type list must match the argument array entry for entry, so this
			// four-argument form lists Context, IAttributeSet and two Int32 values.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.ClearSearchText, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


	public ClearSearchText (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == ClearSearchText.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.ClearSearchText, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	public ClearSearchText (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ClearSearchText.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.ClearSearchText, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}


	public ClearSearchText (android.content.Context context)
	{
		super (context);
		if (getClass () == ClearSearchText.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.ClearSearchText, CommunicateApp.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}


	/**
	 * Called last for an edit. Changing the Editable here makes the watcher callbacks run again
	 * for that change.
	 */
	@Override
	public void afterTextChanged (android.text.Editable editable)
	{
		n_afterTextChanged (editable);
	}

	private native void n_afterTextChanged (android.text.Editable editable);


	/**
	 * Here count characters from start are about to be replaced by after new ones. For example,
	 * typing b at the end of a gives start 1, count 0, after 1.
	 */
	@Override
	public void beforeTextChanged (java.lang.CharSequence text, int start, int count, int after)
	{
		n_beforeTextChanged (text, start, count, after);
	}

	private native void n_beforeTextChanged (java.lang.CharSequence text, int start, int count, int after);


	/**
	 * This is the same edit seen once applied. For a becoming ab, text is ab, start 1, before 0,
	 * count 1.
	 */
	@Override
	public void onTextChanged (java.lang.CharSequence text, int start, int before, int count)
	{
		n_onTextChanged (text, start, before, count);
	}

	private native void n_onTextChanged (java.lang.CharSequence text, int start, int before, int count);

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
