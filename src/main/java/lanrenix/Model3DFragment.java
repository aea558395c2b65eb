/*
 * Java peer of a managed fragment that builds and tears down its view natively. The fragment is
 * its own listener for raw touches, both GestureDetector interfaces and global layout
 * notifications. Every Android callback goes straight to a native method. Each boolean result is
 * the managed side's answer on whether the event was consumed.
 */
package lanrenix;

public class Model3DFragment
	extends crc64a2460f60948417e4.BaseFragment
	implements
		mono.android.IGCUserPeer,
		android.view.View.OnTouchListener,
		android.view.GestureDetector.OnGestureListener,
		android.view.GestureDetector.OnDoubleTapListener,
		android.view.ViewTreeObserver.OnGlobalLayoutListener
{

	public Model3DFragment ()
	{
		super ();
		// Only the exact peer type activates its managed counterpart; subclasses do it themselves.
		if (getClass () == Model3DFragment.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Fragments.OrderItem.Models.Model3DFragment, CommunicateApp.Droid", "", this, new java.lang.Object[] {  });
		}
	}


	public Model3DFragment (int contentLayoutId)
	{
		super (contentLayoutId);
		if (getClass () == Model3DFragment.class) {
			mono.android.TypeManager.Activate ("CommunicateApp.Droid.UI.Fragments.OrderItem.Models.Model3DFragment, CommunicateApp.Droid", "System.Int32, System.Private.CoreLib", this, new java.lang.Object[] { contentLayoutId });
		}
	}


	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		return n_onCreateView (inflater, container, savedInstanceState);
	}

	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);


	/**
	 * Android calls this right after onCreateView returns a view, so the native side can attach
	 * listeners to the finished view here.
	 */
	@Override
	public void onViewCreated (android.view.View view, android.os.Bundle savedInstanceState)
	{
		n_onViewCreated (view, savedInstanceState);
	}

	private native void n_onViewCreated (android.view.View view, android.os.Bundle savedInstanceState);


	@Override
	public void onDestroyView ()
	{
		n_onDestroyView ();
	}

	private native void n_onDestroyView ();


	/**
	 * Returning true consumes the touch, so the view's own onTouchEvent handling of it is skipped.
	 */
	@Override
	public boolean onTouch (android.view.View view, android.view.MotionEvent event)
	{
		return n_onTouch (view, event);
	}

	private native boolean n_onTouch (android.view.View view, android.view.MotionEvent event);


	@Override
	public boolean onDown (android.view.MotionEvent event)
	{
		return n_onDown (event);
	}

	private native boolean n_onDown (android.view.MotionEvent event);


	/**
	 * Velocities are in pixels per second. startEvent is the gesture's first down and endEvent the
	 * current move.
	 */
	@Override
	public boolean onFling (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float velocityX, float velocityY)
	{
		return n_onFling (startEvent, endEvent, velocityX, velocityY);
	}

	private native boolean n_onFling (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float velocityX, float velocityY);


	@Override
	public void onLongPress (android.view.MotionEvent event)
	{
		n_onLongPress (event);
	}

	private native void n_onLongPress (android.view.MotionEvent event);


	/**
	 * The distances are measured since the previous onScroll call, as previous position minus
	 * current. For example, a finger moving from x 100 to 90 gives distanceX 10.
	 */
	@Override
	public boolean onScroll (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float distanceX, float distanceY)
	{
		return n_onScroll (startEvent, endEvent, distanceX, distanceY);
	}

	private native boolean n_onScroll (android.view.MotionEvent startEvent, android.view.MotionEvent endEvent, float distanceX, float distanceY);


	@Override
	public void onShowPress (android.view.MotionEvent event)
	{
		n_onShowPress (event);
	}

	private native void n_onShowPress (android.view.MotionEvent event);


	@Override
	public boolean onSingleTapUp (android.view.MotionEvent event)
	{
		return n_onSingleTapUp (event);
	}

	private native boolean n_onSingleTapUp (android.view.MotionEvent event);


	/**
	 * This fires once, on the second tap's down. onDoubleTapEvent then also receives the down,
	 * move and up events inside that double tap.
	 */
	@Override
	public boolean onDoubleTap (android.view.MotionEvent event)
	{
		return n_onDoubleTap (event);
	}

	private native boolean n_onDoubleTap (android.view.MotionEvent event);


	@Override
	public boolean onDoubleTapEvent (android.view.MotionEvent event)
	{
		return n_onDoubleTapEvent (event);
	}

	private native boolean n_onDoubleTapEvent (android.view.MotionEvent event);


	/**
	 * Fires only after the double-tap timeout passes with no second tap, whereas onSingleTapUp
	 * fires on every first up.
	 */
	@Override
	public boolean onSingleTapConfirmed (android.view.MotionEvent event)
	{
		return n_onSingleTapConfirmed (event);
	}

	private native boolean n_onSingleTapConfirmed (android.view.MotionEvent event);


	/**
	 * Called after every layout pass of the view tree, not only the first, for as long as this
	 * listener stays registered.
	 */
	@Override
	public void onGlobalLayout ()
	{
		n_onGlobalLayout ();
	}

	private native void n_onGlobalLayout ();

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
