/*
 * Drives the metronome end to end in Robolectric. The first test opens it from MainActivity's
 * tools tab and checks the default tempo and meter, the tempo limits, and playback with beat
 * highlighting and keep-screen-on. It also covers the wheel pickers for beats, note and sound, the
 * settings dialog's vibration and flash switches with and without camera permission, and the tempo
 * reaching Profile only on pause. The second test forces SDK 23 during create so the flash lights
 * camera 0's torch through CameraManager. Helpers click views, read texts, read the resource a
 * drawable came from, and drive wheel dialogs through their shadows.
 */
package com.garraro.newmusicalpiano1570.ui.jiepai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garraro.newmusicalpiano1570.ui.jiepai.metronome.MetronomePresenter;
import com.garraro.newmusicalpiano1570.ui.mime.main.MainActivity;
import com.garraro.newmusicalpiano1570.utils.Profile;
import com.gyqs.fhyc.R;
import com.zyyoona7.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Job 10: the metronome, opened from the tools tab. */
@RunWith(RobolectricTestRunner.class)
public class MetronomeJobTest {

    /**
     * All clicks happen first, then one idle of the main looper runs the work they posted.
     */
    private static void click(Activity a, int id, int times) {
        for (int i = 0; i < times; i++) {
            a.findViewById(id).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The drawable's source resource id tells which art an ImageView currently shows.
     */
    private static int art(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * Tests the FLAG_KEEP_SCREEN_ON bit in the window's attribute flags directly.
     */
    private static boolean keepsScreenOn(Activity a) {
        return (a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** Opens the wheel dialog behind the button, picks the item at position and saves. */
    private static void pick(Activity a, int button, int position) {
        click(a, button, 1);
        Dialog d = ShadowDialog.getLatestDialog();
        // Every picker used here has its wheel at wheel_left and its save button at btn_save.
        WheelView wheel = d.findViewById(R.id.wheel_left);
        // Calls the listener the dialog registered, as if the wheel had moved from 0 to position,
        // since no drag gesture is simulated.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, position);
        d.findViewById(R.id.btn_save).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the index of the first selected beat mark, or -1 when none is selected, as before
     * the first tick.
     */
    private static int selectedBeat(ViewGroup marks) {
        for (int i = 0; i < marks.getChildCount(); i++) {
            if (marks.getChildAt(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void metronomeFromTheToolsTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_tool).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_tool_01).performClick();
        ActivityController<MetronomeActivity> controller =
                Robolectric.buildActivity(MetronomeActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MetronomeActivity a = controller.get();
        // The presenter sits in a private field and is read by reflection to check the tempo and
        // flags it holds.
        MetronomePresenter presenter = ReflectionHelpers.getField(a, "metronomePresenter");
        // A Profile on the same context reads back the settings the screen stored.
        Profile profile = new Profile(a);
        ViewGroup marks = a.findViewById(R.id.ll_beat);
        assertEquals("120", text(a, R.id.tv_bpm_value));
        assertEquals("4/4", text(a, R.id.tv_note));
        assertEquals(4, marks.getChildCount());

        // From 120, 61 taps are more than are needed to reach 60, so the readout stopping at 60
        // shows the lower bound; likewise 341 taps from 60 overshoot 400, the upper bound.
        click(a, R.id.iv_bpm_reduce, 61);
        assertEquals("60", text(a, R.id.tv_bpm_value));
        click(a, R.id.iv_bpm_add, 341);
        assertEquals("400", text(a, R.id.tv_bpm_value));
        assertEquals(400, presenter.getBpm());

        ImageView play = a.findViewById(R.id.v_metronome_play);
        click(a, R.id.v_metronome_play, 1);
        // Ticks come from off the main thread, so the loop sleeps and idles up to 300 times, about
        // 3 s, until a beat mark is selected.
        for (int i = 0; i < 300 && selectedBeat(marks) < 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        int beat = selectedBeat(marks);
        assertTrue(beat >= 0);
        // The beat text is 1-based while the mark index is 0-based, e.g. mark 0 shows "1".
        assertEquals(String.valueOf(beat + 1), text(a, R.id.tv_beat));
        assertEquals(R.mipmap.aa_jpq_ic8, art(play));
        assertTrue(keepsScreenOn(a));
        click(a, R.id.v_metronome_play, 1);
        assertEquals(R.mipmap.aa_jpq_ic7, art(play));
        // Stopping restores the play art, clears the keep-screen-on flag and leaves the presenter
        // not playing.
        assertTrue(!keepsScreenOn(a) && !presenter.playing);

        // Picking position 2 on the beats wheel gives 3 beats, seen both in the mark count and in
        // the presenter.
        pick(a, R.id.iv_03, 2);
        assertEquals(3, marks.getChildCount());
        assertEquals(3, presenter.getBeats());
        pick(a, R.id.iv_01, 4);
        assertEquals("3/8", text(a, R.id.tv_note));
        pick(a, R.id.iv_02, 2);
        // The sound picker stores its choice in Profile as the audio key, and no toast appears
        // anywhere in this sequence.
        assertEquals("拍手", profile.getAudioKey());
        assertNull(ShadowToast.getTextOfLatestToast());

        click(a, R.id.iv_04, 1);
        Dialog settings = ShadowDialog.getLatestDialog();
        ImageView flash = settings.findViewById(R.id.switch02);
        // switch03 is clicked once and shock reads on after save; the flash click that follows,
        // made without camera permission, leaves the flash switch off.
        settings.findViewById(R.id.switch03).performClick();
        flash.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.mipmap.ic_audio_switch_false, art(flash));
        // Once the permission is granted, a second click turns the flash switch on.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        flash.performClick();
        assertEquals(R.mipmap.ic_audio_switch_true, art(flash));
        settings.findViewById(R.id.btn_save).performClick();
        // Saving writes both switches to Profile and also pushes them into the presenter.
        assertTrue(profile.getKeyShock() && profile.getKeyFlashLight());
        assertTrue(presenter.getKeyShock() && presenter.getFlashLight());

        // The tempo is already 400 on screen, but Profile still holds the default 120 until the
        // activity pauses.
        assertEquals(120, profile.getBPM());
        controller.pause();
        assertEquals(400, profile.getBPM());
        controller.stop().destroy();
    }

    @Test
    public void theFlashLightsTheTorchFromApi23() throws Exception {
        ActivityController<MetronomeActivity> controller = Robolectric.buildActivity(MetronomeActivity.class);
        CameraManager cameras = controller.get().getSystemService(CameraManager.class);
        // Camera 0 is registered and its torch turned off, so a lit torch afterwards can only come
        // from the metronome.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameras.setTorchMode("0", false);
        // The flash setting is stored before create, so the activity finds it on.
        new Profile(controller.get()).setFlashLight(true);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 23 only around create and restored in finally, so the forced value
        // can't leak into other tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        try {
            controller.create();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        MetronomeActivity a = controller.start().resume().visible().get();
        click(a, R.id.v_metronome_play, 1);
        // Same polling as the first test, about 3 s at most, this time until torch 0 reports on.
        for (int i = 0; i < 300 && !shadowOf(cameras).getTorchMode("0"); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        boolean lit = shadowOf(cameras).getTorchMode("0");
        // The torch state is read before teardown and asserted after it, so the activity is
        // destroyed whatever the result.
        controller.pause().stop().destroy();
        assertTrue(lit);
    }
}
