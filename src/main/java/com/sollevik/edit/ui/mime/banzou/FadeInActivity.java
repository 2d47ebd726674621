/*
 * Passes the decoded source with the fade-in and fade-out lengths in milliseconds to
 * AudioUtils.fade, then writes a WAV tagged "fade".
 */
package com.sollevik.edit.ui.mime.banzou;

import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/** Fade in over the start and out over the end. */
public class FadeInActivity extends BaseEditActivity {

    @Override
    protected int titleRes() {
        return R.string.edit_fade;
    }

    @Override
    protected void setupParams() {
        // Each fade may use at most half the clip, so the two together never exceed it. A 10 s
        // clip gives a max of 5000 and a default of 3000, while a 4 s clip gives 2000 for both.
        // Scale 0.001 shows milliseconds as seconds.
        int half = (int) (duration / 2);
        showParam(0, R.string.edit_fade_in, 0.001f, 0, half, Math.min(3000, half));
        showParam(1, R.string.edit_fade_out, 0.001f, 0, half, Math.min(3000, half));
    }

    @Override
    protected File[] process() throws Exception {
        return new File[]{wav("fade", AudioUtils.fade(read(), param(0), param(1)))};
    }
}
