/*
 * Offers two options. On save it writes either a WAV of the decoded source or an .m4a file encoded
 * by AudioUtils.writeAac.
 */
package com.sollevik.edit.ui.mime.banzou;

import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/** Format conversion: 16-bit WAV, or AAC in .m4a. */
public class TransformationActivity extends BaseEditActivity {

    @Override
    protected int titleRes() {
        return R.string.edit_transform;
    }

    @Override
    protected void setupParams() {
        showOptions(getString(R.string.edit_format_wav), getString(R.string.edit_format_aac));
    }

    @Override
    protected File[] process() throws Exception {
        // Option 0 is the first button, the WAV choice. Any other index takes the AAC branch.
        if (option() == 0) {
            return new File[]{wav("wav", read())};
        }
        File file = AudioUtils.newWork(this, path, "aac", ".m4a");
        AudioUtils.writeAac(file, read());
        return new File[]{file};
    }
}
