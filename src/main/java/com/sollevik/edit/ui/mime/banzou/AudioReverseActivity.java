/*
 * Has no controls. On save it decodes the source, hands it to AudioUtils.reverse and writes a WAV
 * tagged "reverse".
 */
package com.sollevik.edit.ui.mime.banzou;

import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/** Plays the audio backwards. */
public class AudioReverseActivity extends BaseEditActivity {

    @Override
    protected int titleRes() {
        return R.string.edit_reverse;
    }

    @Override
    protected File[] process() throws Exception {
        return new File[]{wav("reverse", AudioUtils.reverse(read()))};
    }
}
