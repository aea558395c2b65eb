/*
 * Runnable peer of a managed object: whatever schedules it, such as a Handler or View.post, has
 * its run call forwarded to a native method. The second constructor passes the view, target zoom,
 * focus point and stretch flag to the managed constructor.
 */
package cyrefen;

public class DoubleTapZoom
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		java.lang.Runnable
{

	public DoubleTapZoom ()
	{
		super ();
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == DoubleTapZoom.class) {
			// With no parameters, both the type list and the argument array are empty.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.DoubleTapZoom, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}


	public DoubleTapZoom (cyrefen.TouchImageView view, float zoom, float focusX, float focusY, boolean stretch)
	{
		super ();
		if (getClass () == DoubleTapZoom.class) {
			// The floats and the boolean are boxed into the array. They appear as Single and
			// Boolean in the type list, in the same order.
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Custom.DoubleTapZoom, CommunicateApp.Droid", "CommunicateApp.Droid.UI.Custom.TouchImageView, CommunicateApp.Droid:System.Single, System.Private.CoreLib:System.Single, System.Private.CoreLib:System.Single, System.Private.CoreLib:System.Boolean, System.Private.CoreLib", this, new java.lang.Object[] { view, zoom, focusX, focusY, stretch });
		}
	}


	@Override
	public void run ()
	{
		n_run ();
	}

	private native void n_run ();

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
