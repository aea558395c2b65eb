/*
 * Builds a FragmentActivity under Robolectric and gives each peer method its behavior through
 * TypeManager.override before the peer is driven. The activity is created first, the result
 * contract is registered, and only then is the activity started and resumed. Clicks on the list
 * and dialog, and the camera result, all go through the Android framework; each override prints
 * what arrives. The main looper is idled after each step that posts work, so every print follows
 * the step that caused it.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import eltenor.AcquirePhotoContract;
import eltenor.AcquiredImage;
import eltenor.TakePhotoContract;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import seltezo.NotificationSettingsHeaderViewHolder;
import seltezo.NotificationSettingsViewHolder;
import soldavo.SimpleDialog;

/**
 * The example run (mvn -B test -Dtest=Example): a FragmentActivity with a notification settings
 * list whose second row is clicked, a SimpleDialog whose positive button is clicked, and a photo
 * taken through TakePhotoContract with a camera's result fed back. The managed side is handed in
 * here; each line printed says what reached it or what came back through Android.
 */
@RunWith (RobolectricTestRunner.class)
public class Example
{
	// Returns null so it can serve as the whole body of override lambdas and result callbacks that
	// must yield a value.
	static Object print (String line)
	{
		System.out.println (line);
		return null;
	}

	@Test
	public void run ()
	{
		ActivityController<FragmentActivity> controller = Robolectric.buildActivity (FragmentActivity.class).create ();
		FragmentActivity activity = controller.get ();
		// args[1] is the launch input, so "photo.jpg" ends up as the EXTRA_OUTPUT string on the
		// capture intent.
		TypeManager.override (TakePhotoContract.class, "createIntent", (self, args) -> new Intent (MediaStore.ACTION_IMAGE_CAPTURE).putExtra (MediaStore.EXTRA_OUTPUT, (String) args [1]));
		// args[0] is the result code and args[1] the returned data intent.
		TypeManager.override (AcquirePhotoContract.class, "parseResult", (self, args) -> {
			print ("managed parseResult got resultCode " + args [0] + " and " + args [1]);
			// Any code other than RESULT_OK yields null, and the result callback then receives
			// null.
			return (Integer) args [0] == Activity.RESULT_OK ? new AcquiredImage () : null;
		});
		// AndroidX rejects registration once the activity is STARTED, so this has to come before
		// controller.start().
		ActivityResultLauncher<Object> camera = activity.registerForActivityResult (new TakePhotoContract (activity),
			image -> print ("delivered " + image + ", activated as " + TypeManager.activation (image).type ()));
		controller.start ().resume ().visible ();

		TypeManager.override (NotificationSettingsViewHolder.class, "onClick", (self, args) -> print ("managed onClick got row view " + args [0] + ", " + ((TextView) args [0]).getText ()));
		RecyclerView list = new RecyclerView (activity);
		list.setLayoutManager (new LinearLayoutManager (activity));
		list.setAdapter (new RecyclerView.Adapter<RecyclerView.ViewHolder> () {
			// Position 0 gets type 0, a header holder; positions 1 and 2 get type 1, a clickable
			// row.
			public int getItemViewType (int position) { return position == 0 ? 0 : 1; }
			public int getItemCount () { return 3; }
			public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) { ((TextView) holder.itemView).setText ("setting " + position); }
			public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int type)
			{
				TextView view = new TextView (parent.getContext ());
				if (type == 0)
					return new NotificationSettingsHeaderViewHolder (view);
				NotificationSettingsViewHolder row = new NotificationSettingsViewHolder (view);
				// The row holder is its own click listener, so performClick on a row reaches its
				// overridden onClick; header rows get no listener.
				view.setOnClickListener (row);
				return row;
			}
		});
		activity.setContentView (list);
		// Idling lets the RecyclerView lay out, so holders exist when
		// findViewHolderForAdapterPosition is called.
		shadowOf (Looper.getMainLooper ()).idle ();
		// Position 2 is a row of type 1, so onClick prints its text "setting 2".
		list.findViewHolderForAdapterPosition (2).itemView.performClick ();

		// The positive button's listener is the SimpleDialog itself, so clicking OK reaches its
		// overridden onClick.
		TypeManager.override (SimpleDialog.class, "onCreateDialog", (self, args) ->
			new AlertDialog.Builder (activity).setMessage ("Save?").setPositiveButton ("OK", (SimpleDialog) self).create ());
		// args[1] is the button code; for the positive button it is
		// DialogInterface.BUTTON_POSITIVE.
		TypeManager.override (SimpleDialog.class, "onClick", (self, args) -> print ("managed onClick got which " + args [1]));
		SimpleDialog dialog = new SimpleDialog ();
		dialog.show (activity.getSupportFragmentManager (), "simple");
		shadowOf (Looper.getMainLooper ()).idle ();
		((AlertDialog) dialog.getDialog ()).getButton (DialogInterface.BUTTON_POSITIVE).performClick ();
		// The dismissal after the click is posted, so the looper must run before the showing state
		// is read.
		shadowOf (Looper.getMainLooper ()).idle ();
		print ("dialog showing after the click: " + (dialog.getDialog () != null && dialog.getDialog ().isShowing ()));

		camera.launch ("photo.jpg");
		IntentForResult started = shadowOf (activity).getNextStartedActivityForResult ();
		print ("launched " + started.intent + " with output " + started.intent.getStringExtra (MediaStore.EXTRA_OUTPUT));
		// Returning RESULT_OK runs parseResult, which makes an AcquiredImage, and the registered
		// callback then prints it with its activated type.
		shadowOf (activity).receiveResult (started.intent, Activity.RESULT_OK, new Intent ().setData (Uri.parse ("content://media/photo.jpg")));
	}
}
