// Stand-in for MPAndroidChart's BarDataSet (fork of MPAndroidChart, not served here): bars, with
// optional drawable fills, and the fork's fills for bars that are not selected.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private List<Fill> fills = new ArrayList<>();
    private List<Fill> unselectFills = new ArrayList<>();
    private int barShadowColor = Color.rgb(215, 215, 215);
    private float barBorderWidth;
    private int barBorderColor = Color.BLACK;
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    @Override
    public List<Fill> getFills() {
        return fills;
    }

    public void setFills(List<Fill> fills) {
        this.fills = fills == null ? new ArrayList<>() : fills;
    }

    /** Fills of the bars that are not highlighted while another bar is (fork). */
    @Override
    public List<Fill> getUnselectFills() {
        return unselectFills;
    }

    public void setUnselectFills(List<Fill> fills) {
        unselectFills = fills == null ? new ArrayList<>() : fills;
    }

    public int getBarShadowColor() {
        return barShadowColor;
    }

    public void setBarShadowColor(int color) {
        barShadowColor = color;
    }

    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        barBorderWidth = width;
    }

    public int getBarBorderColor() {
        return barBorderColor;
    }

    public void setBarBorderColor(int color) {
        barBorderColor = color;
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }
}
