/*
 * Checks the home tab after a database reset. On first launch the songs are seeded, 15 in all, of
 * which the grid shows 12; tapping a card opens SongInfoActivity with the song id, and the card
 * shows the parsed title. The second test feeds 60 songs as JSON to queryJsonSuccess and checks
 * each song's generated rating fields: total ratings, per-star percentages and an average that
 * agrees with them. setUp waits until the grid has items before any test runs.
 */
package com.garraro.newmusicalpiano1570.ui.mime.main.fra;

import static com.garraro.newmusicalpiano1570.ui.song.SongsTestSupport.await;
import static com.garraro.newmusicalpiano1570.ui.song.SongsTestSupport.laidOut;
import static com.garraro.newmusicalpiano1570.ui.song.SongsTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garraro.newmusicalpiano1570.dao.DatabaseManager;
import com.garraro.newmusicalpiano1570.dao.SongDao;
import com.garraro.newmusicalpiano1570.entitys.SongEntity;
import com.garraro.newmusicalpiano1570.ui.mime.main.MainActivity;
import com.garraro.newmusicalpiano1570.ui.song.SongInfoActivity;
import com.garraro.newmusicalpiano1570.ui.song.SongTitleParser;
import com.garraro.newmusicalpiano1570.ui.song.SongsTestSupport;
import com.gyqs.fhyc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: first-run seeding and the home grid; the ratings queryJsonSuccess adds. */
@RunWith(RobolectricTestRunner.class)
public class OneMainFragmentTest {
    private MainActivity main;
    private RecyclerView grid;
    private SongDao dao;

    @Before
    public void openHome() throws Exception {
        // The reset comes before the launch, so the launch is a first run that seeds the songs.
        SongsTestSupport.resetDatabase();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = main.findViewById(R.id.rv);
        dao = DatabaseManager.getInstance(main).getSongDao();
        // Waits until the grid's adapter has items, so each test starts on a filled home.
        await(() -> grid.getAdapter().getItemCount() > 0);
    }

    @Test
    public void firstRunSeedsTheSongsAndTheGridOpensSongInfo() {
        assertEquals(15, dao.countSongs());
        // 15 songs are stored but the grid holds 12, so the home shows only a subset.
        assertEquals(12, grid.getAdapter().getItemCount());
        laidOut(grid).getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SongInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The intent's data extra is the song id; the default -1 matches no row.
        SongEntity song = dao.getSongById(intent.getLongExtra("data", -1));
        // The first card's name is the first part parseTitleAndArtist takes out of that song's
        // stored title.
        assertEquals(SongTitleParser.parseTitleAndArtist(song.getTitle()).getFirst(), text(grid.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void queryJsonSuccessAddsConsistentRandomRatings() {
        StringBuilder json = new StringBuilder("[");
        for (int id = 101; id <= 160; id++) {
            // Builds [{"_id":101,"title":"t101"},...] through id 160; the comma is added before
            // every entry except the first.
            json.append(id > 101 ? "," : "").append("{\"_id\":").append(id).append(",\"title\":\"t").append(id).append("\"}");
        }
        // Assumes the first fragment in the manager is the home fragment.
        OneMainFragment home = (OneMainFragment) main.getSupportFragmentManager().getFragments().get(0);
        // Calling queryJsonSuccess directly skips loading the file; the file name passed is only
        // what the method receives.
        home.queryJsonSuccess("songs.json", json.append("]").toString());
        for (long id = 101; id <= 160; id++) {
            SongEntity s = dao.getSongById(id);
            // Percentages for one through five stars.
            int[] pct = {s.star1Count, s.star2Count, s.star3Count, s.star4Count, s.star5Count};
            int sum = 0;
            float weighted = 0;
            for (int i = 0; i < 5; i++) {
                sum += pct[i];
                // Expected average: each star value times its share, e.g. 50% fives and 50% fours
                // give 4.5.
                weighted += (i + 1) * pct[i] / 100f;
            }
            // Totals must be multiples of 12 and no larger than 6000.
            assertEquals(0, s.totalRatings % 12);
            assertTrue(s.totalRatings <= 6000);
            // Each truncated percentage loses less than 1.
            assertTrue(sum > 95 && sum <= 100);
            assertTrue(s.averageScore >= 1 && s.averageScore <= 5);
            // Truncated percentages sum below 100, so the weighted sum can fall short of the
            // stored average by up to 0.15, while the average may sit below it only by the 1e-4
            // rounding margin.
            assertTrue(s.averageScore + 1e-4 >= weighted && s.averageScore < weighted + 0.15f);
        }
    }
}
