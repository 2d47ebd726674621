/*
 * Runs each audio tool of the app end to end under Robolectric, from the launcher's audio tab to
 * the file it saves. FakeMedia is registered under MediaStore's "media" authority, so the picker
 * lists whatever rows a test adds with row(); setUp empties that shared list before each test. WAV
 * fixtures are written to the cache folder with a canonical 44-byte header. openTool() grants
 * storage permission, taps a tab entry, picks row 0 in AudioListActivity, returns that result to
 * the launcher and builds the editor it then starts. save() presses the editor's save button,
 * polls until the button is enabled again, and returns the works-folder files that were not there
 * before, sorted by name, which readWav() decodes for sample-by-sample checks.
 */
package com.sollevik.edit.ui.mime;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.newmusicalpiano1570.ui.mime.main.MainActivity;
import com.garraro.newmusicalpiano1570.ui.mime.main.fra.TwoMainFragment;
import com.gyqs.fhyc.R;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.banzou.AudioNoiseActivity;
import com.sollevik.edit.ui.mime.banzou.AudioReverseActivity;
import com.sollevik.edit.ui.mime.banzou.FadeInActivity;
import com.sollevik.edit.ui.mime.banzou.SamplingRateActivity;
import com.sollevik.edit.ui.mime.banzou.TransformationActivity;
import com.sollevik.edit.ui.mime.banzou.VariableSpeedActivity;
import com.sollevik.edit.ui.mime.banzou.VolumeAdjustActivity;
import com.sollevik.edit.ui.mime.cropping.CroppingActivity;
import com.sollevik.edit.ui.mime.dkplayer.DkPlayerActivity;
import com.sollevik.edit.ui.mime.extract.AudioExtract2Activity;
import com.sollevik.edit.ui.mime.extract.VideoToAudioActivity;
import com.sollevik.edit.ui.mime.record.RecordActivity;
import com.sollevik.edit.ui.mime.splicing.SplicingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs 7-9: every audio tool from the launcher's audio tab (permission granted, picked in
 * AudioListActivity, saved by its editor, the saved WAV read back), video to audio, my works.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioToolsTest {
    /**
     * Used both as the sample rate and as the frame count of the main fixtures, so those fixtures
     * last exactly one second.
     */
    private static final int RATE = 8000;
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** MediaStore stand-in: answers every query with ROWS, columns picked by name. */
    public static class FakeMedia extends ContentProvider {
        /**
         * Static, so it is shared by every provider instance and every test; setUp clears it. A
         * row's position in this list is its position in the picker.
         */
        static final List<Map<String, Object>> ROWS = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Columns follow the caller's projection (which must be non-null); a column name a row
            // lacks yields null in that cell.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Map<String, Object> row : ROWS) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < values.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private Application app;
    private File works;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        FakeMedia.ROWS.clear();
        // "media" is MediaStore's authority, so the app's MediaStore queries are answered by
        // FakeMedia.
        Robolectric.setupContentProvider(FakeMedia.class, "media");
        // Editors save into this folder; save() finds their output by comparing its listing before
        // and after.
        works = app.getExternalFilesDir("works");
    }

    // ---- fixtures ----

    private interface Wave {
        /**
         * Returns the sample for one channel of one frame; wav() calls it for every interleaved
         * sample.
         */
        short at(int frame, int channel);
    }

    /**
     * Writes 16-bit little-endian PCM with a 44-byte header. For ramp(), 8000 frames × 2 channels
     * = 16000 samples = 32000 data bytes, so the RIFF size is 36 + 32000 = 32036, the byte rate is
     * 8000 × 2 × 2 = 32000 and the block align is 4.
     */
    private File wav(String name, int rate, int channels, int frames, Wave wave) throws Exception {
        short[] data = new short[frames * channels];
        for (int i = 0; i < data.length; i++) {
            // Interleaved layout: sample i belongs to frame i / channels and channel i % channels.
            data[i] = wave.at(i / channels, i % channels);
        }
        ByteBuffer b = ByteBuffer.allocate(44 + data.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data.length * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) channels).putInt(rate).putInt(rate * channels * 2)
                .putShort((short) (channels * 2)).putShort((short) 16).put("data".getBytes()).putInt(data.length * 2);
        // The short view starts at the current position (44, just past the header) and takes the
        // buffer's little-endian order.
        b.asShortBuffer().put(data);
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), b.array());
        return file;
    }

    /** A stereo second at 8 kHz: left a ramp over nearly the full range, right minus half of it. */
    private File ramp() throws Exception {
        // Left goes from -32000 at frame 0 to 31992 at frame 7999; right is minus half of that, so
        // 16000 at frame 0.
        return wav("ramp.wav", RATE, 2, RATE, (i, c) -> (short) (c == 0 ? i * 8 - 32000 : -(i * 8 - 32000) / 2));
    }

    private static final class Pcm {
        int rate, channels;
        short[] data;

        short at(int frame, int channel) {
            // Index into the interleaved array, matching the layout wav() writes.
            return data[frame * channels + channel];
        }

        int frames() {
            return data.length / channels;
        }
    }

    private static Pcm readWav(File file) throws Exception {
        // Reads only the canonical layout: channels at byte 22, rate at 24, data size at 40 and
        // samples from 44. A file with any other chunk order would be misread.
        ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(file.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(b.array(), 0, 4));
        assertEquals("WAVE", new String(b.array(), 8, 4));
        Pcm p = new Pcm();
        p.channels = b.getShort(22);
        p.rate = b.getInt(24);
        p.data = new short[b.getInt(40) / 2];
        b.position(44);
        // The view starts at position 44 and inherits little-endian order, as in wav().
        b.asShortBuffer().get(p.data);
        return p;
    }

    private static void row(String path, long duration) {
        Map<String, Object> row = new HashMap<>();
        // IDs start at 1 and follow insertion order.
        row.put(MediaStore.MediaColumns._ID, (long) FakeMedia.ROWS.size() + 1);
        row.put(MediaStore.MediaColumns.TITLE, new File(path).getName());
        row.put(MediaStore.MediaColumns.DATA, path);
        // Passed through to the tools; the video test expects the 5000 given here back as the
        // string "5000" in the converter's intent.
        row.put(MediaStore.MediaColumns.DURATION, duration);
        FakeMedia.ROWS.add(row);
    }

    // ---- the app's path ----

    private MainActivity audioTab() {
        // Idling after setup and after the tab click lets posted fragment work finish before views
        // are searched.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_tab_audio).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Taps an entry of the audio tab (ids such as ll_01 are on the hidden home tab too). */
    private static void tap(MainActivity main, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TwoMainFragment) {
                // If no TwoMainFragment is attached, nothing is clicked and the later intent
                // checks fail.
                f.requireView().findViewById(id).performClick();
            }
        }
    }

    /** Picks row `index` in the AudioListActivity `host` started and hands the result back. */
    private static void pick(Activity host, int index) {
        // Takes the next intent the host started, which must be the list picker.
        pick(shadowOf(host).getNextStartedActivity(), host, index);
    }

    private static void pick(Intent intent, Activity host, int index) {
        assertEquals(AudioListActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the host's own intent so the picker sees the same extras the host sent.
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = list.findViewById(R.id.rv_edit_list);
        // The index is the child's position among laid-out rows; the main-looper idle above lets
        // the list bind and lay out its rows first.
        rv.getChildAt(index).performClick();
        ShadowActivity shadow = shadowOf(list);
        // Finishing here shows that the row click set a result and closed the picker.
        assertTrue(list.isFinishing());
        // The original intent is passed back so the host's shadow can match the request code it
        // used when starting the picker.
        shadowOf(host).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    /** The launcher's audio tab: tap the entry, pick the first audio, open the editor it starts. */
    private Activity openTool(int entryId, Class<? extends Activity> editor, File input) {
        // Granted first; without it the tap opens the permission prompt instead (see
        // refusedPermissionOpensNothing).
        shadowOf(app).grantPermissions(STORAGE);
        // Becomes row 0 only when no rows were added earlier in the test; pick(main, 0) relies on
        // that.
        row(input.getPath(), 1000);
        MainActivity main = audioTab();
        tap(main, entryId);
        pick(main, 0);
        // Receiving the picked audio makes the launcher start the matching editor.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(editor.getName(), intent.getComponent().getClassName());
        assertEquals(input.getPath(), intent.getStringExtra("path"));
        return Robolectric.buildActivity(editor, intent).setup().get();
    }

    private static void seek(Activity a, int id, int progress) {
        ((SeekBar) a.findViewById(id)).setProgress(progress);
    }

    private static void option(Activity a, int index) {
        RadioGroup group = a.findViewById(R.id.rg_edit_options);
        // Options are chosen by child position in the group, not by id.
        group.getChildAt(index).performClick();
    }

    /** Saves and waits for the editor's worker; returns the new files in the works folder. */
    private List<File> save(Activity editor) throws Exception {
        // Snapshot of names, so only files created by this save are returned.
        List<String> before = Arrays.asList(works.list());
        View button = editor.findViewById(R.id.tv_edit_save);
        button.performClick();
        // Polls up to 500 × 10 ms = 5 s while the worker runs, idling the main looper so its
        // posted completion can re-enable the button. If the save is refused at once, the button
        // is already enabled and the loop does not run.
        for (int i = 0; i < 500 && !button.isEnabled(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        // Still disabled means the worker did not finish within the wait.
        assertTrue(button.isEnabled());
        List<File> added = new ArrayList<>();
        for (File f : works.listFiles()) {
            if (!before.contains(f.getName())) {
                added.add(f);
            }
        }
        // Sorted by name so tests with several outputs can index them; the extraction test expects
        // the accompaniment before the voice file.
        added.sort((x, y) -> x.getName().compareTo(y.getName()));
        return added;
    }

    private Pcm saveOne(Activity editor) throws Exception {
        List<File> files = save(editor);
        // Editors that write one file must add exactly one to the works folder.
        assertEquals(1, files.size());
        return readWav(files.get(0));
    }

    // ---- job 7 ----

    @Test
    public void cropReverseAndVolume() throws Exception {
        File in = ramp();
        Pcm src = readWav(in);

        Activity crop = openTool(R.id.iv_01, CroppingActivity.class, in);
        // Start 250 and end 750 select a quarter to three quarters of the one-second clip: frames
        // 2000 to 5999, 4000 frames in all.
        seek(crop, R.id.sb_edit_param1, 250);
        seek(crop, R.id.sb_edit_param2, 750);
        // The end is 0.75 s, and the label is expected to show it with one decimal as 0.8.
        assertEquals("结束：0.8 秒", ((TextView) crop.findViewById(R.id.tv_edit_param2)).getText().toString());
        Pcm cropped = saveOne(crop);
        assertEquals(4000, cropped.frames());
        // The first output frame is source frame 2000; the next assert checks that the last is
        // source frame 5999, right channel.
        assertEquals(src.at(2000, 0), cropped.at(0, 0));
        assertEquals(src.at(5999, 1), cropped.at(3999, 1));

        Pcm reversed = saveOne(openTool(R.id.tv_05, AudioReverseActivity.class, in));
        assertEquals(RATE, reversed.frames());
        // Frame order is reversed while each frame keeps its channels: output frame 0 is source
        // frame 7999.
        assertEquals(src.at(RATE - 1, 0), reversed.at(0, 0));
        assertEquals(src.at(0, 1), reversed.at(RATE - 1, 1));

        Activity volume = openTool(R.id.tv_08, VolumeAdjustActivity.class, in);
        // 200 doubles each sample and clips to 16-bit range. Left frame 0: -32000 × 2 is clipped
        // to -32768. Frame 3000: -8000 becomes -16000. Frame 7999: 31992 × 2 is clipped to 32767.
        // Right frame 0: 16000 becomes 32000.
        seek(volume, R.id.sb_edit_param1, 200);
        Pcm loud = saveOne(volume);
        assertEquals(-32768, loud.at(0, 0));
        assertEquals(2 * src.at(3000, 0), loud.at(3000, 0));
        assertEquals(32767, loud.at(RATE - 1, 0));
        assertEquals(32000, loud.at(0, 1));
    }

    @Test
    public void aPickStillOpensItsToolWhenTheLauncherWasRebuilt() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        row(ramp().getPath(), 1000);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tv_tab_audio).performClick();
        ShadowLooper.idleMainLooper();
        tap(controller.get(), R.id.tv_05);
        Intent list = shadowOf(controller.get()).getNextStartedActivity();
        // Rotated while the audio list is open.
        MainActivity rebuilt = controller.recreate().get();
        pick(list, rebuilt, 0);
        assertEquals(AudioReverseActivity.class.getName(), shadowOf(rebuilt).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fadeGateSpeedAndRate() throws Exception {
        // Both channels alternate ±8000 in the first half second and ±300 in the second, with
        // +8000 or +300 on even frames.
        File tone = wav("tone.wav", RATE, 2, RATE, (i, c) -> (short) (i < RATE / 2 ? (i % 2 == 0 ? 8000 : -8000) : (i % 2 == 0 ? 300 : -300)));

        Activity fade = openTool(R.id.tv_06, FadeInActivity.class, tone);
        // 250 for both fade lengths means 2000 frames at each end. Frame 1000 (even, +8000) is
        // scaled by 1000 / 2000 to 4000, frame 0 starts at 0, frame 3000 is unchanged and the last
        // frame ends at 0.
        seek(fade, R.id.sb_edit_param1, 250);
        seek(fade, R.id.sb_edit_param2, 250);
        Pcm faded = saveOne(fade);
        assertEquals(0, faded.at(0, 0));
        assertEquals(4000, faded.at(1000, 1));
        assertEquals(8000, faded.at(3000, 0));
        assertEquals(0, faded.at(RATE - 1, 1));

        Activity noise = openTool(R.id.tv_07, AudioNoiseActivity.class, tone);
        // The gate keeps the ±8000 half and zeroes every frame of the ±300 half.
        seek(noise, R.id.sb_edit_param1, 30);
        Pcm gated = saveOne(noise);
        assertEquals(8000, gated.at(100, 0));
        for (int i = RATE / 2; i < RATE; i++) {
            assertEquals(0, gated.at(i, 0));
        }

        Activity speed = openTool(R.id.tv_04, VariableSpeedActivity.class, tone);
        // The expected result keeps the 8000 Hz rate but has half the frames, 4000.
        seek(speed, R.id.sb_edit_param1, 150);
        Pcm fast = saveOne(speed);
        assertEquals(RATE, fast.rate);
        assertEquals(RATE / 2, fast.frames());

        Activity rate = openTool(R.id.tv_03, SamplingRateActivity.class, tone);
        // Option 2 is expected to give 16000 Hz; one second then holds 16000 frames, and the first
        // sample stays 8000.
        option(rate, 2);
        Pcm resampled = saveOne(rate);
        assertEquals(16000, resampled.rate);
        assertEquals(16000, resampled.frames());
        assertEquals(8000, resampled.at(0, 0));
    }

    @Test
    public void splicingMatchesTheSecondToTheFirst() throws Exception {
        File first = ramp();
        // Mono, 16000 Hz, 8000 frames, so half a second of the constant 1234. It is added as row 1
        // only after openTool has used row 0.
        File second = wav("second.wav", 16000, 1, 8000, (i, c) -> (short) 1234);
        Activity splicing = openTool(R.id.ll_02, SplicingActivity.class, first);
        row(second.getPath(), 500);

        // Saving before a second audio is chosen writes nothing and shows a toast instead.
        List<File> none = save(splicing);
        assertTrue(none.isEmpty());
        assertEquals("请先选择第二段音频", ShadowToast.getTextOfLatestToast());

        splicing.findViewById(R.id.tv_edit_second).performClick();
        // The second-audio button opens the same picker; row 1 is second.wav.
        pick(splicing, 1);
        assertEquals("second.wav", ((TextView) splicing.findViewById(R.id.tv_edit_second)).getText().toString());
        Pcm spliced = saveOne(splicing);
        assertEquals(RATE, spliced.rate);
        assertEquals(2, spliced.channels);
        // The second part is converted to the first's format: 0.5 s at 8000 Hz is 4000 frames, and
        // its one channel is copied to both. That gives 8000 + 4000 frames.
        assertEquals(RATE + 4000, spliced.frames());
        assertEquals(1234, spliced.at(RATE + 100, 0));
        assertEquals(1234, spliced.at(RATE + 3999, 1));
    }

    @Test
    public void extractionSeparatesCentreAndSideAndRefusesMono() throws Exception {
        // Left 1300, right 700. The centre (L + R) / 2 = 1000 goes to the voice on both channels,
        // and the side (L - R) / 2 = 300 gives an accompaniment of +300 left and -300 right.
        File song = wav("song.wav", RATE, 2, 100, (i, c) -> (short) (c == 0 ? 1000 + 300 : 1000 - 300));
        List<File> parts = save(openTool(R.id.tv_02, AudioExtract2Activity.class, song));
        assertEquals(2, parts.size());
        Pcm accompaniment = readWav(parts.get(0));
        Pcm voice = readWav(parts.get(1));
        // By name order the voice file sorts second, so parts.get(0) is the accompaniment.
        assertTrue(parts.get(1).getName().contains("voice"));
        assertEquals(1000, voice.at(50, 0));
        assertEquals(1000, voice.at(50, 1));
        assertEquals(300, accompaniment.at(50, 0));
        assertEquals(-300, accompaniment.at(50, 1));

        File mono = wav("mono.wav", RATE, 1, 100, (i, c) -> (short) 5);
        // Opened straight from an intent, skipping the launcher and picker; duration is passed as
        // a string.
        Intent intent = new Intent(app, AudioExtract2Activity.class).putExtra("path", mono.getPath()).putExtra("duration", "12");
        // Mono input is refused: nothing is written and a toast explains why.
        assertTrue(save(Robolectric.buildActivity(AudioExtract2Activity.class, intent).setup().get()).isEmpty());
        assertEquals("提取人声需要立体声音频", ShadowToast.getTextOfLatestToast());
    }

    /** The input is not a WAV, so it goes through MediaExtractor/MediaCodec (Robolectric's pass-through codec). */
    @Test
    public void transformationDecodesOtherFormatsToWavOrAac() throws Exception {
        File mp3 = new File(app.getCacheDir(), "song.mp3");
        // Starts with "ID3" rather than "RIFF", so the tool treats the file as compressed audio,
        // not WAV.
        Files.write(mp3.toPath(), new byte[]{'I', 'D', '3', 0, 0, 0, 0, 0, 0, 0, 0, 0});
        short[] pcm = new short[2 * 3000];
        for (int i = 0; i < pcm.length; i++) {
            // 6000 interleaved samples (3000 stereo frames) from -9000 up to 8997.
            pcm[i] = (short) (i * 3 - 9000);
        }
        ByteBuffer bytes = ByteBuffer.allocate(pcm.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(pcm);
        // The extractor shadow serves this format and these bytes for the file's path; with the
        // pass-through codec the decoded PCM equals these bytes, so the WAV data must match pcm
        // exactly.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(mp3.getPath()),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_MPEG, 22050, 2), bytes.array());

        Activity convert = openTool(R.id.tv_01, TransformationActivity.class, mp3);
        Pcm wav = saveOne(convert);
        // Rate and channels in the WAV header come from the track format registered above.
        assertEquals(22050, wav.rate);
        assertEquals(2, wav.channels);
        assertArrayEquals(pcm, wav.data);

        // Option 1 writes an .m4a; only its name and a non-zero size are checked.
        option(convert, 1);
        List<File> aac = save(convert);
        assertEquals(1, aac.size());
        assertTrue(aac.get(0).getName().endsWith(".m4a"));
        assertTrue(aac.get(0).length() > 0);
    }

    @Test
    public void refusedPermissionOpensNothing() {
        // With storage denied, the tap opens a prompt before any tool.
        shadowOf(app).denyPermissions(STORAGE);
        MainActivity main = audioTab();
        tap(main, R.id.tv_08);
        ShadowLooper.idleMainLooper();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Under Robolectric a permission request appears as a started activity with this action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // The request is answered by hand with both permissions denied.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();
        // A denied request must not start the picker or any tool.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---- job 8 ----

    @Test
    public void videoToAudioCopiesTheAudioTrack() throws Exception {
        File video = new File(app.getCacheDir(), "clip.mp4");
        // The file's bytes are not read as media; the extractor shadow supplies its tracks by
        // path.
        Files.write(video.toPath(), new byte[16]);
        byte[] audio = {1, 2, 3, 4, 5, 6, 7, 8, 9};
        // The video track comes first, so the audio track is index 1 and the tool cannot just take
        // track 0.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240), new byte[]{9, 9, 9});
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getPath()),
                MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2), audio);
        // This row's 5000 comes back as the "duration" extra of the converter's intent.
        row(video.getPath(), 5000);
        shadowOf(app).grantPermissions(STORAGE);

        MainActivity main = audioTab();
        // This entry opens the EasyPhotos album picker rather than AudioListActivity.
        tap(main, R.id.ll_01);
        Intent albumIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(EasyPhotosActivity.class.getName(), albumIntent.getComponent().getClassName());
        Activity album = Robolectric.buildActivity(EasyPhotosActivity.class, albumIntent).setup().get();
        // The album is expected to show a ListView as the first child of its content frame;
        // clicking position 0 picks the video row.
        ListView list = (ListView) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(null, 0, 0);
        assertTrue(album.isFinishing());

        // Once the album finishes, the next intent recorded on the launcher is the converter's.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoToAudioActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5000", intent.getStringExtra("duration"));
        List<File> out = save(Robolectric.buildActivity(VideoToAudioActivity.class, intent).setup().get());
        assertEquals(1, out.size());
        assertTrue(out.get(0).getName().endsWith(".m4a"));
        // The audio track's bytes are copied unchanged into the .m4a.
        assertArrayEquals(audio, Files.readAllBytes(out.get(0).toPath()));

        // A video with no audio track must be refused with a toast and no output.
        File silent = new File(app.getCacheDir(), "silent.mp4");
        Files.write(silent.toPath(), new byte[16]);
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(silent.getPath()),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 320, 240), new byte[]{9});
        Activity refused = Robolectric.buildActivity(VideoToAudioActivity.class,
                new Intent(app, VideoToAudioActivity.class).putExtra("path", silent.getPath())).setup().get();
        assertTrue(save(refused).isEmpty());
        assertEquals("该视频没有音轨", ShadowToast.getTextOfLatestToast());
    }

    // ---- job 9 ----

    @Test
    public void myWorksListsNewestFirstAndPlaysATap() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity main = audioTab();
        tap(main, R.id.iv_work);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), intent.getComponent().getClassName());
        // Built before any works exist, so the empty label shows.
        Activity empty = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        TextView emptyLabel = empty.findViewById(R.id.tv_edit_empty);
        assertEquals(View.VISIBLE, emptyLabel.getVisibility());
        assertEquals("还没有作品", emptyLabel.getText().toString());

        File old = new File(works, "a_old.wav");
        File recent = new File(works, "b_recent.m4a");
        Files.write(old.toPath(), new byte[4]);
        Files.write(recent.toPath(), new byte[4]);
        // Name order (a before b) is the reverse of date order, so the list check below only
        // passes when the list sorts by time, newest first.
        old.setLastModified(1_000_000_000_000L);
        recent.setLastModified(1_700_000_000_000L);
        // A fresh activity, so it lists the files written above.
        Activity list = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = list.findViewById(R.id.rv_edit_list);
        assertEquals(View.GONE, list.findViewById(R.id.tv_edit_empty).getVisibility());
        assertEquals("b_recent.m4a", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_edit_item_name)).getText().toString());
        assertEquals("a_old.wav", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_edit_item_name)).getText().toString());

        rv.getChildAt(0).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(DkPlayerActivity.class.getName(), play.getComponent().getClassName());
        Bundle extras = play.getExtras();
        // The tapped file's path must be the value of some extra; the key is not fixed.
        assertTrue(extras.keySet().stream().anyMatch(k -> recent.getPath().equals(String.valueOf(extras.get(k)))));
    }
}
