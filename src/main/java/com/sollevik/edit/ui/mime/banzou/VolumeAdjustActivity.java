/*
 * Passes the decoded source and the gain slider's integer value to AudioUtils.gain, then writes a
 * WAV tagged "volume".
 */
package com.sollevik.edit.ui.mime.banzou;

import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/** Gain in percent, clipped to 16 bits. */
public class VolumeAdjustActivity extends BaseEditActivity {

    @Override
    protected int titleRes() {
        return R.string.edit_volume;
    }

    @Override
    protected void setupParams() {
        // Gain runs 0 to 300 with a default of 100. A scale of 1 shows the raw value in the label.
        showParam(0, R.string.edit_gain, 1f, 0, 300, 100);
    }

    @Override
    protected File[] process() throws Exception {
        return new File[]{wav("volume", AudioUtils.gain(read(), param(0)))};
    }
}
