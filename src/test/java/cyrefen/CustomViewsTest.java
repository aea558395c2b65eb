package cyrefen;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.Arrays;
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
	static final String CONTEXT = "Android.Content.Context, Mono.Android", ATTRS = "Android.Util.IAttributeSet, Mono.Android", INT = "System.Int32, System.Private.CoreLib";
	final Context context = RuntimeEnvironment.getApplication ();

	static void assertActivated (ViewGroup view, String signature, Object... args)
	{
		Object[] registered = mono.android.Runtime.registered.stream ().filter (e -> e.getKey () == view.getClass ()).map (Map.Entry::getValue).toArray ();
		assertEquals (1, registered.length);
		TypeManager.Activation activation = TypeManager.activation (view);
		assertEquals (registered [0], activation.type ());
		assertEquals (signature, activation.signature ());
		assertArrayEquals (args, activation.args ());
		view.addView (new View (view.getContext ()));
		assertEquals (1, view.getChildCount ());
	}

	@Test
	public void stepperAndSwitchItemActivateOncePerConstructorWithItsArguments ()
	{
		AttributeSet attrs = Robolectric.buildAttributeSet ().build ();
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
		assertNull (TypeManager.activation (new CustomStepper (context) {}));
		assertNull (TypeManager.activation (new CustomSwitchItem (context, attrs) {}));
	}

	@Test
	public void referencesStayHeldUntilCleared () throws Exception
	{
		CustomStepper peer = new CustomStepper (context);
		java.lang.reflect.Field refList = CustomStepper.class.getDeclaredField ("refList");
		refList.setAccessible (true);
		peer.monodroidClearReferences ();
		assertNull (refList.get (peer));
		Object held = new Object ();
		peer.monodroidAddReference (held);
		peer.monodroidAddReference (held);
		assertEquals (Arrays.asList (held, held), refList.get (peer));
		peer.monodroidClearReferences ();
		assertEquals (Arrays.asList (), refList.get (peer));
	}
}
