// Stand-in for the wheel library's adapter type (not served by any registry here): the items a WheelView shows.
package com.zyyoona7.wheel.adapter;

import java.util.List;

public class ArrayWheelAdapter {
    private final List<?> items;

    public ArrayWheelAdapter(List<?> items) {
        this.items = items;
    }

    /** The item at position. */
    public Object getItem(int position) {
        return items.get(position);
    }
}
