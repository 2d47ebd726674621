/*
 * Stand-in for SimpleRatingBar's ScaleRatingBar (not served by any registry here): the platform
 * RatingBar draws the stars; setRating is the member the app calls.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
    }
}
