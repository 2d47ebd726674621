package com.garraro.newmusicalpiano1570.utils;

import android.content.Context;

import com.gyqs.fhyc.R;

public class VTBStringUtils {
    /**
     * The text shown when a permission was refused, naming where to grant it.
     */
    public static String getPersmissionsPrompt(Context context) {
        return context.getString(R.string.permission_denied_prompt, context.getString(R.string.app_name));
    }
}
