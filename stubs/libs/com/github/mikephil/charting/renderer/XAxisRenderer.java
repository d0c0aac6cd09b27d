// Stand-in for MPAndroidChart's XAxisRenderer (fork of MPAndroidChart, not served here): draws the
// x axis labels at the axis's label values; the fork's isHighlighted tells whether a value is the
// x of the chart's highlighted entry.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Only draws the x axis labels, whereas MPAndroidChart's renderer also computes the axis and draws
 * its line, grid lines and limit lines.
 */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float highlightedX = Float.NaN;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Set by the chart when an entry is highlighted (NaN for none). */
    public void setHighlightedX(float x) {
        highlightedX = x;
    }

    public boolean isHighlighted(float x) {
        return !Float.isNaN(highlightedX) && Math.abs(highlightedX - x) < 1e-3f;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float yOffset = Utils.convertDpToPixel(mXAxis.getYOffset());
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED) {
            drawLabels(c, mViewPortHandler.contentTop() - yOffset, new MPPointF(0.5f, 1f));
        }
        // Every position but TOP, including TOP_INSIDE and BOTTOM_INSIDE, draws below the content
        // here, whereas MPAndroidChart draws the inside positions within the content rectangle.
        if (position != XAxis.XAxisPosition.TOP) {
            drawLabels(c, mViewPortHandler.contentBottom() + yOffset, new MPPointF(0.5f, 0f));
        }
    }

    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            // Always uses mEntries and ignores centred labels and first/last label clipping, which
            // MPAndroidChart honours.
            positions[i] = mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            String label = mXAxis.getValueFormatter().getFormattedValue(mXAxis.mEntries[i / 2], mXAxis);
            mAxisLabelPaint.setColor(isHighlighted(mXAxis.mEntries[i / 2]) ? mXAxis.getHighlightColor() : mXAxis.getTextColor());
            drawLabel(c, label, x, pos, anchor, mXAxis.getLabelRotationAngle());
        }
    }

    /** Draws text with its anchor point (fractions of its width and height) at (x, y). */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Rect bounds = new Rect();
        mAxisLabelPaint.getTextBounds(formattedLabel, 0, formattedLabel.length(), bounds);
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float height = bounds.height();
        int save = c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(formattedLabel, x - width * anchor.x, y + height * (1f - anchor.y), mAxisLabelPaint);
        c.restoreToCount(save);
    }
}
