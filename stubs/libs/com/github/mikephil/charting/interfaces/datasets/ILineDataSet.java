// Stand-in for MPAndroidChart's ILineDataSet (fork of MPAndroidChart, not served here).
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

/**
 * Narrower than MPAndroidChart's ILineDataSet, which extends ILineRadarDataSet and also exposes
 * mode, cubic intensity and fill settings.
 */
public interface ILineDataSet extends IDataSet<Entry> {
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    int getCircleColor();

    boolean isDrawCircleHoleEnabled();

    float getCircleHoleRadius();

    int getCircleHoleColor();

    DashPathEffect getDashPathEffect();
}
