/*
 * Java peer of a managed custom view that also listens to ValueAnimator updates. Each constructor
 * runs the matching View constructor and, for this exact class, asks the managed runtime to build
 * its counterpart with the same arguments. onAnimationUpdate then passes each animation frame to a
 * native method backed by that counterpart. The reference list keeps objects the runtime hands
 * over reachable from Java until the runtime clears it.
 */
package cyrefen;

public class AnimationListener
	extends android.view.View
	implements
		mono.android.IGCUserPeer,
		android.animation.ValueAnimator.AnimatorUpdateListener
{

	public AnimationListener (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes)
	{
		super (context, attrs, defStyleAttr, defStyleRes);
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == AnimationListener.class) {
			// The type list names one managed parameter type per argument, separated by colons and
			// in array order. Here its four entries line up with context, attrs, defStyleAttr and
			// defStyleRes.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.AnimationListener, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr, defStyleRes });
		}
	}


	public AnimationListener (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr)
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == AnimationListener.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.AnimationListener, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
		}
	}


	public AnimationListener (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == AnimationListener.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.AnimationListener, CommunicateApp.Droid", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
		}
	}


	public AnimationListener (android.content.Context context)
	{
		super (context);
		if (getClass () == AnimationListener.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.AnimationListener, CommunicateApp.Droid", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
		}
	}


	/**
	 * Runs on every animation frame. The animator goes through untouched, so the native side reads
	 * the current animated value from it itself.
	 */
	@Override
	public void onAnimationUpdate (android.animation.ValueAnimator animator)
	{
		n_onAnimationUpdate (animator);
	}

	private native void n_onAnimationUpdate (android.animation.ValueAnimator animator);

	// Holds references handed over by the managed runtime so they are not collected.
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created only when the first reference arrives, so a peer that never receives
		// one never allocates a list.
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
