/*
 * Checks XXPermissionManager's confirm-first camera request on a Robolectric AboutActivity. When
 * the permission is already held, the callback answers true at once and no dialog is created.
 * Otherwise a prompt dialog shows first, nothing is answered while it is up, and its negative
 * button leads to one false answer. Each test builds its own activity, and the answers list
 * collects every callback value in arrival order.
 */
package com.brarefen.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.brarefen.common.baseUi.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XXPermissionManagerTest {

    /**
     * JUnit makes a new test object for each test method, so this list starts empty in every test.
     */
    private final List<Boolean> answers = new ArrayList<>();

    /**
     * Requests only CAMERA with the shared arguments, then drains the main looper so any callback
     * posted there has run before the assertions.
     */
    private void ask(AboutActivity activity) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(activity, true, true, "", "需要相机权限", true,
                "未授权", answers::add, Manifest.permission.CAMERA);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void heldPermissionsAnswerAtOnceWithoutPrompt() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The grant comes before the request, so the manager finds the permission already held.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ask(activity);
        assertEquals(List.of(true), answers);
        // A null latest dialog shows that no dialog was created during this request.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void missingPermissionsPromptFirstAndRefusingDenies() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ask(activity);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(answers.isEmpty());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dialog's dismissal and the callback that follows it run.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(false), answers);
    }
}
