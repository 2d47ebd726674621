/*
 * Drives the piano game view headless under Robolectric and checks it by what it draws: each test
 * lays the view out, starts it, and draws frames onto a recording canvas that keeps every
 * rectangle and its paint colour. Each draw also moves the game forward one step, so the number of
 * frames() calls sets the timing that the assertions count on. Touches are sent as single-pointer
 * motion events. Played sounds are read from the shadow of the manager's static SoundPool once its
 * loopers are idled. A separate test checks that each SoundPlayManager registers one volume
 * receiver and removes it on release().
 */
package com.gs.pianokeyboardlibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.gs.pianokeyboardlibrary.R;
import com.gs.pianokeyboardlibrary.bean.Music;
import com.gs.pianokeyboardlibrary.keyboard.PianoKeyBoard;
import com.gs.pianokeyboardlibrary.sound.SoundPlayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Job 14: PianoGameView set up as the README shows it. */
@RunWith(RobolectricTestRunner.class)
public class PianoGameViewTest {
    /**
     * Context shared by every test; a receiver registered through any context shows up in this
     * application's shadow, which volumeReceivers() relies on.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A canvas that keeps each block rect drawn with the colour it was painted. */
    private static class Recorder extends Canvas {
        /**
         * Parallel lists: index i of colors is the paint colour of the rectangle at index i of
         * rects, in draw order.
         */
        final List<RectF> rects = new ArrayList<>();
        final List<Integer> colors = new ArrayList<>();

        @Override
        public void drawRect(RectF rect, Paint paint) {
            // Copied so that a later change to the passed object cannot alter the recorded one.
            rects.add(new RectF(rect));
            colors.add(paint.getColor());
        }
    }

    /**
     * Each call draws one frame and so advances the game one step; tests count these calls to time
     * a block's fall.
     */
    private static Recorder frame(View view) {
        Recorder canvas = new Recorder();
        view.draw(canvas);
        return canvas;
    }

    private static void layout(View view, int w, int h) {
        // EXACTLY specs force the given size whatever the view asks for, so block geometry depends
        // only on w and h.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // One pointer, down time and event time equal, meta state 0; coordinates are in the
        // receiving view's own space.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /**
     * A single track whose notes are given in order, with changming set to "C".
     */
    private static Music music(String... notes) {
        Music music = new Music();
        music.setChangming("C");
        music.setTracks(new String[][]{notes});
        return music;
    }

    /** The pool the manager plays through, once its samples are loaded on their thread. */
    private static ShadowSoundPool loadedPool() {
        // Sample loading is posted to loopers, so every looper is idled first; otherwise nothing
        // would count as loaded or played yet.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        return shadowOf((SoundPool) ReflectionHelpers.getStaticField(SoundPlayManager.class, "soundPool"));
    }

    @Test
    public void blocksFallATapPlaysItsNoteAndAMissEndsTheGame() {
        // An array so the listener lambda can increment a captured value.
        int[] overs = {0};
        PianoGameView view = new PianoGameView(app);
        view.setMusic(music("c", "0", "e(+)"));
        view.setSoundPlayManager(new SoundPlayManager(app));
        view.setOnPianoPlayListener(() -> overs[0]++);
        // Laid out twice at two sizes: the blocks are those of the last one.
        layout(view, 300, 600);
        layout(view, 400, 800);
        // After this start, the first-frame asserts expect rows 200 px apart: the first block's
        // top at 0 and the next at -200.
        view.start(200f);

        // "0" is a rest: two blocks, the first one row above the view, the second above that.
        Recorder first = frame(view);
        assertEquals(2, first.rects.size());
        RectF block = first.rects.get(0);
        // 0.01 tolerance absorbs float rounding in block positions.
        assertEquals(0f, block.top, 0.01f);
        assertEquals(-200f, first.rects.get(1).top, 0.01f);

        touch(view, MotionEvent.ACTION_DOWN, block.centerX(), block.centerY());
        touch(view, MotionEvent.ACTION_UP, block.centerX(), block.centerY());
        // "c" is middle C, note 60: sample 60 - 20 = p40.
        ShadowSoundPool pool = loadedPool();
        assertTrue(pool.wasResourcePlayed(R.raw.p40));
        // p56 would be E5 (note 76, minus 20), the second block's sample; it must not play from a
        // tap on the first block.
        assertFalse(pool.wasResourcePlayed(R.raw.p56));
        // After a hit, the tapped block is drawn in white at alpha 0x20 instead of its normal
        // colour.
        assertEquals(0x20FFFFFF, (int) frame(view).colors.get(0));

        // The untouched "e(+)" block (E5) reaches the bottom on the sixth frame.
        for (int i = 0; i < 3; i++) {
            // Frames 3 to 5; frame 1 was `first` and frame 2 the colour check, so the miss must
            // not fire until frame 6.
            frame(view);
        }
        assertEquals(0, overs[0]);
        frame(view);
        assertEquals(1, overs[0]);
        // A miss plays the over sample as well as calling the listener once.
        assertTrue(pool.wasResourcePlayed(R.raw.over));
    }

    @Test
    public void theVolumeReceiverGoesWithItsManager() {
        // A started activity gives a context on which the manager can register its receiver.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int before = volumeReceivers();
        SoundPlayManager sounds = new SoundPlayManager(activity);
        assertEquals(before + 1, volumeReceivers());
        sounds.release();
        assertEquals(before, volumeReceivers());

        // A change of the music volume after a manager was collected reaches nothing.
        new SoundPlayManager.VolumChangeReciever(null).onReceive(app, new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
    }

    private int volumeReceivers() {
        int count = 0;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            // Counts only receivers of this class, so receivers registered by other code don't
            // change the totals.
            count += w.broadcastReceiver instanceof SoundPlayManager.VolumChangeReciever ? 1 : 0;
        }
        return count;
    }

    @Test
    public void inKeyboardModeAKeyHitsTheBlockAboveIt() {
        PianoKeyBoard keyBoard = new PianoKeyBoard(app);
        // The keyboard is 700 px wide and shows 14 keys, so each key is 700 / 14 = 50 px, matching
        // the block width checked below.
        keyBoard.setKeyRange(23, 14);
        layout(keyBoard, 700, 200);
        PianoGameView view = new PianoGameView(app, Robolectric.buildAttributeSet()
                .addAttribute(com.gyqs.fhyc.R.attr.piano_view_type, "1").build());
        view.setMusic(music("c"));
        view.setKeyBoard(keyBoard);
        layout(view, 700, 800);
        view.start(200f);

        // Middle C is the leftmost key shown (50 px wide); its block sits right above it.
        Recorder canvas = frame(view);
        // The block's x range equals the leftmost key's 0..50, and its height is the 200 passed to
        // start.
        assertEquals(new RectF(0, 0, 50, 200), canvas.rects.get(0));
        // An untouched block is drawn opaque black.
        assertEquals(0xFF000000, (int) canvas.colors.get(0));

        // x = 20 lies inside the leftmost key (0..50), so pressing the keyboard counts as a hit on
        // the block above it.
        touch(keyBoard, MotionEvent.ACTION_DOWN, 20, 180);
        assertEquals(0x20FFFFFF, (int) frame(view).colors.get(0));
    }
}
