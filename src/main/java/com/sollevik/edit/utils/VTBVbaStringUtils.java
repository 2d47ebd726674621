package com.sollevik.edit.utils;

import android.content.Context;

public class VTBVbaStringUtils {
    /** The app's package name, e.g. the prefix of its FileProvider authority. */
    public static String getCurrentPkgName(Context context) {
        return context.getPackageName();
    }
}
