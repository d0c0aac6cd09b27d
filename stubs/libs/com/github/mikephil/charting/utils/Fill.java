// Stand-in for MPAndroidChart's Fill (fork of MPAndroidChart, not served here): a drawable that
// paints a bar; the fork's second argument marks the fill used for bars that are not selected.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class Fill {
    private final Drawable drawable;
    private final boolean unselected;

    public Fill(Drawable drawable) {
        this(drawable, false);
    }

    public Fill(Drawable drawable, boolean unselected) {
        this.drawable = drawable;
        this.unselected = unselected;
    }

    public boolean isUnselected() {
        return unselected;
    }

    public void fillRect(Canvas canvas, float left, float top, float right, float bottom) {
        drawable.setBounds(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
        drawable.draw(canvas);
    }
}
