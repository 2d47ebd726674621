/*
 * Covers the four rows of the mine tab. Privacy and terms open the policy screen with the type and
 * URL extras and a text whose placeholders are filled in. Feedback refuses empty input and sends
 * the trimmed text through a chooser, and about shows the version name and app name. openRow
 * builds a fresh launcher on every call, switches to the tab, taps the row, checks the started
 * component and then launches that screen from the captured intent.
 */
package com.garraro.newmusicalpiano1570.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.garraro.newmusicalpiano1570.common.App;
import com.garraro.newmusicalpiano1570.ui.mime.main.MainActivity;
import com.gyqs.fhyc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Job 13: the mine tab's four rows, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    /** Opens the launcher, switches to the mine tab, taps the row and returns the screen it started. */
    private Activity openRow(int rowId, Class<? extends Activity> expected, Intent[] started) {
        // A new MainActivity on every call keeps the two rows opened in the policy test
        // independent of each other.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.tv_tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(rowId).performClick();
        // getNextStartedActivity removes the intent from the queue, so each call sees only the
        // intent from its own tap.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // Handed back through the array, because the method already returns the screen.
        started[0] = intent;
        // Launching the screen from the captured intent gives it the same extras a real launch
        // would carry.
        Activity screen = Robolectric.buildActivity(expected, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void policyRowsShowTheirDocumentWithNamesFilledIn() {
        Intent[] started = new Intent[1];
        Activity privacy = openRow(R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class, started);
        assertEquals("privacy", started[0].getStringExtra("type"));
        assertEquals(App.PRIVACY_URL, started[0].getStringExtra("app_privacy"));
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        String doc = text(privacy, R.id.tv_content);
        // Passing doc as the message prints the whole text when the check fails.
        assertTrue(doc, doc.contains("凤凰音嘲 隐私政策") && doc.contains("Example Corp"));
        // Neither placeholder token may remain in the shown text.
        assertFalse(doc.contains("APP_NAME") || doc.contains("COMPANY_NAME"));

        Activity terms = openRow(R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class, started);
        assertEquals("agreement", started[0].getStringExtra("type"));
        assertEquals(App.TERMS_URL, started[0].getStringExtra("app_terms"));
        assertEquals("用户协议", text(terms, R.id.tv_title));
        doc = text(terms, R.id.tv_content);
        assertTrue(doc, doc.contains("凤凰音嘲 用户协议") && doc.contains("Example Corp"));
        assertFalse(doc.contains("APP_NAME") || doc.contains("COMPANY_NAME"));
    }

    @Test
    public void feedbackRefusesEmptyTextAndSendsTypedText() {
        // A throwaway array, because this test doesn't look at the intent.
        Activity feedback = openRow(R.id.ll_mine_message, FeedbackActivity.class, new Intent[1]);
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // An empty submit shows the toast and starts nothing.
        assertNull(shadowOf(feedback).getNextStartedActivity());

        ((EditText) feedback.findViewById(R.id.et_content)).setText("  节拍器很好用  ");
        feedback.findViewById(R.id.tv_submit).performClick();
        Intent chooser = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("节拍器很好用", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        Activity about = openRow(R.id.ll_mine_about_us, AboutActivity.class, new Intent[1]);
        // The expected version comes from the package manager, so it isn't hard-coded here.
        String version = about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName;
        // The label is a fixed prefix followed by the versionName.
        assertEquals("版本号：" + version, text(about, R.id.tv_version));
        assertEquals(about.getString(R.string.app_name), text(about, R.id.tv_name));
    }
}
