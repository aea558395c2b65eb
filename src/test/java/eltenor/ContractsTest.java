/*
 * Checks the photo and permission result contracts end to end. Overrides supply createIntent and
 * parseResult before any contract is registered. Each launcher is registered before the activity
 * starts and launched through Robolectric's recorded activity starts. The result is then fed back,
 * and the test compares the started intent, the arguments parseResult saw and the values delivered
 * in order.
 */
package eltenor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith (RobolectricTestRunner.class)
public class ContractsTest
{
	// The activity is created for each test but not started, so tests can still register contracts
	// before calling controller.start().
	final ActivityController<FragmentActivity> controller = Robolectric.buildActivity (FragmentActivity.class).create ();
	final FragmentActivity activity = controller.get ();
	final List<Object> delivered = new ArrayList<> ();

	ActivityResultLauncher register (androidx.activity.result.contract.ActivityResultContract contract)
	{
		// Results from every launcher are appended to the same list, in delivery order.
		return activity.registerForActivityResult (contract, delivered::add);
	}

	/** Launches input, feeds back (resultCode, data) as the started activity would and returns the started intent. */
	Intent launch (ActivityResultLauncher launcher, Object input, int resultCode, Intent data)
	{
		launcher.launch (input);
		IntentForResult started = shadowOf (activity).getNextStartedActivityForResult ();
		shadowOf (activity).receiveResult (started.intent, resultCode, data);
		return started.intent;
	}

	static String registeredType (Class<?> type)
	{
		// findFirst().get() throws when the type has no registration entry.
		return mono.android.Runtime.registered.stream ().filter (e -> e.getKey () == type).map (Map.Entry::getValue).findFirst ().get ();
	}

	@Test
	public void takeAndSelectPhotoBuildTheIntentAndDeliverTheParsedImage ()
	{
		TypeManager.override (TakePhotoContract.class, "createIntent", (self, args) -> new Intent (MediaStore.ACTION_IMAGE_CAPTURE).putExtra (MediaStore.EXTRA_OUTPUT, (String) args [1]));
		TypeManager.override (SelectPhotoContract.class, "createIntent", (self, args) -> new Intent (Intent.ACTION_GET_CONTENT).setType ((String) args [1]));
		List<Object> parsed = new ArrayList<> ();
		TypeManager.override (AcquirePhotoContract.class, "parseResult", (self, args) -> {
			AcquiredImage image = (Integer) args [0] == Activity.RESULT_OK ? new AcquiredImage () : null;
			// self is recorded so the assertions can tell which contract instance reached this
			// single AcquirePhotoContract override.
			parsed.add (self);
			parsed.add (image);
			return image;
		});
		TakePhotoContract take = new TakePhotoContract (activity);
		SelectPhotoContract select = new SelectPhotoContract ();
		ActivityResultLauncher taking = register (take), selecting = register (select);
		controller.start ().resume ();
		// Returns the started intent, whose action and output extra come from the createIntent
		// override.
		Intent started = launch (taking, "photo.jpg", Activity.RESULT_OK, new Intent ());
		assertEquals (MediaStore.ACTION_IMAGE_CAPTURE, started.getAction ());
		assertEquals ("photo.jpg", started.getStringExtra (MediaStore.EXTRA_OUTPUT));
		// A cancelled result with null data makes parseResult return null, and that null is
		// delivered.
		assertEquals ("image/*", launch (selecting, "image/*", Activity.RESULT_CANCELED, null).getType ());
		// Expected order: take with the image it made, then select with null.
		assertEquals (Arrays.asList (take, parsed.get (1), select, null), parsed);
		assertTrue (TypeManager.activation (select).type ().contains (".SelectPhotoContract, "));
		assertEquals (Arrays.asList (parsed.get (1), null), delivered);
		// The delivered image must have been activated as the managed type registered for
		// AcquiredImage.
		assertEquals (registeredType (AcquiredImage.class), TypeManager.activation (delivered.get (0)).type ());
	}

	@Test
	public void permissionContractDeliversWhatThePeerComputedFromTheResult ()
	{
		// The constructor argument, 7, is read back from the activation record and carried as the
		// "code" extra.
		TypeManager.override (AcquirePhotoPermissionContract.class, "createIntent", (self, args) -> new Intent ("request").putExtra ("code", (Integer) TypeManager.activation (self).args () [0]));
		TypeManager.override (AcquirePhotoPermissionContract.class, "parseResult", (self, args) ->
			new AcquiredPermission ((Integer) TypeManager.activation (self).args () [0], (Integer) args [0] == Activity.RESULT_OK));
		ActivityResultLauncher launcher = register (new AcquirePhotoPermissionContract (7));
		controller.start ().resume ();
		// Null input is fine here, because this contract's createIntent override never reads args.
		Intent started = launch (launcher, null, Activity.RESULT_OK, null);
		assertEquals (7, started.getIntExtra ("code", 0));
		assertArrayEquals (new Object[] { 7, true }, TypeManager.activation (delivered.get (0)).args ());
	}
}
