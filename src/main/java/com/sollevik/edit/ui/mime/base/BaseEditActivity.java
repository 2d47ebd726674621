/*
 * Shared base for the single-screen audio tools. initView reads the source path and duration from
 * the launching intent and fills the title and name line. It then lets the subclass call showParam
 * and showOptions in setupParams, and param and option later read those controls back. Tapping
 * save disables the button and runs the subclass's process on a new thread. That thread posts the
 * outcome to the result label and a toast on the UI thread.
 */
package com.sollevik.edit.ui.mime.base;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.gyqs.fhyc.R;
import com.sollevik.edit.databinding.ActivityEditAudioBinding;
import com.sollevik.edit.utils.AudioUtils;

import java.io.File;

/**
 * The one editor screen all audio tools share: opened with "path" and "duration" (ms, as text), it
 * shows up to two parameter sliders and a row of options; save runs process() off the main thread
 * and reports the files written into the works folder.
 */
public abstract class BaseEditActivity extends BaseActivity<ActivityEditAudioBinding, BasePresenter> {
    /**
     * Source file path, taken from the "path" extra. read and wav both derive from it.
     */
    protected String path;
    /**
     * Milliseconds, parsed from the "duration" extra. It is set before setupParams runs, so
     * subclasses can size sliders from it, as the fade tool does.
     */
    protected long duration;
    /**
     * Offset of each slider's range. SeekBar progress starts at 0, so showParam stores the minimum
     * here and param adds it back.
     */
    private final int[] mins = new int[2];

    /** Thrown by process() with the message the user is shown. */
    protected static class Refusal extends Exception {
        /**
         * Its message reaches the user unchanged. Other exceptions are logged and replaced with a
         * generic failure text.
         */
        public Refusal(String message) {
            super(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_edit_audio);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        duration = AudioUtils.parseMs(getIntent().getStringExtra("duration"));
        binding.include.setTitleStr(getString(titleRes()));
        binding.tvEditName.setText(getString(R.string.edit_name_duration, new File(path).getName(),
                AudioUtils.formatTime(duration)));
        // Runs after path, duration and the name line are set, so subclasses see the clip's values
        // when building their controls.
        setupParams();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        } else if (view.getId() == R.id.tv_edit_save) {
            save();
        }
    }

    protected abstract int titleRes();

    /**
     * The default shows no controls, which the reverse tool relies on.
     */
    protected void setupParams() {
    }

    /** Files written into the works folder. */
    protected abstract File[] process() throws Exception;

    /** Shows slider `index` (0 or 1) for min..max; its label formats the value times scale. */
    protected void showParam(int index, int formatRes, float scale, int min, int max, int value) {
        // Index 0 picks the first row and any other value the second. mins has two slots, so only
        // 0 and 1 are valid.
        TextView label = index == 0 ? binding.tvEditParam1 : binding.tvEditParam2;
        SeekBar bar = index == 0 ? binding.sbEditParam1 : binding.sbEditParam2;
        mins[index] = min;
        label.setVisibility(View.VISIBLE);
        bar.setVisibility(View.VISIBLE);
        // For example, speed uses min 50, max 200 and value 100, so the bar gets max 150 and
        // progress 50. param(0) later returns 50 + 50 = 100.
        bar.setMax(max - min);
        bar.setProgress(value - min);
        // The format argument is a float. Fade passes 3000 with scale 0.001, so it formats 3.0.
        label.setText(getString(formatRes, value * scale));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label follows every change, whether from the user or from code. min and
                // scale are the captured arguments.
                label.setText(getString(formatRes, (progress + min) * scale));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    protected int param(int index) {
        // Reads the live bar progress, so process sees whatever the slider shows when save is
        // tapped.
        return (index == 0 ? binding.sbEditParam1 : binding.sbEditParam2).getProgress() + mins[index];
    }

    /** One radio button per label, the first checked. */
    protected void showOptions(String... labels) {
        RadioGroup group = binding.rgEditOptions;
        group.setVisibility(View.VISIBLE);
        for (String label : labels) {
            RadioButton button = new RadioButton(this);
            // Buttons need ids because RadioGroup checks and reports the selection by id.
            button.setId(View.generateViewId());
            button.setText(label);
            button.setTextColor(getResources().getColor(R.color.text_main));
            group.addView(button);
        }
        // The first button starts checked, so option() returns 0 until the user picks another.
        group.check(group.getChildAt(0).getId());
    }

    protected int option() {
        RadioGroup group = binding.rgEditOptions;
        // Maps the checked id back to a position; for example, the third button gives 2.
        // Subclasses use that position to index their own tables, such as the rate list.
        return group.indexOfChild(group.findViewById(group.getCheckedRadioButtonId()));
    }

    protected AudioUtils.Pcm read() throws Exception {
        // Decodes the whole source on each call. process runs on the worker thread, so this does
        // too.
        return AudioUtils.read(path);
    }

    protected File wav(String tag, AudioUtils.Pcm pcm) throws Exception {
        // AudioUtils.newWork names the output from the source path, the tag and the extension
        // before the PCM is written into it.
        File file = AudioUtils.newWork(this, path, tag, ".wav");
        AudioUtils.writeWav(file, pcm);
        return file;
    }

    private void save() {
        // Stays disabled until the worker posts back, so this button starts only one save at a
        // time.
        binding.tvEditSave.setEnabled(false);
        binding.tvEditResult.setText(R.string.edit_saving);
        new Thread(() -> {
            String message;
            try {
                StringBuilder names = new StringBuilder();
                // Each file name is prefixed with a line break. Two files a.wav and b.wav give
                // "\na.wav\nb.wav" for the saved message.
                for (File file : process()) {
                    names.append('\n').append(file.getName());
                }
                message = getString(R.string.edit_saved, names);
            } catch (Refusal e) {
                message = e.getMessage();
            } catch (Exception e) {
                Log.e("BaseEditActivity", "save failed", e);
                message = getString(R.string.edit_failed);
            }
            // message is assigned in the try and in each catch, so it is not effectively final.
            // This copy is what the lambda can capture.
            String text = message;
            // Views may only be touched on the UI thread, so re-enabling the button, setting the
            // result and showing the toast are posted there.
            runOnUiThread(() -> {
                binding.tvEditSave.setEnabled(true);
                binding.tvEditResult.setText(text);
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            });
        }).start();
    }
}
