// Stand-in for MPAndroidChart's ViewPortHandler (fork of MPAndroidChart, not served here): the
// chart's size and the content rectangle that data is drawn in.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();
    private float chartWidth;
    private float chartHeight;

    /**
     * Leaves the content rectangle unchanged until restrainViewPort is called, whereas
     * MPAndroidChart re-applies the current offsets to the new size.
     */
    public void setChartDimens(float width, float height) {
        chartWidth = width;
        chartHeight = height;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        content.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom);
    }

    public RectF getContentRect() {
        return content;
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentRight() {
        return content.right;
    }

    public float contentTop() {
        return content.top;
    }

    public float contentBottom() {
        return content.bottom;
    }

    public float offsetRight() {
        return chartWidth - content.right;
    }

    public float contentWidth() {
        return content.width();
    }

    public float contentHeight() {
        return content.height();
    }

    public boolean isInBoundsX(float x) {
        return x >= content.left - 1f && x <= content.right + 1f;
    }

    public boolean isInBoundsY(float y) {
        return y >= content.top - 1f && y <= content.bottom + 1f;
    }
}
