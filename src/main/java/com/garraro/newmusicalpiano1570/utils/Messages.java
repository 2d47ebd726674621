package com.garraro.newmusicalpiano1570.utils;

import android.os.Message;

/**
 * Messages the beat thread sends to its handler.
 */
public class Messages {
    private static final int TICK_TIME = 1;

    /** arg1: ms since play, arg2: beats written since play. */
    public static Message tickTime(int elapsed, int ticks) {
        return Message.obtain(null, TICK_TIME, elapsed, ticks);
    }
}
