/*
 * Peer of a managed renderer built with a context and a SurfaceTexture. It is paced by
 * Choreographer frame callbacks forwarded to native code.
 */
package mibevan;

public class AndroidGLRenderer
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.view.Choreographer.FrameCallback
{

	public AndroidGLRenderer ()
	{
		super ();
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == AndroidGLRenderer.class) {
			mono.android.TypeManager.Activate ("ThreeShape.Mobile.Droid.Shared.UI.ThreeD.AndroidGLRenderer, Portal.Droid.Shared", "", this, new java.lang.Object[] {  });
		}
	}


	public AndroidGLRenderer (android.content.Context context, android.graphics.SurfaceTexture surfaceTexture)
	{
		super ();
		if (getClass () == AndroidGLRenderer.class) {
			// The context and the surface texture reach the managed constructor in that order.
			mono.android.TypeManager.Activate ("ThreeShape.Mobile.Droid.Shared.UI.ThreeD.AndroidGLRenderer, Portal.Droid.Shared", "Android.Content.Context, Mono.Android:Android.Graphics.SurfaceTexture, Mono.Android", this, new java.lang.Object[] { context, surfaceTexture });
		}
	}


	/**
	 * frameTimeNanos is the frame start time in the System.nanoTime time base. A frame callback
	 * fires once per post, so the next frame needs the callback posted again.
	 */
	@Override
	public void doFrame (long frameTimeNanos)
	{
		n_doFrame (frameTimeNanos);
	}

	private native void n_doFrame (long frameTimeNanos);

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
