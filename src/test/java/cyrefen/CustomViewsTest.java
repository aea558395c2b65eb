/*
 * Checks the cyrefen peers. Every constructor must activate its managed type exactly once, with a
 * signature and arguments that match the Java call. Anonymous subclasses must activate nothing,
 * and refList must hold references until it is cleared. The remaining cases install overrides and
 * drive real framework objects: a ValueAnimator, an EditText and a posted Runnable. They then
 * compare what the peer received against what the framework sends.
 */
package cyrefen;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class CustomViewsTest
{
	// Activation signatures join these managed type names with ":", one per constructor argument,
	// in argument order.
	static final String CONTEXT = "Android.Content.Context, Mono.Android", ATTRS = "Android.Util.IAttributeSet, Mono.Android", INT = "System.Int32, System.Private.CoreLib";
	final Context context = RuntimeEnvironment.getApplication ();

	static void assertActivated (ViewGroup view, String signature, Object... args)
	{
		// Exactly one registration must exist for the view's own class, and its managed name must
		// equal the type that activation recorded.
		Object[] registered = mono.android.Runtime.registered.stream ().filter (e -> e.getKey () == view.getClass ()).map (Map.Entry::getValue).toArray ();
		assertEquals (1, registered.length);
		TypeManager.Activation activation = TypeManager.activation (view);
		assertEquals (registered [0], activation.type ());
		assertEquals (signature, activation.signature ());
		assertArrayEquals (args, activation.args ());
		// Adding one child and counting it shows the peer still behaves as a plain ViewGroup after
		// activation.
		view.addView (new View (view.getContext ()));
		assertEquals (1, view.getChildCount ());
	}

	@Test
	public void stepperAndSwitchItemActivateOncePerConstructorWithItsArguments ()
	{
		AttributeSet attrs = Robolectric.buildAttributeSet ().build ();
		// Two passes show that new instances each activate once and that registration is not
		// repeated, because the length check stays at 1.
		for (int i = 0; i < 2; i++) {
			assertActivated (new CustomStepper (context, attrs), CONTEXT + ":" + ATTRS, context, attrs);
			assertActivated (new CustomStepper (context), CONTEXT, context);
			assertActivated (new CustomStepper (context, attrs, 1), CONTEXT + ":" + ATTRS + ":" + INT, context, attrs, 1);
			assertActivated (new CustomStepper (context, attrs, 1, 2), CONTEXT + ":" + ATTRS + ":" + INT + ":" + INT, context, attrs, 1, 2);
			assertActivated (new CustomSwitchItem (context, attrs), CONTEXT + ":" + ATTRS, context, attrs);
			assertActivated (new CustomSwitchItem (context), CONTEXT, context);
			assertActivated (new CustomSwitchItem (context, attrs, 1), CONTEXT + ":" + ATTRS + ":" + INT, context, attrs, 1);
			assertActivated (new CustomSwitchItem (context, attrs, 1, 2), CONTEXT + ":" + ATTRS + ":" + INT + ":" + INT, context, attrs, 1, 2);
		}
		// An anonymous subclass fails the exact-class check in the constructor, so no activation
		// is recorded and null comes back.
		assertNull (TypeManager.activation (new CustomStepper (context) {}));
		assertNull (TypeManager.activation (new CustomSwitchItem (context, attrs) {}));
	}

	@Test
	public void referencesStayHeldUntilCleared () throws Exception
	{
		CustomStepper peer = new CustomStepper (context);
		java.lang.reflect.Field refList = CustomStepper.class.getDeclaredField ("refList");
		refList.setAccessible (true);
		// Clearing before any add leaves the field null, because the list is only created by
		// monodroidAddReference.
		peer.monodroidClearReferences ();
		assertNull (refList.get (peer));
		Object held = new Object ();
		peer.monodroidAddReference (held);
		peer.monodroidAddReference (held);
		// The same object added twice appears twice, since the list does not drop duplicates.
		assertEquals (Arrays.asList (held, held), refList.get (peer));
		peer.monodroidClearReferences ();
		// After clearing, the list remains allocated but empty.
		assertEquals (Arrays.asList (), refList.get (peer));
	}

	@Test
	public void animatedViewGetsEveryFrameUpToTheLastValue ()
	{
		ValueAnimator animator = ValueAnimator.ofFloat (0, 1);
		List<Object> values = new ArrayList<> ();
		// Returning the boolean from values.add gives the override a non-null result.
		TypeManager.override (AnimationListener.class, "onAnimationUpdate", (self, args) -> {
			assertSame (animator, args [0]);
			return values.add (((ValueAnimator) args [0]).getAnimatedValue ());
		});
		animator.addUpdateListener (new AnimationListener (context));
		animator.start ();
		// One second of idling covers the ValueAnimator's default 300 ms duration, so the
		// animation reaches its end.
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofSeconds (1));
		assertTrue (values.size () > 2);
		// The final update carries the end value 1f, boxed as a Float.
		assertEquals (1f, values.get (values.size () - 1));
	}

	@Test
	public void searchBoxGetsEachEditWithItsPositions ()
	{
		List<String> seen = new ArrayList<> ();
		TypeManager.override (ClearSearchText.class, "beforeTextChanged", (self, args) -> seen.add ("before " + Arrays.toString (args)));
		TypeManager.override (ClearSearchText.class, "onTextChanged", (self, args) -> seen.add ("on " + Arrays.toString (args)));
		TypeManager.override (ClearSearchText.class, "afterTextChanged", (self, args) -> seen.add ("after " + args [0]));
		EditText edit = new EditText (context);
		// The text is set before the listener is attached, so setting "ab" produces no callbacks.
		edit.setText ("ab");
		edit.addTextChangedListener (new ClearSearchText (context));
		edit.append ("c");
		// Inserting "x" at 0 into "abc" reports start 0, count 0 and after 1, giving "xabc".
		edit.getText ().insert (0, "x");
		// Deleting 1..3 from "xabc" removes "ab": start 1, count 2 and after 0, leaving "xc".
		edit.getText ().delete (1, 3);
		assertEquals (Arrays.asList (
			"before [ab, 2, 0, 1]", "on [abc, 2, 0, 1]", "after abc",
			"before [abc, 0, 0, 1]", "on [xabc, 0, 0, 1]", "after xabc",
			"before [xabc, 1, 2, 0]", "on [xc, 1, 2, 0]", "after xc"), seen);
	}

	@Test
	public void doubleTapZoomRunsWithWhatItWasActivatedWith ()
	{
		Activity activity = Robolectric.setupActivity (Activity.class);
		TouchImageView view = new TouchImageView (activity);
		// Attaching the view makes post queue the Runnable on the main looper instead of holding
		// it until attach.
		activity.setContentView (view);
		DoubleTapZoom zoom = new DoubleTapZoom (view, 2.5f, 10f, 20f, true);
		List<Object> seen = new ArrayList<> ();
		// Records the Runnable itself, followed by the arguments it was constructed with, as
		// activation reports them.
		TypeManager.override (DoubleTapZoom.class, "run", (self, args) -> seen.add (self) && seen.addAll (Arrays.asList (TypeManager.activation (self).args ())));
		view.post (zoom);
		// Posting alone runs nothing; the Runnable only runs once the looper idles.
		assertTrue (seen.isEmpty ());
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals (Arrays.asList (zoom, view, 2.5f, 10f, 20f, true), seen);
	}
}
