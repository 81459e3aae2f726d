/*
 * Stand-in for com.willy.ratingbar.ScaleRatingBar of SimpleRatingBar (not served): the plain
 * BaseRatingBar, without the scale animation.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
