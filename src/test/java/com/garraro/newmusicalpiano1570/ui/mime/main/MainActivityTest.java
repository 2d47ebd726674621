/*
 * Walks the four bottom-bar tabs of MainActivity. After each click it checks that exactly one
 * fragment is visible, that this fragment is the expected class, and that a view only that tab has
 * is shown. It then draws the window's decor view into a bitmap and writes it as tab_N.png. The
 * native graphics mode makes these drawings real pixels.
 */
package com.garraro.newmusicalpiano1570.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garraro.newmusicalpiano1570.ui.mime.main.fra.MyMainFragment;
import com.garraro.newmusicalpiano1570.ui.mime.main.fra.OneMainFragment;
import com.garraro.newmusicalpiano1570.ui.mime.main.fra.ThreeMainFragment;
import com.garraro.newmusicalpiano1570.ui.mime.main.fra.TwoMainFragment;
import com.gyqs.fhyc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job 1: the launcher opens on the home tab and the bottom bar switches between the four tabs.
 * Each tab's screen is also drawn to target/screens/tab_N.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void launcherSwitchesBetweenTheFourTabs() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three arrays are parallel and indexed together: tab button, expected fragment class
        // and marker view.
        int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_audio, R.id.tv_tab_tool, R.id.tv_tab_mine};
        Class<?>[] pages = {OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class, MyMainFragment.class};
        int[] marks = {R.id.rv, R.id.ll_01, R.id.iv_tool_01, R.id.ll_mine_yinsi};
        File dir = new File("target/screens");
        // The folder must exist before FileOutputStream opens a file in it; mkdirs simply returns
        // false when it already exists.
        dir.mkdirs();
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = null;
            // Each fragment that isn't hidden counts, and a second one fails the assert, so
            // switching tabs must hide the other pages.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden()) {
                    assertTrue(shown == null);
                    shown = f;
                }
            }
            // If every fragment were hidden, shown would be null and getClass would throw.
            assertEquals(pages[i], shown.getClass());
            View mark = shown.requireView().findViewById(marks[i]);
            assertTrue(mark.isShown());
            // The home grid fills from the database off the main thread: wait for it before drawing.
            for (int wait = 0; i == 0 && ((RecyclerView) mark).getChildCount() == 0 && wait < 100; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            View root = activity.getWindow().getDecorView();
            // The bitmap takes the decor view's laid-out size, so the window must already be laid
            // out; a zero width or height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(new File(dir, "tab_" + (i + 1) + ".png"))) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
