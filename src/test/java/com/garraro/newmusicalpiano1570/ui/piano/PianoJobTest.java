/*
 * Runs the piano screen end to end in Robolectric. Opened from the tools tab, a touch on a key
 * plays its sound sample and the tone button swaps art. The record button asks for screen-capture
 * consent and runs RecordService, then a name dialog saves, cancels or fails, and saved recordings
 * appear in the records list. Helpers fake the consent result with a proxied projection token, set
 * up storage, a back camera and a camcorder profile before creating the service, and bind the
 * piano to that same service with permissions granted. Other tests cover a recording that can't
 * start without a camera, and RecordService writing to a descriptor or a path while stop throws.
 */
package com.garraro.newmusicalpiano1570.ui.piano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.SoundPool;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.newmusicalpiano1570.dao.DatabaseManager;
import com.garraro.newmusicalpiano1570.entitys.RecordVideoEntity;
import com.garraro.newmusicalpiano1570.ui.mime.main.MainActivity;
import com.garraro.newmusicalpiano1570.widget.dialog.TipTextComfirmDialog;
import com.gs.pianokeyboardlibrary.RecordService;
import com.gs.pianokeyboardlibrary.keyboard.PianoKey;
import com.gs.pianokeyboardlibrary.keyboard.PianoKeyBoard;
import com.gs.pianokeyboardlibrary.sound.SoundPlayManager;
import com.gyqs.fhyc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** Jobs 11 and 12 from the launcher: the piano plays, records its screen and lists the records. */
@RunWith(RobolectricTestRunner.class)
public class PianoJobTest {
    /**
     * The test application: binding, permissions and the database all go through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper clock by 50 ms and runs everything that falls due, which a plain
     * idle would leave waiting when it is posted with a short delay.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * The resource id behind the ImageView's drawable, used to tell which art it shows.
     */
    private static int art(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** What the screen-capture consent screen hands back: a projection token. */
    private static Intent captureGranted() {
        // The proxy is attached to the token as its local interface, so an asInterface on the
        // token gets the proxy back instead of a remote stub.
        Binder token = new Binder();
        // Each projection call gets a harmless answer: asBinder returns the token, boolean methods
        // true, int methods 0 and everything else null.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(
                IMediaProjection.class.getClassLoader(), new Class<?>[]{IMediaProjection.class},
                (proxy, method, args) -> method.getName().equals("asBinder") ? token
                        : method.getReturnType() == boolean.class ? Boolean.TRUE
                        : method.getReturnType() == int.class ? 0 : null);
        token.attachInterface(projection, IMediaProjection.class.getName());
        Bundle extras = new Bundle();
        // The projection binder travels in the result under the key MediaProjectionManager reads
        // it back from.
        extras.putBinder("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", token);
        return new Intent().putExtras(extras);
    }

    /** A host with storage, a back camera and its recording profile; the service created. */
    private static RecordService captureHost() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Camera 0 is registered as facing back, so a recording profile can be looked up for it.
        ShadowCamera.addCameraInfo(0, back);
        // A QUALITY_HIGH profile for camera 0: 1280×720 video at 30 fps and 2,000,000 bit/s, with
        // 44,100 Hz mono audio at 96,000 bit/s.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(
                30, CamcorderProfile.QUALITY_HIGH, 2, 2, 2_000_000, 30, 1280, 720, 3, 96_000, 44_100, 1));
        // Created but not yet bound; bindAndGrant connects it to the piano.
        return Robolectric.buildService(RecordService.class).create().get();
    }

    /** The piano binds to service, with storage and microphone granted. */
    private void bindAndGrant(RecordService service) {
        // Every bindService to RecordService gets this instance's binder, so the piano and the
        // test share one service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RecordService.class), service.onBind(null));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** Record button, then consent to the screen capture. */
    private static void pressRecordAndConsent(PianoRecordPlayingActivity piano) {
        piano.findViewById(R.id.btn_record).performClick();
        // The record click starts the consent activity for a result; its intent is read back and
        // answered with RESULT_OK and the fake projection.
        Intent consent = shadowOf(piano).getNextStartedActivityForResult().intent;
        shadowOf(piano).receiveResult(consent, Activity.RESULT_OK, captureGranted());
    }

    /** Record button: consent, then the recording runs; the file the recorder writes is made here. */
    private static File record(PianoRecordPlayingActivity piano, RecordService service) throws Exception {
        pressRecordAndConsent(piano);
        assertTrue(service.isRecording());
        assertEquals(R.mipmap.ic_piano_record_stop, art(piano, R.id.iv_record));
        assertEquals(View.VISIBLE, piano.findViewById(R.id.tv_record_time).getVisibility());
        // The shadow recorder writes no bytes, so the file is made here at the service's output
        // path; the rename and delete later act on a real file.
        File video = new File(service.getOutputPath());
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        piano.findViewById(R.id.btn_record).performClick();
        // Idling runs the work posted by stopping before the button art and recording state are
        // checked.
        idle();
        assertFalse(service.isRecording());
        assertEquals(R.mipmap.ic_piano_record_start, art(piano, R.id.iv_record));
        return video;
    }

    private static View tipDialog(PianoRecordPlayingActivity piano) {
        // The name dialog is the fragment tagged tipdialog; its view holds the name field and the
        // buttons.
        return ((TipTextComfirmDialog) piano.getSupportFragmentManager().findFragmentByTag("tipdialog")).getView();
    }

    @Test
    public void pianoPlaysRecordsAndListsFromTheToolsTab() throws Exception {
        // Empties the record rows, so the counts below start from zero.
        PianoRecordListTest.emptyRecords(app);
        RecordService service = captureHost();
        bindAndGrant(service);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_tab_tool).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.iv_tool_02).performClick();
        PianoRecordPlayingActivity piano = Robolectric.buildActivity(PianoRecordPlayingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Lets binding and setup finish; the record button is expected to be enabled after this.
        idle();
        assertTrue(piano.findViewById(R.id.btn_record).isEnabled());

        // The leftmost key shown is white key 26, F4 (note 65): it plays sample 65 - 20 = p45.
        PianoKeyBoard keyBoard = piano.findViewById(R.id.pianokeyboard);
        PianoKey f4 = keyBoard.getList().get(26);
        // The key's centre plus the keyboard's x offset gives the touch point across, and 2 px
        // above the key's bottom edge keeps it on the lower part of the white key.
        float x = f4.getBounds().centerX() + keyBoard.getxOffset();
        float y = f4.getBounds().bottom - 2;
        long t = SystemClock.uptimeMillis();
        keyBoard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        keyBoard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        // Every looper is idled, not only the main one, so work posted to any of them has run
        // before the pool is checked.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
        // The pool is a static field of SoundPlayManager, read by reflection; p46 not being played
        // shows that only the touched key sounded.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getStaticField(SoundPlayManager.class, "soundPool"));
        assertTrue(pool.wasResourcePlayed(com.gs.pianokeyboardlibrary.R.raw.p45));
        assertFalse(pool.wasResourcePlayed(com.gs.pianokeyboardlibrary.R.raw.p46));

        // The tone button swaps its own art and the top bar's, and back.
        piano.findViewById(R.id.iv_btn).performClick();
        assertEquals(R.mipmap.ic_piano_button_02, art(piano, R.id.iv_btn));
        assertEquals(R.mipmap.ic_piano_top_bg_02, art(piano, R.id.iv_piano_tone_bg));
        piano.findViewById(R.id.iv_btn).performClick();
        assertEquals(R.mipmap.ic_piano_button_01, art(piano, R.id.iv_btn));

        // Record, stop, save under a new name: the file is renamed and the record inserted.
        File video = record(piano, service);
        ((EditText) tipDialog(piano).findViewById(R.id.tv_edt)).setText("my song");
        tipDialog(piano).findViewById(R.id.btn_yes).performClick();
        idle();
        // The saved file stays in the same folder and takes the typed name plus .mp4.
        File saved = new File(video.getParentFile(), "my song.mp4");
        assertTrue(saved.exists());
        assertFalse(video.exists());
        List<RecordVideoEntity> records = DatabaseManager.getInstance(app).getRecordVideoDao().getAll();
        assertEquals(1, records.size());
        assertEquals("my song.mp4", records.get(0).getName());
        assertEquals(saved.getAbsolutePath(), records.get(0).getPath());

        // Record again and cancel: the file is deleted and nothing is inserted.
        File second = record(piano, service);
        tipDialog(piano).findViewById(R.id.btn_cancel).performClick();
        idle();
        assertFalse(second.exists());
        assertEquals("已取消保存", ShadowToast.getTextOfLatestToast());
        // Still a single row: the cancelled recording added nothing.
        assertEquals(1, DatabaseManager.getInstance(app).getRecordVideoDao().getAll().size());

        // The list button opens the records, showing the saved one.
        piano.findViewById(R.id.iv_piano_record).performClick();
        PianoRecordListActivity list = Robolectric.buildActivity(PianoRecordListActivity.class,
                shadowOf(piano).getNextStartedActivity()).setup().get();
        RecyclerView rv = PianoRecordListTest.rows(list, 1);
        assertEquals("my song.mp4", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.tv_data_empty).getVisibility());

        // A name the file can't take saves nothing and says so.
        record(piano, service);
        ((EditText) tipDialog(piano).findViewById(R.id.tv_edt)).setText("no/such/folder");
        tipDialog(piano).findViewById(R.id.btn_yes).performClick();
        idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DatabaseManager.getInstance(app).getRecordVideoDao().getAll().size());

        // Two recordings a moment apart, both kept under their own default names.
        File first = record(piano, service);
        // Accepting without typing a name keeps the default name.
        tipDialog(piano).findViewById(R.id.btn_yes).performClick();
        // The 1 s gap keeps the two default names apart, which the check for two distinct files
        // requires.
        Thread.sleep(1000);
        File next = record(piano, service);
        tipDialog(piano).findViewById(R.id.btn_yes).performClick();
        idle();
        assertTrue(first.exists() && next.exists() && !first.equals(next));
        // Three rows: my song and these two; the cancelled and failed recordings added none.
        assertEquals(3, DatabaseManager.getInstance(app).getRecordVideoDao().getAll().size());
    }

    @Test
    public void aRecordingThatCannotStartSaysSo() throws Exception {
        // No camera here, so no recording profile.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Unlike captureHost, no camera info or profile is added here.
        RecordService service = Robolectric.buildService(RecordService.class).create().get();
        bindAndGrant(service);
        PianoRecordPlayingActivity piano = Robolectric.buildActivity(PianoRecordPlayingActivity.class).setup().get();
        idle();
        pressRecordAndConsent(piano);
        // Consent was given, yet recording didn't start; a toast reports it and the button keeps
        // its start art.
        assertFalse(service.isRecording());
        assertEquals("录屏失败", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.ic_piano_record_start, art(piano, R.id.iv_record));
    }

    /** The platform's recorder stopped before it wrote anything: stop() throws. */
    @Implements(MediaRecorder.class)
    public static class StopBeforeData extends ShadowMediaRecorder {
        /**
         * Replaces MediaRecorder.stop in tests that list this shadow in their Config.
         */
        @Implementation
        @Override
        protected void stop() {
            throw new RuntimeException("stop failed");
        }
    }

    @Test
    @Config(shadows = StopBeforeData.class)
    public void recordServiceWritesWhereItWasLastTold() throws Exception {
        RecordService service = captureHost();
        service.setVideoConfig(720, 1280, 320);
        MediaProjectionManager manager = app.getSystemService(MediaProjectionManager.class);
        // The projection is set before each start.
        service.setMediaProjection(manager, Activity.RESULT_OK, captureGranted());
        FileDescriptor fd = new FileOutputStream(new File(app.getFilesDir(), "v.mp4")).getFD();
        assertTrue(service.startRecordingToDescriptor(fd));
        // The recorder sits in a private field and is read by reflection; it holds the very
        // descriptor that was passed in.
        assertSame(fd, shadowOf((MediaRecorder) ReflectionHelpers.getField(service, "recorder")).getOutputFileDescriptor());
        // stopRecording still reports true although the shadow's stop throws, and the recorder
        // field is cleared.
        assertTrue(service.stopRecording());
        assertNull(ReflectionHelpers.getField(service, "recorder"));

        // A projection is set again before the second start.
        service.setMediaProjection(manager, Activity.RESULT_OK, captureGranted());
        assertTrue(service.startRecording("/sdcard/v.mp4"));
        MediaRecorder recorder = ReflectionHelpers.getField(service, "recorder");
        assertEquals("/sdcard/v.mp4", shadowOf(recorder).getOutputPath());
        // Starting with a path sets that path and no descriptor, so nothing from the earlier
        // descriptor run carries over.
        assertNull(shadowOf(recorder).getOutputFileDescriptor());
    }
}
