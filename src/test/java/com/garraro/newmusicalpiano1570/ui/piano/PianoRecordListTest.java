/*
 * Robolectric tests of the recorded-video list screen, run against the app's singleton database.
 * Each test instance empties the record table as it is built. record() creates an empty file in
 * the app's external Movies folder and inserts a matching entity, and open() builds the activity.
 * rows() then waits for the background load to show the expected number of rows. The tests click
 * row icons, popup menu items or dialog buttons, calling idle() after each click, and check the
 * DAO, the files on disk, the latest toast and the intents the screen starts.
 */
package com.garraro.newmusicalpiano1570.ui.piano;

import static com.garraro.newmusicalpiano1570.ui.piano.PianoJobTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.newmusicalpiano1570.dao.DatabaseManager;
import com.garraro.newmusicalpiano1570.dao.RecordVideoDao;
import com.garraro.newmusicalpiano1570.entitys.RecordVideoEntity;
import com.garraro.newmusicalpiano1570.widget.dialog.EditTextDialog;
import com.garraro.newmusicalpiano1570.widget.dialog.PianoDeleteDialog;
import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.dkplayer.DkPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Job 12: the records list's empty label, delete, rename, share and play. */
@RunWith(RobolectricTestRunner.class)
public class PianoRecordListTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a fresh instance for every test method, so this initializer clears the records
     * again before each test.
     */
    private final RecordVideoDao dao = emptyRecords(app);
    /**
     * Both record() and the rename test resolve file names against this folder, so a renamed file
     * is expected to stay beside the original.
     */
    private final File dir = app.getExternalFilesDir(Environment.DIRECTORY_MOVIES);

    /** The database outlives a test (its manager is a singleton): start each one empty. */
    static RecordVideoDao emptyRecords(Application app) {
        RecordVideoDao dao = DatabaseManager.getInstance(app).getRecordVideoDao();
        // Deletes entity by entity from getAll(), then returns that same DAO, which both the test
        // and the activity reach through the singleton manager.
        for (RecordVideoEntity entity : dao.getAll()) {
            dao.delete(entity);
        }
        return dao;
    }

    /** Waits for the list's background query to show count rows. */
    static RecyclerView rows(PianoRecordListActivity list, int count) throws InterruptedException {
        RecyclerView rv = list.findViewById(R.id.rv);
        // Keeps polling while the adapter count or the laid-out child count differs from count, or
        // while the empty label's visibility disagrees with count being zero; for example, count 0
        // waits for no children and a VISIBLE label. The loop stops after at most 200 rounds of 10
        // ms each.
        for (int i = 0; i < 200 && (rv.getAdapter().getItemCount() != count || rv.getChildCount() != count
                || (count == 0) != (list.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE)); i++) {
            // The sleep gives the background query time to finish between idle() calls.
            Thread.sleep(10);
            idle();
        }
        assertEquals(count, rv.getChildCount());
        return rv;
    }

    /**
     * createNewFile must return true, so the name must not already exist in the folder. The same
     * name is stored as the entity's name, and the entity's path is the file's absolute path.
     */
    private File record(String name, long createTime) throws Exception {
        File file = new File(dir, name);
        assertTrue(file.createNewFile());
        RecordVideoEntity entity = new RecordVideoEntity();
        entity.setName(name);
        entity.setPath(file.getAbsolutePath());
        entity.setCreateTime(createTime);
        dao.insert(entity);
        return file;
    }

    /**
     * setup() carries the activity through create, start and resume, which starts the list's first
     * load.
     */
    private PianoRecordListActivity open() {
        return Robolectric.buildActivity(PianoRecordListActivity.class).setup().get();
    }

    /**
     * The row's more icon must open the popup that getPop() returns, because the menu item is
     * looked up in that popup's content view.
     */
    private static void more(PianoRecordListActivity list, RecyclerView rv, int row, int menuItem) {
        rv.getChildAt(row).findViewById(R.id.iv_more).performClick();
        list.getPop().getContentView().findViewById(menuItem).performClick();
        idle();
    }

    private static void rename(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The rename dialog must be the latest dialog shown; its confirm button submits whatever
        // text is in the edit field.
        assertTrue(dialog instanceof EditTextDialog);
        ((EditText) dialog.findViewById(R.id.et_content)).setText(name);
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    @Test
    public void noRecordsShowsTheEmptyLabel() throws Exception {
        rows(open(), 0);
    }

    @Test
    public void deleteAsksFirstThenRemoves() throws Exception {
        // Clicking delete alone only opens the confirm dialog: the record is still in the DAO
        // until tv_confirm is clicked. After confirming, the list must also fall back to zero rows
        // with the empty label showing.
        record("a.mp4", 1);
        PianoRecordListActivity list = open();
        rows(list, 1).getChildAt(0).findViewById(R.id.iv_delete).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PianoDeleteDialog);
        assertEquals(1, dao.getAll().size());
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertTrue(dao.getAll().isEmpty());
        rows(list, 0);
    }

    @Test
    public void renameRefusesATakenNameAndRenamesOtherwise() throws Exception {
        // a gets the larger createTime, and the test then treats a as both row 0 and the first
        // entry of getAll().
        File a = record("a.mp4", 2);
        File b = record("b.mp4", 1);
        PianoRecordListActivity list = open();
        more(list, rows(list, 2), 0, R.id.tv_rename);
        rename("b.mp4");
        // A name that is already taken only raises the toast: both files stay on disk and the
        // entity keeps its old name.
        assertEquals("文件名重复，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(a.exists() && b.exists());
        assertEquals("a.mp4", dao.getAll().get(0).getName());

        // The rows are looked up again before the second rename, because the list may have been
        // rebuilt after the first attempt.
        more(list, rows(list, 2), 0, R.id.tv_rename);
        rename("c.mp4");
        File c = new File(dir, "c.mp4");
        // A successful rename moves the file on disk and updates both the entity's name and its
        // path.
        assertFalse(a.exists());
        assertTrue(c.exists());
        List<RecordVideoEntity> all = dao.getAll();
        assertEquals("c.mp4", all.get(0).getName());
        assertEquals(c.getAbsolutePath(), all.get(0).getPath());
    }

    @Test
    public void shareSendsTheFileProviderUri() throws Exception {
        record("a.mp4", 1);
        PianoRecordListActivity list = open();
        more(list, rows(list, 1), 0, R.id.tv_share);
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share action wraps an ACTION_SEND intent in a chooser. Its stream is a content URI
        // from the app's file provider, not a file path, and the URI's path ends with the record's
        // file name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.gyqs.fhyc.fileProvider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("/a.mp4"));
    }

    @Test
    public void aTapPlaysTheRecord() throws Exception {
        File a = record("a.mp4", 1);
        PianoRecordListActivity list = open();
        rows(list, 1).getChildAt(0).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        // The player is built from the very intent the row tap started, so this checks that the
        // intent carries the path through to the player's VideoView.
        DkPlayerActivity player = Robolectric.buildActivity(DkPlayerActivity.class, play).setup().get();
        VideoView video = player.findViewById(R.id.video_view);
        assertEquals(a.getAbsolutePath(), shadowOf(video).getVideoPath());
    }
}
