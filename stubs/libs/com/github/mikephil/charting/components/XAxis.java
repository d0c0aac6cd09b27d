// Stand-in for MPAndroidChart's XAxis (fork of MPAndroidChart, not served here), with the fork's
// special label positions, their label texts and the colour of a highlighted label.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;
    private boolean avoidFirstLastClipping;
    private float[] specialPosition = new float[0];
    private String[] values = new String[0];
    private int highlightColor = Color.BLACK;

    public XAxis() {
        mYOffset = 4f;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }

    public void setAvoidFirstLastClipping(boolean enabled) {
        avoidFirstLastClipping = enabled;
    }

    /** Chart x values where labels are drawn instead of the computed ones (fork). */
    public float[] getSpecialPosition() {
        return specialPosition;
    }

    public void setSpecialPosition(float[] positions) {
        specialPosition = positions == null ? new float[0] : positions;
    }

    /** Label texts for the special positions, by index (fork). */
    public String[] getValues() {
        return values;
    }

    public void setValues(String[] values) {
        this.values = values == null ? new String[0] : values;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(int color) {
        highlightColor = color;
    }
}
