/*
 * Runs a permission request in up to three steps: a check of each permission, an optional confirm
 * dialog, and a system request whose one-shot callback reports the outcome. The Fragment overload
 * only forwards to the Activity one, and request is the single place that asks the system.
 */
package com.brarefen.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Asks for permissions: when all are held the listener hears true at once; otherwise a confirm
 * prompt (title, content) comes first, and refusing it answers false without asking the system.
 */
public class XXPermissionManager {

    /**
     * Receives true when every requested permission ends up granted, and false when any is refused
     * or the prompt is turned down.
     */
    public interface PermissionListener {
        void requestResult(boolean success);
    }

    /**
     * Forwards with the fragment's activity; requireActivity throws if the fragment is not
     * attached.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean showPrompt, boolean cancelable,
                                                               String title, String content, boolean showDeniedPrompt,
                                                               String deniedPrompt, PermissionListener listener, String... permissions) {
        requestPersmissionsOnConfirmPopupPrompt(fragment.requireActivity(), showPrompt, cancelable, title, content,
                showDeniedPrompt, deniedPrompt, listener, permissions);
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(Activity activity, boolean showPrompt, boolean cancelable,
                                                               String title, String content, boolean showDeniedPrompt,
                                                               String deniedPrompt, PermissionListener listener, String... permissions) {
        // Starts true, so an empty permissions array counts as all held and the listener hears
        // true without any dialog.
        boolean allHeld = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allHeld = false;
            }
        }
        if (allHeld) {
            listener.requestResult(true);
        } else if (!showPrompt) {
            request(activity, showDeniedPrompt, deniedPrompt, listener, permissions);
        } else {
            // OK leads to the system request; Cancel, or cancelling the dialog (possible only when
            // cancelable is true), reports false. An empty title is passed as null so the dialog
            // shows no title text.
            new AlertDialog.Builder(activity)
                    .setTitle(TextUtils.isEmpty(title) ? null : title)
                    .setMessage(content)
                    .setCancelable(cancelable)
                    .setPositiveButton(android.R.string.ok, (d, w) ->
                            request(activity, showDeniedPrompt, deniedPrompt, listener, permissions))
                    .setNegativeButton(android.R.string.cancel, (d, w) -> listener.requestResult(false))
                    .setOnCancelListener(d -> listener.requestResult(false))
                    .show();
        }
    }

    private static void request(Activity activity, boolean showDeniedPrompt, String deniedPrompt,
                                PermissionListener listener, String[] permissions) {
        // A one-slot array lets the callback reach the launcher, which is not yet assigned when
        // the lambda is created.
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        // The activity must be a ComponentActivity to have a result registry; the nanoTime suffix
        // gives each registration its own key, so two requests in flight do not share one.
        ActivityResultLauncher<String[]> launcher = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissionManager" + System.nanoTime(), new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    // Unregisters on the first result, so each launcher serves a single request
                    // and is not kept by the registry.
                    holder[0].unregister();
                    // The contract returns an empty map when the request does not complete, which
                    // counts as refused; otherwise one false fails the whole call, e.g.
                    // {CAMERA=true, RECORD_AUDIO=false} gives false.
                    boolean granted = !result.isEmpty() && !result.containsValue(false);
                    // The denied toast appears only when showDeniedPrompt is set and deniedPrompt
                    // has text.
                    if (!granted && showDeniedPrompt && !TextUtils.isEmpty(deniedPrompt)) {
                        ToastUtils.showShort(deniedPrompt);
                    }
                    listener.requestResult(granted);
                });
        // Must be set before launch, since the callback reads holder[0].
        holder[0] = launcher;
        launcher.launch(permissions);
    }
}
