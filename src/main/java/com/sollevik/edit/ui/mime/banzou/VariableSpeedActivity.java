/*
 * Passes the decoded source and a speed factor to AudioUtils.speed, then writes a WAV tagged
 * "speed".
 */
package com.sollevik.edit.ui.mime.banzou;

import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/** Speed and pitch change together, 0.5x to 2x. */
public class VariableSpeedActivity extends BaseEditActivity {

    @Override
    protected int titleRes() {
        return R.string.edit_speed;
    }

    @Override
    protected void setupParams() {
        // The slider holds a percent from 50 to 200. Scale 0.01 shows the default 100 as 1.0, and
        // process divides by 100.0 to get the factor, here 1.0.
        showParam(0, R.string.edit_speed_value, 0.01f, 50, 200, 100);
    }

    @Override
    protected File[] process() throws Exception {
        return new File[]{wav("speed", AudioUtils.speed(read(), param(0) / 100.0))};
    }
}
