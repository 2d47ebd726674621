/*
 * Passes the decoded source and the strength slider value to AudioUtils.gate, then writes the
 * result as a WAV tagged "denoise".
 */
package com.sollevik.edit.ui.mime.banzou;

import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/** Noise reduction by a gate of the chosen strength. */
public class AudioNoiseActivity extends BaseEditActivity {

    @Override
    protected int titleRes() {
        return R.string.edit_noise;
    }

    @Override
    protected void setupParams() {
        // Strength runs 0 to 100 with a default of 30. A scale of 1 shows the value unscaled.
        showParam(0, R.string.edit_strength, 1f, 0, 100, 30);
    }

    @Override
    protected File[] process() throws Exception {
        return new File[]{wav("denoise", AudioUtils.gate(read(), param(0)))};
    }
}
