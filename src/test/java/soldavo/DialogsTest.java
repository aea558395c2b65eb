/*
 * Checks the dialog fragments. createDialog is used as onCreateDialog and builds an AlertDialog
 * that records itself, using the fragment as its button listener where it is one. Other overrides
 * record each lifecycle callback and then run the base method with the same arguments, so showing,
 * clicking, cancelling and dismissing still complete as usual. show idles the looper so the dialog
 * is on screen before any check.
 */
package soldavo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith (RobolectricTestRunner.class)
public class DialogsTest
{
	final FragmentActivity activity = Robolectric.setupActivity (FragmentActivity.class);
	final List<Object> seen = new ArrayList<> ();

	void show (DialogFragment fragment)
	{
		fragment.show (activity.getSupportFragmentManager (), "dialog");
		// DialogFragment.show commits asynchronously, so the dialog only exists after the looper
		// runs.
		shadowOf (Looper.getMainLooper ()).idle ();
	}

	/** The managed onCreateDialog: a dialog with the fragment as its button listener, recorded. */
	Object createDialog (Object self, Object[] args)
	{
		Dialog dialog = new AlertDialog.Builder (((DialogFragment) self).requireContext ()).setTitle ("title")
			.setPositiveButton ("OK", self instanceof DialogInterface.OnClickListener ? (DialogInterface.OnClickListener) self : null).create ();
		seen.add (dialog);
		return dialog;
	}

	@Test
	public void attachmentAndProgressDialogsShowThePeersDialog ()
	{
		TypeManager.override (AttachmentAlertDialog.class, "onCreateDialog", this::createDialog);
		TypeManager.override (CustomProgressDialog.class, "onCreateDialog", this::createDialog);
		// Calling the base dismiss after recording is what actually closes the dialog.
		TypeManager.override (AttachmentAlertDialog.class, "dismiss", (self, args) -> seen.add ("dismiss") && TypeManager.base (self, "dismiss") == null);
		AttachmentAlertDialog attachment = new AttachmentAlertDialog ();
		show (attachment);
		assertSame (seen.get (0), ShadowDialog.getLatestDialog ());
		assertTrue (attachment.getDialog ().isShowing ());
		attachment.dismiss ();
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals ("dismiss", seen.get (1));
		assertFalse (((Dialog) seen.get (0)).isShowing ());
		CustomProgressDialog progress = new CustomProgressDialog (activity);
		// CustomProgressDialog must be activated with the activity as its only argument.
		assertArrayEquals (new Object[] { activity }, TypeManager.activation (progress).args ());
		show (progress);
		assertSame (seen.get (2), ShadowDialog.getLatestDialog ());
		assertTrue (((Dialog) seen.get (2)).isShowing ());
	}

	@Test
	public void simpleDialogCallbacksReachThePeerWhileBaseRuns ()
	{
		for (String method : new String[] { "onCreate", "onStart", "onCancel", "onClick", "dismiss" })
			TypeManager.override (SimpleDialog.class, method, (self, args) -> seen.add (method + " " + Arrays.asList (args)) && TypeManager.base (self, method, args) == null);
		TypeManager.override (SimpleDialog.class, "onCreateDialog", this::createDialog);
		SimpleDialog clicked = new SimpleDialog ();
		show (clicked);
		AlertDialog dialog = (AlertDialog) seen.get (1);
		// onCreate gets a null saved state, createDialog adds the dialog at index 1, and onStart
		// has no arguments.
		assertEquals (Arrays.asList ("onCreate [null]", dialog, "onStart []"), seen);
		assertTrue (dialog.isShowing ());
		dialog.getButton (DialogInterface.BUTTON_POSITIVE).performClick ();
		shadowOf (Looper.getMainLooper ()).idle ();
		// onClick receives the dialog and the BUTTON_POSITIVE code, and it lands after onCreate,
		// the dialog and onStart.
		assertEquals ("onClick [" + dialog + ", " + DialogInterface.BUTTON_POSITIVE + "]", seen.get (3));
		assertFalse (dialog.isShowing ());

		seen.clear ();
		SimpleDialog cancelled = new SimpleDialog ();
		show (cancelled);
		((Dialog) seen.get (1)).cancel ();
		shadowOf (Looper.getMainLooper ()).idle ();
		// Cancelling calls onCancel with the dialog, at index 3 for the same reason.
		assertEquals ("onCancel [" + seen.get (1) + "]", seen.get (3));
		SimpleDialog dismissed = new SimpleDialog ();
		show (dismissed);
		Dialog shown = dismissed.getDialog ();
		dismissed.dismiss ();
		shadowOf (Looper.getMainLooper ()).idle ();
		// The explicit dismiss() call takes no arguments and is the last record.
		assertEquals ("dismiss []", seen.get (seen.size () - 1));
		assertFalse (shown.isShowing ());
	}
}
