/*
 * Text view that sets a bundled typeface in its constructor. Only the XML-inflation constructor
 * exists, and each instance calls createFromAsset itself.
 */
package com.garraro.newmusicalpiano1570.widget.fontview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView in the ShuHei display font shipped in assets/fonts.
 */
public class ShuHeiFontView extends AppCompatTextView {
    public ShuHeiFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/shuhei.ttf"));
    }
}
