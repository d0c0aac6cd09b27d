// Stand-in for MPAndroidChart's BarChart (fork of MPAndroidChart, not served here), a renderer: bars
// are drawn plainly as rectangles in the data set colour or its fills (the fork's unselect fills for
// the bars that are not highlighted while one is).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean fitBars;
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) return;
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    @Override
    protected float xChartMin() {
        // Without fit bars this widens by 0.5, where MPAndroidChart keeps the data range: entries
        // at x 0 to 4 give -0.5 to 4.5 here, 0 to 4 there.
        return fitBars ? mData.getXMin() - mData.getBarWidth() / 2f : mData.getXMin() - 0.5f;
    }

    @Override
    protected float xChartMax() {
        return fitBars ? mData.getXMax() + mData.getBarWidth() / 2f : mData.getXMax() + 0.5f;
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mData != null && !mAxisLeft.isAxisMinCustom() && mData.getYMin() >= 0f) {
            mAxisLeft.setAxisMinimum(0f);
            mAxisLeft.resetAxisMinimum();
            mAxisLeft.calculate(0f, mData.getYMax());
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            if (!set.isVisible()) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            List<Fill> fills = set.getFills();
            List<Fill> unselect = set.getUnselectFills();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                // Stacked entries are drawn as one rectangle from 0 to y, not split into segments
                // as in MPAndroidChart.
                float[] pts = {e.getX() - half, e.getY(), e.getX() + half, 0f};
                trans.pointValuesToPixel(pts);
                float top = Math.min(pts[1], pts[3]);
                float bottom = Math.max(pts[1], pts[3]);
                boolean dimmed = mHighlight != null && !(mHighlight.getDataSetIndex() == s && mHighlight.getX() == e.getX());
                if (drawBarShadow) {
                    // Fixed translucent black, not the set's bar shadow colour MPAndroidChart
                    // uses.
                    barPaint.setColor(0x22000000);
                    canvas.drawRect(pts[0], mViewPortHandler.contentTop(), pts[2], mViewPortHandler.contentBottom(), barPaint);
                }
                if (dimmed && !unselect.isEmpty()) {
                    unselect.get(i % unselect.size()).fillRect(canvas, pts[0], top, pts[2], bottom);
                } else if (!fills.isEmpty()) {
                    fills.get(i % fills.size()).fillRect(canvas, pts[0], top, pts[2], bottom);
                } else {
                    barPaint.setColor(set.getColor(i));
                    canvas.drawRect(pts[0], top, pts[2], bottom, barPaint);
                }
                if (set.isDrawValuesEnabled() && mData.getEntryCount() < mMaxVisibleValueCount) {
                    barPaint.setColor(set.getValueTextColor());
                    barPaint.setTextAlign(Paint.Align.CENTER);
                    barPaint.setTextSize(set.getValueTextSize());
                    MPPointF p = pixelFor(set, e);
                    // Uses the left axis formatter, not the set's value formatter as
                    // MPAndroidChart does.
                    String text = mAxisLeft.getValueFormatter().getFormattedValue(e.getY(), mAxisLeft);
                    canvas.drawText(text, p.x, drawValueAboveBar ? top - 4f : top + barPaint.getTextSize(), barPaint);
                }
            }
        }
    }
}
