/*
 * Exercises three DAOs taken from the DatabaseManager singleton on a database reset before every
 * test. Songs are searched by title and sampled at random, search history keeps one newest-first
 * row per key, and record videos list newest first and can be updated and deleted by row. Helpers
 * build SongEntity rows and reduce results to their ids, so orderings compare as plain lists.
 */
package com.garraro.newmusicalpiano1570.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garraro.newmusicalpiano1570.entitys.RecordVideoEntity;
import com.garraro.newmusicalpiano1570.entitys.SearchRecordsEntity;
import com.garraro.newmusicalpiano1570.entitys.SongEntity;
import com.garraro.newmusicalpiano1570.ui.song.SongsTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The DAO queries the song screens and the piano records rest on. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    /**
     * Fetched in openFreshDatabase only after the reset, so the reset must run first.
     */
    private DatabaseManager db;

    @Before
    public void openFreshDatabase() throws Exception {
        SongsTestSupport.resetDatabase();
        db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Only the id and title are set; every other field keeps its default.
     */
    private static SongEntity song(long id, String title) {
        SongEntity s = new SongEntity();
        s.set_id(id);
        s.setTitle(title);
        return s;
    }

    /**
     * Keeps list order, so an assertion on the result checks both membership and ordering.
     */
    private static List<Long> ids(List<SongEntity> songs) {
        List<Long> ids = new ArrayList<>();
        for (SongEntity s : songs) {
            ids.add(s.get_id());
        }
        return ids;
    }

    @Test
    public void songSearchMatchesInsideTitlesNewestIdFirst() {
        SongDao dao = db.getSongDao();
        // Titles 1, 2 and 4 contain the searched text at the start, middle or end, and title 3
        // does not, so the search matches anywhere in the title.
        dao.insert(Arrays.asList(song(1, "夜曲"), song(2, "钢琴夜曲"), song(3, "雨"), song(4, "小夜曲集")));
        // The expected ids 4, 2, 1 are highest id first, with 3 left out.
        assertEquals(Arrays.asList(4L, 2L, 1L), ids(dao.searchSongsByTitle("夜曲")));
        assertTrue(dao.searchSongsByTitle("晴天").isEmpty());
        // The sample is capped at the limit: 3 of 4 songs when asked for 3, and all 4 when asked
        // for 20.
        assertEquals(3, dao.getRandomSongs(3).size());
        assertEquals(4, dao.getRandomSongs(20).size());
        // An id with no row gives null rather than throwing.
        assertNull(dao.getSongById(9L));
    }

    @Test
    public void searchRecordsComeNewestFirstAndOnceEach() {
        SearchRecordDao dao = db.getSearchRecordDao();
        // The first key repeats, so its rows get create times 100 and 102, and the other key gets
        // 101.
        String[] keys = {"夜曲", "雨", "夜曲"};
        for (int i = 0; i < keys.length; i++) {
            SearchRecordsEntity r = new SearchRecordsEntity();
            r.setVtbName(keys[i]);
            r.setCreateTime(100 + i);
            dao.insert(r);
        }
        List<SearchRecordsEntity> all = dao.getAllRecords();
        // Two rows remain: the repeated key is stored once, carries its latest time 102, and that
        // time puts it first.
        assertEquals(2, all.size());
        assertEquals("夜曲", all.get(0).getVtbName());
        assertEquals(102, all.get(0).getCreateTime());
        dao.deleteAll();
        assertTrue(dao.getAllRecords().isEmpty());
    }

    @Test
    public void recordVideosListNewestFirstAndUpdateAndDeleteByRow() {
        RecordVideoDao dao = db.getRecordVideoDao();
        // Create times 1 and 2 make r2 the newest, so getAll lists it first.
        for (int i = 1; i <= 2; i++) {
            RecordVideoEntity v = new RecordVideoEntity();
            v.setName("r" + i + ".mp4");
            v.setPath("/records/r" + i + ".mp4");
            v.setCreateTime(i);
            dao.insert(v);
        }
        List<RecordVideoEntity> all = dao.getAll();
        assertEquals("r2.mp4", all.get(0).getName());
        // Index 1 holds r1, the older record; it is renamed while the newer one is deleted.
        RecordVideoEntity first = all.get(1);
        first.setName("song");
        dao.update(first);
        dao.delete(all.get(0));
        all = dao.getAll();
        assertEquals(1, all.size());
        // The survivor is r1 with the new name but its original path, so update changed only the
        // edited field on the same row.
        assertEquals("song", all.get(0).getName());
        assertEquals("/records/r1.mp4", all.get(0).getPath());
    }
}
