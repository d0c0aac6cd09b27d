// Stand-in for MPAndroidChart's DataSet (fork of MPAndroidChart, not served here): entries sorted
// by x, their bounds, colours and value text style.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private String label;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private boolean drawValues = true;
    private boolean visible = true;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.rgb(255, 187, 115);
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public DataSet(List<T> values, String label) {
        this.label = label;
        mValues = values == null ? new ArrayList<>() : values;
        calcMinMax();
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T e : mValues) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public boolean addEntry(T e) {
        boolean added = mValues.add(e);
        calcMinMax();
        return added;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int getColor() {
        return colors.get(0);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public List<Integer> getColors() {
        return colors;
    }

    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    public void setColors(List<Integer> colors) {
        // Null or empty input becomes a single black colour here, whereas MPAndroidChart's
        // BaseDataSet stores the list exactly as given.
        this.colors = colors == null || colors.isEmpty() ? new ArrayList<>(Collections.singletonList(Color.BLACK)) : colors;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        // Stores the size unchanged, whereas MPAndroidChart converts the given value from dp to
        // pixels.
        valueTextSize = size;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        highLightColor = color;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }
}
