/*
 * Screen for cutting one span out of the loaded audio. Two sliders pick the start and the end,
 * both bounded by the track duration, and process turns them into a cropped WAV.
 */
package com.sollevik.edit.ui.mime.cropping;

import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/** Simple crop: keeps start..end. */
public class CroppingActivity extends BaseEditActivity {

    @Override
    protected int titleRes() {
        return R.string.edit_crop;
    }

    @Override
    protected void setupParams() {
        showParam(0, R.string.edit_start, 0.001f, 0, (int) duration, 0);
        showParam(1, R.string.edit_end, 0.001f, 0, (int) duration, (int) duration);
    }

    @Override
    protected File[] process() throws Exception {
        // An end at or before the start is refused here, before crop runs. A reversed range would
        // make Arrays.copyOfRange throw, and an equal range would give an empty file.
        if (param(1) <= param(0)) {
            throw new Refusal(getString(R.string.edit_end_before_start));
        }
        return new File[]{wav("crop", AudioUtils.crop(read(), param(0), param(1)))};
    }
}
