/*
 * Offers one radio option per entry in RATES. On save it resamples the decoded source to the
 * chosen rate with AudioUtils.resample and writes a WAV tagged "rate".
 */
package com.sollevik.edit.ui.mime.banzou;

import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/** Resamples to the chosen rate. */
public class SamplingRateActivity extends BaseEditActivity {

    @Override
    protected int titleRes() {
        return R.string.edit_sampling;
    }

    /**
     * Labels are built in this order, so option() indexes straight into the table. The first rate,
     * 8000, starts preselected.
     */
    private static final int[] RATES = {8000, 11025, 16000, 22050, 32000, 44100, 48000};

    @Override
    protected void setupParams() {
        String[] labels = new String[RATES.length];
        for (int i = 0; i < RATES.length; i++) {
            labels[i] = getString(R.string.edit_rate, RATES[i]);
        }
        showOptions(labels);
    }

    @Override
    protected File[] process() throws Exception {
        return new File[]{wav("rate", AudioUtils.resample(read(), RATES[option()]))};
    }
}
