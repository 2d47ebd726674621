// Stand-in for the wheel library's WheelView (not served by any registry here): hands on to the platform NumberPicker.
package com.zyyoona7.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.zyyoona7.wheel.adapter.ArrayWheelAdapter;

import java.util.List;

/**
 * Shows the list through NumberPicker's displayed values and reports the chosen index along with
 * its adapter.
 */
public class WheelView extends NumberPicker {
    private ArrayWheelAdapter adapter;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<?> data) {
        adapter = new ArrayWheelAdapter(data);
        String[] shown = new String[data.size()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(shown.length - 1);
        setDisplayedValues(shown);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(this, adapter, newVal));
    }

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView wheelView, ArrayWheelAdapter adapter, int position);
    }
}
