/*
 * Checks notification-settings holders in a RecyclerView. The adapter picks a header, item or row
 * holder by position, and wires a click listener only where the holder is one. Each holder must be
 * activated with just its item view, and clicking a row must reach the override with that row's
 * own holder and view.
 */
package seltezo;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith (RobolectricTestRunner.class)
public class NotificationSettingsTest
{
	final List<RecyclerView.ViewHolder> holders = new ArrayList<> ();

	/** A header, one item, then rows whose holder is their click listener. */
	class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
	{
		@Override
		public int getItemViewType (int position)
		{
			// Positions map to types 0→0, 1→1, and 2 and 3 both →2, so the last two positions get
			// row holders.
			return Math.min (position, 2);
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int type)
		{
			View view = new TextView (parent.getContext ());
			RecyclerView.ViewHolder holder = type == 0 ? new NotificationSettingsHeaderViewHolder (view)
				: type == 1 ? new NotificationSettingsItemViewHolder (view) : new NotificationSettingsViewHolder (view);
			// Only holders that are click listeners get wired; clicks on the other rows go
			// nowhere.
			if (holder instanceof View.OnClickListener)
				view.setOnClickListener ((View.OnClickListener) holder);
			holders.add (holder);
			return holder;
		}

		@Override
		public void onBindViewHolder (RecyclerView.ViewHolder holder, int position)
		{
			((TextView) holder.itemView).setText ("setting " + position);
		}

		@Override
		public int getItemCount ()
		{
			return 4;
		}
	}

	@Test
	public void clickedRowReachesItsHolderWithItsView ()
	{
		List<Object> clicks = new ArrayList<> ();
		TypeManager.override (NotificationSettingsViewHolder.class, "onClick", (self, args) -> clicks.addAll (Arrays.asList (self, args [0])));
		Activity activity = Robolectric.setupActivity (Activity.class);
		RecyclerView list = new RecyclerView (activity);
		list.setLayoutManager (new LinearLayoutManager (activity));
		list.setAdapter (new Adapter ());
		activity.setContentView (list);
		// Measuring and laying out by hand at 480x800 creates all four holders at once, with no
		// looper idle needed.
		list.measure (View.MeasureSpec.makeMeasureSpec (480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec (800, View.MeasureSpec.EXACTLY));
		list.layout (0, 0, 480, 800);
		assertEquals (4, holders.size ());
		for (RecyclerView.ViewHolder holder : holders)
			assertArrayEquals (new Object[] { holder.itemView }, TypeManager.activation (holder).args ());
		assertEquals (2, mono.android.Runtime.registered.stream ().filter (e -> e.getKey ().getPackageName ().equals ("seltezo")).count ());
		for (int row = 2; row < 4; row++) {
			clicks.clear ();
			list.findViewHolderForAdapterPosition (row).itemView.performClick ();
			// The click must report the holder created for that position, together with its item
			// view.
			assertEquals (Arrays.asList (holders.get (row), holders.get (row).itemView), clicks);
		}
	}
}
