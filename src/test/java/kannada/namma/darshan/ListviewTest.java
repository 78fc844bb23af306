/*
 * Robolectric tests for the Listview activity and its hand-off to MainActivity, run against the ad
 * stubs, which always deliver an ad. They check the 28-row title list, the native ad view's
 * visibility across resume and stop, the "position" extra sent on a row tap, and the timer field
 * and task that re-show the ad. Tests that call timerTask.run() directly idle the main looper
 * before asserting, so any work the tick posted to the main thread has run.
 */
package kannada.namma.darshan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ListviewTest {

    @Test
    public void launchShowsTheTitlesInOrder() {
        Listview activity = Robolectric.buildActivity(Listview.class).setup().get();
        ListView list = activity.findViewById(R.id.idLVLanguages);
        assertEquals(28, list.getAdapter().getCount());
        TextView first = (TextView) list.getAdapter().getView(0, null, list);
        // Index 27 is the last row because the count is 28.
        TextView last = (TextView) list.getAdapter().getView(27, null, list);
        assertEquals("ಮಾತು ನನ್ನೋಳು", first.getText().toString());
        assertEquals("ಓ ಹೃದಯ ಇದು ಮಾಯಾನಾ", last.getText().toString());
    }

    @Test
    public void adShowsAfterResumeAndHidesOnStop() {
        ActivityController<Listview> controller = Robolectric.buildActivity(Listview.class).setup();
        View ad = controller.get().findViewById(R.id.nativeTemplateView);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // The "Ad" text comes from the stub TemplateView.setNativeAd, so it shows an ad reached
        // the view.
        assertEquals("Ad", ((TextView) ad).getText().toString());
        controller.pause().stop();
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void tappingARowOpensThatSong() {
        Listview activity = Robolectric.buildActivity(Listview.class).setup().get();
        ListView list = activity.findViewById(R.id.idLVLanguages);
        // The view passed is null, so the click handling must work from the position alone;
        // position and id are both 7.
        list.performItemClick(null, 7, 7);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(7, started.getIntExtra("position", -1));
        MainActivity song = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        TextView title = song.findViewById(R.id.songTitle);
        // getItemAtPosition returns an Object, so this passes only if the adapter's item is a
        // String equal to the one MainActivity took from R.array.songs at index 7.
        assertEquals(list.getItemAtPosition(7), title.getText().toString());
    }

    @Test
    public void timerRunsWhileOnScreenAndATickShowsTheHiddenAd() {
        ActivityController<Listview> controller = Robolectric.buildActivity(Listview.class).setup();
        Listview activity = controller.get();
        assertNotNull(activity.timer);
        controller.pause().stop();
        assertNull(activity.timer);
        // The timer was cleared on stop, so the task is rebuilt by hand to run one tick.
        activity.initializeTimerTask();
        activity.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nativeTemplateView).getVisibility());
    }

    @Test
    public void aTickBeforeAnyAdHasLoadedChangesNothing() {
        // Only create() runs, so no later lifecycle step has happened before the tick.
        Listview activity = Robolectric.buildActivity(Listview.class).create().get();
        activity.initializeTimerTask();
        activity.timerTask.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.template);
        assertEquals(View.GONE, activity.findViewById(R.id.nativeTemplateView).getVisibility());
    }
}
