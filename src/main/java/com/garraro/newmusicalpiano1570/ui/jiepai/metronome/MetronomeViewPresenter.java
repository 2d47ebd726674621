/*
 * Keeps the metronome screen's beat marks, current-beat number and signature text in step with the
 * values it is given. setBeatCount rebuilds the row of marks, highlightBeat selects one mark, and
 * the signature is redrawn whenever either count changes.
 */
package com.garraro.newmusicalpiano1570.ui.jiepai.metronome;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garraro.newmusicalpiano1570.databinding.ActivityMetronomeBinding;
import com.gyqs.fhyc.R;

/**
 * Draws the beat marks, the current beat and the time signature (beats / note value).
 */
public class MetronomeViewPresenter {
    private final Context context;
    private final ActivityMetronomeBinding binding;
    private int beatCount;
    private int noteValue;

    public MetronomeViewPresenter(Context context, ActivityMetronomeBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    public void setBeatCount(int count) {
        beatCount = count;
        binding.llBeat.removeAllViews();
        int size = context.getResources().getDimensionPixelSize(R.dimen.metro_beat_mark);
        for (int i = 0; i < count; i++) {
            ImageView mark = new ImageView(context);
            mark.setImageResource(R.drawable.metro_beat_mark);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            // Margins are a quarter of the mark size. With size 40, each mark gets 10 px on both
            // sides and takes 60 px of the row.
            lp.setMargins(size / 4, 0, size / 4, 0);
            binding.llBeat.addView(mark, lp);
        }
        showSignature();
    }

    public void setNoteValue(int value) {
        noteValue = value;
        showSignature();
    }

    public void highlightBeat(int beat) {
        for (int i = 0; i < binding.llBeat.getChildCount(); i++) {
            // Only the mark at index beat is selected. An index outside the row, such as -1,
            // leaves every mark unselected.
            binding.llBeat.getChildAt(i).setSelected(i == beat);
        }
    }

    public void showBeat(int beat) {
        // beat is zero-based, so beat 0 shows 1.
        binding.tvBeat.setText(String.valueOf(beat + 1));
    }

    private void showSignature() {
        // Example: count 3 and value 8 give 3/8. Before setNoteValue runs, noteValue is 0, which
        // gives 3/0.
        binding.tvNote.setText(beatCount + "/" + noteValue);
    }
}
