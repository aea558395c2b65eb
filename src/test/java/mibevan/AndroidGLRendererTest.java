/*
 * Checks that AndroidGLRenderer is activated with its (context, texture) arguments and, as a
 * Choreographer frame callback, gets frame times that keep increasing. The override reposts the
 * renderer after each frame until five frames have arrived.
 */
package mibevan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Choreographer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import mono.android.TypeManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith (RobolectricTestRunner.class)
public class AndroidGLRendererTest
{
	@Test
	public void frameLoopReachesThePeerWithIncreasingTimes ()
	{
		Context context = RuntimeEnvironment.getApplication ();
		SurfaceTexture texture = new SurfaceTexture (0);
		List<Long> frames = new ArrayList<> ();
		TypeManager.override (AndroidGLRenderer.class, "doFrame", (self, args) -> {
			frames.add ((Long) args [0]);
			// Frame callbacks run once per post, so the override reposts itself. After the fifth
			// frame it stops, and the count stays at 5 however long the looper idles.
			if (frames.size () < 5)
				Choreographer.getInstance ().postFrameCallback ((AndroidGLRenderer) self);
			return null;
		});
		AndroidGLRenderer renderer = new AndroidGLRenderer (context, texture);
		assertEquals (Arrays.asList (context, texture), Arrays.asList (TypeManager.activation (renderer).args ()));
		Choreographer.getInstance ().postFrameCallback (renderer);
		shadowOf (Looper.getMainLooper ()).idleFor (Duration.ofSeconds (1));
		assertEquals (5, frames.size ());
		for (int i = 1; i < frames.size (); i++)
			assertTrue (frames.get (i) > frames.get (i - 1));
	}
}
