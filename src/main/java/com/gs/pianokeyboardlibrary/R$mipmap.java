package com.gs.pianokeyboardlibrary;

/**
 * Holds only static ID constants; the private constructor prevents instances.
 */
public final class R$mipmap {
    public static final int live_loading_cancel = 2131689597;
    public static final int live_loading = 2131689596;

    private R$mipmap() {}
}
