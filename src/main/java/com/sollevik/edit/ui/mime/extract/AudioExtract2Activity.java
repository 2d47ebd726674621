/*
 * Splits a stereo file into a voice WAV and an accompaniment WAV by taking the sum and the
 * difference of its two channels.
 */
package com.sollevik.edit.ui.mime.extract;

import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/** Voice extraction (type 0): centre-channel separation of a stereo file into voice and accompaniment. */
public class AudioExtract2Activity extends BaseEditActivity {

    @Override
    protected int titleRes() {
        return R.string.edit_extract;
    }

    @Override
    protected File[] process() throws Exception {
        AudioUtils.Pcm pcm = read();
        // separate walks the samples in left/right pairs, so any channel count other than two is
        // refused first.
        if (pcm.channels != 2) {
            throw new Refusal(getString(R.string.edit_need_stereo));
        }
        AudioUtils.Pcm[] parts = AudioUtils.separate(pcm);
        return new File[]{wav("voice", parts[0]), wav("accompaniment", parts[1])};
    }
}
