/*
 * Joins two audio files into one WAV. The first comes from the base screen and the second is
 * picked through AudioListActivity. process appends the second after the first, resampled and
 * re-channelled to match it.
 */
package com.sollevik.edit.ui.mime.splicing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.brarefen.common.entitys.AudioItemBaseEntity;
import com.gyqs.fhyc.R;
import com.sollevik.edit.ui.mime.audioList.AudioListActivity;
import com.sollevik.edit.ui.mime.base.BaseEditActivity;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/** Appends a second audio, picked in AudioListActivity, matched to the first's rate and channels. */
public class SplicingActivity extends BaseEditActivity {
    /**
     * Path of the picked second audio. It stays null until a pick returns, and process checks for
     * that.
     */
    private String second;

    /**
     * Registered as a field initializer because androidx requires registerForActivityResult to be
     * called before the activity is started.
     */
    private final ActivityResultLauncher<Intent> pickSecond = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled pick, or one without data, leaves second and its label unchanged.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    AudioItemBaseEntity audio = (AudioItemBaseEntity) result.getData().getSerializableExtra("audio");
                    if (audio != null) {
                        second = audio.getUrl();
                        binding.tvEditSecond.setText(new File(second).getName());
                    }
                }
            });

    @Override
    protected int titleRes() {
        return R.string.edit_splicing;
    }

    @Override
    protected void setupParams() {
        binding.tvEditSecond.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_edit_second) {
            pickSecond.launch(new Intent(this, AudioListActivity.class).putExtra("type", "type_splicing"));
        } else {
            // Every other click goes to the base screen's handling.
            super.onClickCallback(view);
        }
    }

    @Override
    protected File[] process() throws Exception {
        if (second == null) {
            throw new Refusal(getString(R.string.edit_need_second));
        }
        // The second file is read through AudioUtils.read, so both WAV and other formats work.
        // splice then converts it to the first file's rate and channels.
        return new File[]{wav("splice", AudioUtils.splice(read(), AudioUtils.read(second)))};
    }
}
