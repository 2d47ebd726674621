/*
 * Robolectric tests that begin on MainActivity and follow the started intents into the ranking
 * list, song info, search and search result screens. Before each test, the database singleton is
 * dropped so a fresh database opens, and the test waits until songs exist. follow() performs a
 * click, checks which screen the next started intent targets, and builds that screen from the
 * intent. The tests then compare the screens' views with the SongDao and SearchRecordDao, which
 * the screens write to.
 */
package com.garraro.newmusicalpiano1570.ui.song;

import static com.garraro.newmusicalpiano1570.ui.song.SongsTestSupport.await;
import static com.garraro.newmusicalpiano1570.ui.song.SongsTestSupport.laidOut;
import static com.garraro.newmusicalpiano1570.ui.song.SongsTestSupport.text;
import static com.garraro.newmusicalpiano1570.ui.song.SongsTestSupport.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.newmusicalpiano1570.dao.DatabaseManager;
import com.garraro.newmusicalpiano1570.dao.SearchRecordDao;
import com.garraro.newmusicalpiano1570.dao.SongDao;
import com.garraro.newmusicalpiano1570.entitys.SongEntity;
import com.garraro.newmusicalpiano1570.ui.mime.main.MainActivity;
import com.gyqs.fhyc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs 3 to 6: rankings, song info, the search page and its results, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SongsJobTest {
    private MainActivity main;
    private SongDao songs;
    private SearchRecordDao records;

    @Before
    public void openHome() throws Exception {
        // This must run before MainActivity is built, or the screens would keep the database left
        // over from an earlier test.
        SongsTestSupport.resetDatabase();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        songs = DatabaseManager.getInstance(main).getSongDao();
        records = DatabaseManager.getInstance(main).getSearchRecordDao();
        // The tests below read songs by id, so they wait until the song table has rows.
        await(() -> songs.countSongs() > 0);
    }

    /** Acts on the given activity and builds the screen it starts. */
    private <T extends Activity> ActivityController<T> follow(Activity from, Runnable action, Class<T> screen) {
        action.run();
        // Takes the oldest intent not yet consumed, so each follow() must come straight after the
        // one action that starts the screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private ActivityController<SongListActivity> ranking(int entry) {
        // Each entry view on the home screen opens a SongListActivity, and follow() checks that.
        return follow(main, main.findViewById(entry)::performClick, SongListActivity.class);
    }

    /** The ranking row showing the title, found by binding every row. */
    private static RecyclerView.ViewHolder row(SongListActivity list, String title) throws InterruptedException {
        RecyclerView rv = list.findViewById(R.id.rv);
        // Waits for the ranking's 15 items to load. The list is then laid out tall so that every
        // row exists as a child and can be scanned by its title.
        await(() -> rv.getAdapter().getItemCount() == 15);
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (text(rv.getChildAt(i), R.id.tv_name).equals(title)) {
                return rv.getChildViewHolder(rv.getChildAt(i));
            }
        }
        throw new AssertionError(title);
    }

    private static int signArt(RecyclerView.ViewHolder row) {
        ImageView sign = row.itemView.findViewById(R.id.iv_sign);
        // Compares drawables by the resource id they were created from, because ImageView gives no
        // id back.
        return shadowOf(sign.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rankingsShowHeaderAndRowsAndKeepTheCollectToggle() throws Exception {
        int[] entries = {R.id.ll_01, R.id.ll_02, R.id.ll_03, R.id.view1};
        // Entries map to the "type" extra in this order: ll_01 gives 2, ll_02 gives 0, ll_03 gives
        // 1 and view1 gives 3.
        int[] types = {2, 0, 1, 3};
        for (int i = 0; i < 4; i++) {
            assertEquals(types[i], ranking(entries[i]).get().getIntent().getIntExtra("type", -1));
        }
        SongListActivity rising = ranking(R.id.ll_01).get();
        ImageView header = rising.findViewById(R.id.image01);
        assertEquals("飙升榜", text(header.getRootView(), R.id.tv_title));
        assertEquals("Top Rising Songs", text(header.getRootView(), R.id.tv_title02));
        assertEquals(R.mipmap.aa_bs_ic1, shadowOf(header.getDrawable()).getCreatedFromResId());
        RecyclerView.ViewHolder row = row(rising, "晨光小夜曲（林晓演唱）");
        TextView num = row.itemView.findViewById(R.id.tv_num);
        // The number is the 1-based position, zero-padded to two digits; for example, position 0
        // shows "01".
        assertEquals(String.format("%02d", row.getAdapterPosition() + 1), num.getText().toString());
        assertEquals(Color.parseColor("#FFDC6F9B"), num.getCurrentTextColor());
        assertEquals("轻音乐 · 钢琴独奏", text(row.itemView, R.id.tv_content));
        assertEquals(R.mipmap.ic_sign_false, signArt(row));

        // Tapping the sign icon saves the collect state at once. The row, bound again, shows the
        // true icon, and a different ranking opened afterwards shows the same state.
        row.itemView.findViewById(R.id.iv_sign).performClick();
        assertTrue(songs.getSongById(1L).isCollect());
        assertEquals(R.mipmap.ic_sign_true, signArt(row(rising, "晨光小夜曲（林晓演唱）")));
        SongListActivity reopened = ranking(R.id.ll_02).get();
        assertEquals(R.mipmap.ic_sign_true, signArt(row(reopened, "晨光小夜曲（林晓演唱）")));
    }

    @Test
    public void songInfoShowsTheSongAndSavesCollectOnBackOnlyWhenChanged() throws Exception {
        // The song is read before the screen opens so the expected score and rating texts can be
        // derived from it.
        SongEntity song = songs.getSongById(2L);
        SongListActivity list = ranking(R.id.ll_02).get();
        SongInfoActivity info = follow(list, row(list, "月光下的琴键（陈默演唱）").itemView::performClick, SongInfoActivity.class).get();
        // Song info receives the song id as a long under "data".
        assertEquals(2L, info.getIntent().getLongExtra("data", -1));
        View screen = info.getWindow().getDecorView();
        assertEquals("月光下的琴键（陈默演唱）", text(screen, R.id.tv_title));
        assertEquals("演奏者: 陈默", text(screen, R.id.tv_name));
        // The score shown is averageScore doubled, with one decimal; for example, 4.3 shows "8.6".
        assertEquals(String.format("%.1f", song.averageScore * 2), text(screen, R.id.tv_score));
        assertEquals(song.totalRatings + "人评价", text(screen, R.id.tv_store_people));
        assertEquals(song.getArticle(), text(screen, R.id.tv_article));
        assertEquals(song.getContent(), text(screen, R.id.tv_content));

        ImageView collect = info.findViewById(R.id.iv_title_right);
        assertEquals(R.mipmap.ic_collect_false, shadowOf(collect.getDrawable()).getCreatedFromResId());
        // The icon changes at once, but the database only changes when the back icon is pressed,
        // and that press also finishes the screen.
        collect.performClick();
        assertEquals(R.mipmap.ic_collect_true, shadowOf(collect.getDrawable()).getCreatedFromResId());
        info.findViewById(R.id.iv_title_back).performClick();
        assertTrue(info.isFinishing());
        assertTrue(songs.getSongById(2L).isCollect());

        // Toggled twice: the screen writes nothing, so a change made meanwhile stays.
        SongInfoActivity again = Robolectric.buildActivity(SongInfoActivity.class, info.getIntent()).setup().get();
        SongEntity stored = songs.getSongById(2L);
        // Changing the stored row after the screen has loaded makes the screen's copy disagree
        // with the database.
        stored.setCollect(false);
        songs.update(stored);
        again.findViewById(R.id.iv_title_right).performClick();
        again.findViewById(R.id.iv_title_right).performClick();
        again.onBackPressed();
        assertFalse(songs.getSongById(2L).isCollect());
    }

    @Test
    public void searchPageRecordsKeysSearchesFromHistoryAndDeletesIt() {
        ActivityController<SearchSongActivity> page = follow(main, main.findViewById(R.id.cl_search)::performClick, SearchSongActivity.class);
        SearchSongActivity search = page.get();
        EditText field = search.findViewById(R.id.et_content);
        // Searching with an empty field shows a toast and starts nothing.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请先输入内容", toastText());
        assertNull(shadowOf(search).getNextStartedActivity());

        // The spaces are trimmed before the key goes into both the searchKey extra and the saved
        // search record.
        field.setText(" 钢琴 ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("钢琴", shadowOf(search).getNextStartedActivity().getStringExtra("searchKey"));
        assertEquals("钢琴", records.getAllRecords().get(0).getVtbName());

        // The history list is only checked after a pause and resume, which is when it shows the
        // new record here.
        page.pause().resume();
        RecyclerView history = laidOut(search.findViewById(R.id.rv_history));
        assertEquals("钢琴", text(history.getChildAt(0), R.id.tv_text));
        history.getChildAt(0).performClick();
        assertEquals("钢琴", shadowOf(search).getNextStartedActivity().getStringExtra("searchKey"));

        // Clearing the history empties both the table and the list's adapter.
        search.findViewById(R.id.iv_del_history).performClick();
        assertTrue(records.getAllRecords().isEmpty());
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void resultsShowHitsRecordNewSearchesAndShowEmptyOnMiss() {
        SearchSongActivity search = follow(main, main.findViewById(R.id.cl_search)::performClick, SearchSongActivity.class).get();
        EditText field = search.findViewById(R.id.et_content);
        field.setText("钢琴");
        SearchResultActivity results = follow(search, () -> field.onEditorAction(EditorInfo.IME_ACTION_SEARCH), SearchResultActivity.class).get();
        RecyclerView rv = laidOut(results.findViewById(R.id.rv));
        // Searching "钢琴" gives two hits and saves one record.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("钢琴与咖啡（唐屿演唱）", text(rv.getChildAt(0), R.id.tv_name));
        assertEquals(1, records.getAllRecords().size());

        EditText key = results.findViewById(R.id.et_content);
        // A miss still saves the key, so the record count rises to 2. It also shows the toast,
        // hides the list and shows the empty view.
        key.setText("不存在的歌");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("未搜索到相关内容.", toastText());
        assertEquals(View.GONE, rv.getVisibility());
        assertEquals(View.VISIBLE, results.findViewById(R.id.include_empty).getVisibility());
        assertEquals(2, records.getAllRecords().size());

        // A later hit swaps the list and the empty view back.
        key.setText("雨后");
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, results.findViewById(R.id.include_empty).getVisibility());
        assertEquals("雨后的街道", text(laidOut(rv).getChildAt(0), R.id.tv_name));
    }
}
