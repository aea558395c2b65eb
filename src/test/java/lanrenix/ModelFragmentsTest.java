/*
 * Checks the 2D and 3D model fragments when added to and removed from a resumed FragmentActivity.
 * createView lets onCreateView return a real FrameLayout and records it with its container. For
 * the 3D fragment, onViewCreated makes the fragment its view's touch and global-layout listener.
 * It also overrides onTouch to feed a GestureDetector, so each gesture callback, and the answer
 * onDown gives, can be traced from raw MotionEvents.
 */
package lanrenix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class ModelFragmentsTest
{
	// setupActivity leaves the activity resumed, so commitNow runs the fragment through view
	// creation right away.
	final FragmentActivity activity = Robolectric.setupActivity (FragmentActivity.class);
	final List<Object> seen = new ArrayList<> ();

	/** The managed onCreateView: a new view in the inflater's context, recorded with the container. */
	Object createView (Object self, Object[] args)
	{
		View view = new FrameLayout (((LayoutInflater) args [0]).getContext ());
		seen.addAll (Arrays.asList (view, args [1]));
		return view;
	}

	@Test
	public void model2DShowsThePeersViewUntilRemoved ()
	{
		TypeManager.override (Model2DFragment.class, "onCreateView", this::createView);
		// The base onDestroyView runs only after the record is added; the null comparison turns
		// the result into a boolean for the lambda.
		TypeManager.override (Model2DFragment.class, "onDestroyView", (self, args) -> seen.add ("destroyed") && TypeManager.base (self, "onDestroyView") == null);
		Model2DFragment fragment = new Model2DFragment ();
		activity.getSupportFragmentManager ().beginTransaction ().add (android.R.id.content, fragment).commitNow ();
		assertSame (seen.get (0), fragment.getView ());
		// The container given to onCreateView is the activity's android.R.id.content view.
		assertSame (activity.findViewById (android.R.id.content), seen.get (1));
		activity.getSupportFragmentManager ().beginTransaction ().remove (fragment).commitNow ();
		assertEquals ("destroyed", seen.get (2));
	}

	MotionEvent event (long down, long at, int action, float x, float y)
	{
		// Down time and event time are separate, so a gesture's events share one down time while
		// their event times are spaced out.
		return MotionEvent.obtain (down, at, action, x, y, 0);
	}

	@Test
	public void model3DGetsEveryGestureAndItsAnswersDecide ()
	{
		// A one-element array lets the onDown override read a value the test changes later.
		boolean[] downAnswer = { true };
		TypeManager.override (Model3DFragment.class, "onCreateView", this::createView);
		TypeManager.override (Model3DFragment.class, "onViewCreated", (self, args) -> {
			View view = (View) args [0];
			// The fragment acts as the gesture listener; GestureDetector also uses it for double
			// taps because it implements that listener too.
			GestureDetector detector = new GestureDetector (view.getContext (), (Model3DFragment) self);
			view.setOnTouchListener ((Model3DFragment) self);
			view.getViewTreeObserver ().addOnGlobalLayoutListener ((Model3DFragment) self);
			// onTouch is overridden here because it needs this detector, and it returns the
			// detector's answer, which follows onDown's result.
			TypeManager.override (Model3DFragment.class, "onTouch", (peer, touch) -> detector.onTouchEvent ((MotionEvent) touch [1]));
			// seen already holds the view and its container, so this entry lands at index 2;
			// "true" means onViewCreated got the view onCreateView returned.
			return seen.add ("created " + (view == seen.get (0)));
		});
		for (String gesture : new String[] { "onDown", "onSingleTapUp", "onSingleTapConfirmed", "onDoubleTap", "onDoubleTapEvent", "onShowPress", "onLongPress", "onGlobalLayout" })
			TypeManager.override (Model3DFragment.class, gesture, (self, args) -> seen.add (gesture) && (!gesture.equals ("onDown") || downAnswer [0]));
		TypeManager.override (Model3DFragment.class, "onScroll", (self, args) -> seen.add ("onScroll " + args [2] + " " + args [3]));
		// Only the signs of the velocities are kept, so timing differences don't affect the
		// recorded string.
		TypeManager.override (Model3DFragment.class, "onFling", (self, args) -> seen.add ("onFling " + Math.signum ((Float) args [2]) + " " + Math.signum ((Float) args [3])));
		Model3DFragment fragment = new Model3DFragment ();
		activity.getSupportFragmentManager ().beginTransaction ().add (android.R.id.content, fragment).commitNow ();
		assertEquals ("created true", seen.get (2));
		assertTrue (TypeManager.activation (fragment).type ().contains (".Model3DFragment, "));
		View view = (View) seen.get (0);
		seen.clear ();
		// Idling runs layout, which fires onGlobalLayout once the listener is registered.
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals (Arrays.asList ("onGlobalLayout"), seen.subList (0, 1));
		seen.clear ();

		long t = SystemClock.uptimeMillis ();
		assertTrue (view.dispatchTouchEvent (event (t, t, MotionEvent.ACTION_DOWN, 50, 50)));
		view.dispatchTouchEvent (event (t, t + 10, MotionEvent.ACTION_UP, 50, 50));
		// Waiting past the double-tap timeout lets the detector confirm the single tap.
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofSeconds (1));
		assertEquals (Arrays.asList ("onDown", "onSingleTapUp", "onSingleTapConfirmed"), seen);
		seen.clear ();

		t = SystemClock.uptimeMillis ();
		view.dispatchTouchEvent (event (t, t, MotionEvent.ACTION_DOWN, 50, 50));
		view.dispatchTouchEvent (event (t, t + 10, MotionEvent.ACTION_UP, 50, 50));
		view.dispatchTouchEvent (event (t + 50, t + 50, MotionEvent.ACTION_DOWN, 50, 50));
		view.dispatchTouchEvent (event (t + 50, t + 60, MotionEvent.ACTION_UP, 50, 50));
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofSeconds (1));
		// The second down arrives 50 ms later, within the double-tap timeout. It fires
		// onDoubleTap, onDoubleTapEvent and onDown, and the second up fires one more
		// onDoubleTapEvent.
		assertEquals (Arrays.asList ("onDown", "onSingleTapUp", "onDoubleTap", "onDoubleTapEvent", "onDown", "onDoubleTapEvent"), seen);
		seen.clear ();

		t = SystemClock.uptimeMillis ();
		view.dispatchTouchEvent (event (t, t, MotionEvent.ACTION_DOWN, 50, 50));
		view.dispatchTouchEvent (event (t, t + 10, MotionEvent.ACTION_MOVE, 20, 40));
		view.dispatchTouchEvent (event (t, t + 20, MotionEvent.ACTION_UP, 10, 40));
		// Scroll distances are the previous point minus the current one: 50-20=30 and 50-40=10.
		// The move went left and up, so both fling velocities are negative.
		assertEquals (Arrays.asList ("onDown", "onScroll 30.0 10.0", "onFling -1.0 -1.0"), seen);
		seen.clear ();

		t = SystemClock.uptimeMillis ();
		view.dispatchTouchEvent (event (t, t, MotionEvent.ACTION_DOWN, 50, 50));
		// Holding the press for a second passes the tap timeout and then the long-press timeout,
		// so onShowPress and then onLongPress fire; the later up adds nothing.
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofSeconds (1));
		view.dispatchTouchEvent (event (t, t + 1000, MotionEvent.ACTION_UP, 50, 50));
		assertEquals (Arrays.asList ("onDown", "onShowPress", "onLongPress"), seen);
		seen.clear ();

		downAnswer [0] = false;
		t = SystemClock.uptimeMillis ();
		int[] at = new int [2];
		view.getLocationInWindow (at);
		// Window coordinates place the down at 50,50 inside the view. Because onDown answers
		// false, onTouch and the decor's dispatch return false.
		assertFalse (activity.getWindow ().getDecorView ().dispatchTouchEvent (event (t, t, MotionEvent.ACTION_DOWN, at [0] + 50, at [1] + 50)));
		activity.getWindow ().getDecorView ().dispatchTouchEvent (event (t, t + 10, MotionEvent.ACTION_MOVE, at [0] + 20, at [1] + 40));
		// After the refused down, the view is not sent the rest of the gesture, so the move
		// records nothing.
		assertEquals (Arrays.asList ("onDown"), seen);
		activity.getSupportFragmentManager ().beginTransaction ().remove (fragment).commitNow ();
		assertNull (fragment.getView ());
	}
}
