/*
 * Logs msg at error level; String.valueOf turns a null msg into "null".
 */
package com.brarefen.common.utils;

import android.util.Log;

public class VtbLogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
