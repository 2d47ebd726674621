// Stand-in for the wheel library's adapter type (not served by any registry here): the items a WheelView shows.
package com.zyyoona7.wheel.ILil;

import java.util.List;

public class IL1Iii_2 {
    private final List<?> items;

    public IL1Iii_2(List<?> items) {
        this.items = items;
    }

    /** The item at position. */
    public Object 丨il(int position) {
        return items.get(position);
    }
}
