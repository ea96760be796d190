/*
 * Drives the app's screens under Robolectric and checks fonts, music, ads, transitions, the
 * category picker and the order of ideas. The screens share the "status" preferences file: the
 * picker writes one boolean per row under the row index as a string, and the ideas screen reads
 * those keys to choose which idea arrays it shows. The helpers chain together: launch builds the
 * main screen, started checks and returns the intent it fired, and open replays that intent into
 * the target screen. Each test seeds the keys it needs before it opens a screen.
 */
package com.MR.brd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {

    @Before
    public void registerMusic() {
        // Robolectric's media player only accepts data sources that have registered info, so
        // without this the launch screen's music could not start. The URI must match the one the
        // app builds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.MR.brd/" + R.raw.pleasant),
                new ShadowMediaPlayer.MediaInfo());
    }

    private MyActivity launch() {
        // setup runs the activity through create, start, resume and visible, so the buttons are
        // laid out and their listeners are set.
        return Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    private Intent started(Activity from, Class<?> type) {
        // Reading the next started activity also removes it from the shadow's queue, so each call
        // sees the following intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private void assertTransition(Activity activity, int enter, int exit) {
        // The shadow keeps only the latest overridePendingTransition pair, so this checks the last
        // transition that was asked for.
        assertEquals(enter, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(exit, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }

    /** Taps a launch screen button and starts the screen that it asks for. */
    private <T extends Activity> T open(int buttonId, Class<T> type) {
        MyActivity main = launch();
        main.findViewById(buttonId).performClick();
        // The new screen is built from the intent that was actually fired, so any extras the main
        // screen put on it reach the screen under test.
        return Robolectric.buildActivity(type, started(main, type)).setup().get();
    }

    private static InterstitialAd interstitial(MyActivity main) {
        // The private field is read by name, so renaming it in MyActivity breaks this at run time
        // rather than at compile time.
        return ReflectionHelpers.getField(main, "interstitial");
    }

    private static SharedPreferences status() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("status", Context.MODE_PRIVATE);
    }

    private static List<String> ideas(int... arrays) {
        List<String> all = new ArrayList<>();
        // The arrays are joined in argument order, and that order is the exact sequence the ideas
        // screen is expected to show.
        for (int array : arrays) {
            all.addAll(Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(array)));
        }
        return all;
    }

    /** Presses the ideas button once for each idea expected, then once more for the toast. */
    private static void assertIdeasThenToast(MyActivity2 screen, List<String> expected) {
        List<String> colors = Arrays.asList(screen.getResources().getStringArray(R.array.colorcode_array));
        List<String> shown = new ArrayList<>();
        // The loop runs one more time than there are ideas. With two ideas, presses 0 and 1 each
        // record text, and press 2 must raise the toast.
        for (int i = 0; i <= expected.size(); i++) {
            // Only a touch-down with zero times and coordinates is sent, because the button reacts
            // to the press itself and not to a click.
            screen.findViewById(R.id.button).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            if (i < expected.size()) {
                shown.add(((TextView) screen.findViewById(R.id.textView)).getText().toString());
                int background = ((ColorDrawable) screen.findViewById(R.id.layout_view).getBackground()).getColor();
                // Masking drops the alpha, so an opaque 0xFF12AB34 becomes "#12AB34". Colour codes
                // must be written as six uppercase hex digits to match.
                assertTrue(colors.contains(String.format("#%06X", background & 0xFFFFFF)));
                assertEquals(0, ShadowToast.shownToastCount());
            }
        }
        // Comparing whole lists also checks order and that no idea repeats or is skipped.
        assertEquals(expected, shown);
        assertEquals("More coming each update!", ShadowToast.getTextOfLatestToast());
    }

    private static CheckBox box(ListView list, int row) {
        // getChildAt counts only visible children, so a row number equals a child index only while
        // the list is not scrolled, as with these six rows.
        return list.getChildAt(row).findViewById(R.id.chk);
    }

    @Test
    public void launchStylesButtonsRequestsAdsAndPlaysMusic() {
        ActivityController<MyActivity> launched = Robolectric.buildActivity(MyActivity.class).setup();
        MyActivity main = launched.get();
        Typeface font = ((Button) main.findViewById(R.id.button)).getTypeface();
        // assertSame on the other buttons shows that all three share one custom typeface instance.
        assertNotSame(Typeface.DEFAULT, font);
        assertSame(font, ((Button) main.findViewById(R.id.button3)).getTypeface());
        assertSame(font, ((Button) main.findViewById(R.id.buttonabout)).getTypeface());
        // The stub AdView keeps whatever request loadAd was given, so a non-null value means the
        // banner was asked to load.
        assertNotNull(ReflectionHelpers.getField(main.findViewById(R.id.adView), "request"));
        MediaPlayer player = ReflectionHelpers.getField(main, "player");
        assertTrue(player.isPlaying());
        assertTrue(interstitial(main).isLoaded());
        launched.destroy();
        // END is reached only after release, so this shows that destroying the screen releases the
        // player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void startButtonOpensIdeasAndShowsTheInterstitial() {
        MyActivity main = launch();
        main.findViewById(R.id.button).performClick();
        started(main, MyActivity2.class);
        assertTransition(main, R.anim.animation, R.anim.animation2);
        // The stub's show sets loaded to false, so this shows the start button showed the
        // interstitial.
        assertFalse(interstitial(main).isLoaded());
    }

    @Test
    public void categoriesButtonOpensThePicker() {
        MyActivity main = launch();
        main.findViewById(R.id.button3).performClick();
        started(main, MyActivity3.class);
        assertTransition(main, R.anim.animation5, R.anim.animation6);
        // The ad stays loaded, so the categories button does not show it.
        assertTrue(interstitial(main).isLoaded());
    }

    @Test
    public void aboutButtonOpensTheAboutText() {
        MyActivity4 about = open(R.id.buttonabout, MyActivity4.class);
        // The first child of the content frame is the root of the about layout, so this cast fails
        // unless that root is a TextView.
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), text.getText().toString());
    }

    @Test
    public void ideasWithNothingChosenShowEveryCategoryInBlockOrder() {
        assertIdeasThenToast(open(R.id.button, MyActivity2.class), ideas(R.array.ff_array, R.array.sport_array,
                R.array.outside_array, R.array.money_array, R.array.school_array, R.array.fitness_array,
                R.array.photo_array, R.array.food_array, R.array.beach_array, R.array.party_array,
                R.array.onurown_array));
    }

    @Test
    public void pickerRestoresTogglesAndSavesBoxesForTheIdeas() {
        // Key "2" is the third row, so the picker must open with only that box checked.
        status().edit().putBoolean("2", true).commit();
        MyActivity3 picker = open(R.id.button3, MyActivity3.class);
        ListView list = picker.findViewById(R.id.listView);
        int[] names = {R.string.all, R.string.onurown, R.string.ff, R.string.outside, R.string.party, R.string.sports};
        for (int row = 0; row < names.length; row++) {
            assertEquals(picker.getString(names[row]), ((TextView) list.getChildAt(row).findViewById(R.id.title)).getText());
            assertEquals(row == 2, box(list, row).isChecked());
        }

        // A row click toggles its box and writes its key at once, with no save step.
        list.getChildAt(3).performClick();
        assertTrue(box(list, 3).isChecked());
        assertTrue(status().getBoolean("3", false));

        for (boolean all : new boolean[]{true, false}) {
            list.getChildAt(0).performClick();
            // Running the tasks posted to the main looper lets the "all" row's update of every
            // other row finish before the boxes are read.
            shadowOf(Looper.getMainLooper()).idle();
            for (int row = 0; row < names.length; row++) {
                assertEquals(all, box(list, row).isChecked());
                // Using !all as the default makes a missing key fail the test, so every row has to
                // be written, not merely shown.
                assertEquals(all, status().getBoolean(String.valueOf(row), !all));
            }
        }

        // After "all" clears every row, ticking only row 4 leaves party as the sole category.
        list.getChildAt(4).performClick();
        assertIdeasThenToast(open(R.id.button, MyActivity2.class), ideas(R.array.party_array));
    }

    @Test
    public void backClosesIdeasAndPickerWithTheirTransitions() {
        MyActivity2 ideas = open(R.id.button, MyActivity2.class);
        ideas.onBackPressed();
        assertTrue(ideas.isFinishing());
        assertTransition(ideas, R.anim.animation4, R.anim.animation3);

        MyActivity3 picker = open(R.id.button3, MyActivity3.class);
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
        assertTransition(picker, R.anim.animation8, R.anim.animation7);
    }

    @Test
    public void ideasComeOnceEachAfterTheScreenResumes() {
        status().edit().putBoolean("5", true).commit();
        // Pausing and resuming before the presses checks that resuming does not load the chosen
        // ideas a second time. Key "5" selects sports.
        MyActivity2 ideas = Robolectric.buildActivity(MyActivity2.class).setup().pause().resume().get();
        assertIdeasThenToast(ideas, ideas(R.array.sport_array));
    }

    @Test
    public void reusedRowDoesNotSaveItsOldState() {
        status().edit().putBoolean("1", true).commit();
        ListView list = open(R.id.button3, MyActivity3.class).findViewById(R.id.listView);
        // Row 1's checked view is passed as the recycled view for position 0. The result must show
        // position 0's state and write nothing, so "1" stays true and "0" is never stored.
        View reused = list.getAdapter().getView(0, list.getChildAt(1), list);
        assertFalse(((CheckBox) reused.findViewById(R.id.chk)).isChecked());
        assertTrue(status().getBoolean("1", false));
        assertFalse(status().contains("0"));
    }
}
