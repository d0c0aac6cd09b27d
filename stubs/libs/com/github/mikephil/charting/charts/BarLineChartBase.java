// Stand-in for MPAndroidChart's BarLineChartBase (fork of MPAndroidChart, not served here), a
// renderer: keeps its axes and settings and draws plainly: border, limit lines, zero line, the data
// (by the subclass), y labels of the left axis, x labels through its XAxisRenderer, and the marker
// of the entry highlighted by a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mHighlightPerDragEnabled = true;
    protected boolean mDrawGridBackground;
    protected boolean mClipValuesToContent;
    protected boolean mDrawBorders;
    protected boolean mAutoScaleMinMaxEnabled;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDragEnabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setClipValuesToContent(boolean enabled) {
        mClipValuesToContent = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void fitScreen() {
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        calcMinMax();
        invalidate();
    }

    /** Data bounds on the x axis; bar charts widen them by half a bar. */
    protected float xChartMin() {
        return mData.getXMin();
    }

    protected float xChartMax() {
        return mData.getXMax();
    }

    protected void calcMinMax() {
        if (mData == null) return;
        mXAxis.calculate(xChartMin(), xChartMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    protected void prepare() {
        float density = Utils.convertDpToPixel(1f);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mLabelPaint.setTextSize(Utils.convertDpToPixel(mAxisLeft.getTextSize()));
        float left = mExtraLeftOffset * density;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            // Label room comes from the width of a fixed four-digit text, not the axis's longest
            // label as in MPAndroidChart, and no minimum margin is kept, so wider labels can cross
            // the view edge.
            left += Utils.calcTextWidth(mLabelPaint, "0000") + Utils.convertDpToPixel(mAxisLeft.getXOffset());
        }
        float right = mExtraRightOffset * density;
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            right += Utils.calcTextWidth(mLabelPaint, "0000");
        }
        float labelHeight = Utils.convertDpToPixel(mXAxis.getTextSize()) + Utils.convertDpToPixel(mXAxis.getYOffset()) * 2;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float top = mExtraTopOffset * density + (xLabels && mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM ? labelHeight : 0f);
        float bottom = mExtraBottomOffset * density + (xLabels && mXAxis.getPosition() != XAxis.XAxisPosition.TOP ? labelHeight : 0f);
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        calcMinMax();
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.mAxisMinimum, mXAxis.mAxisRange, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            drawNoData(canvas);
            return;
        }
        prepare();
        if (mDrawGridBackground) {
            Paint background = new Paint();
            background.setColor(mGridBackgroundColor);
            canvas.drawRect(mViewPortHandler.getContentRect(), background);
        }
        // Grid and axis lines are never drawn, and limit lines only for the left axis and beneath
        // the data; MPAndroidChart draws grid and axis lines by default, limit lines of both axes,
        // and these over the data unless told otherwise.
        drawYAxisLines(canvas, mAxisLeft, mLeftAxisTransformer);
        int save = canvas.save();
        if (mClipValuesToContent) {
            canvas.clipRect(mViewPortHandler.getContentRect());
        }
        drawData(canvas);
        canvas.restoreToCount(save);
        drawYLabels(canvas, mAxisLeft, mLeftAxisTransformer, true);
        drawYLabels(canvas, mAxisRight, mRightAxisTransformer, false);
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        // No legend is drawn here, though MPAndroidChart shows one by default.
        drawDescription(canvas);
        if (mHighlight != null) {
            Entry e = getEntryForHighlight(mHighlight);
            if (e != null) {
                drawMarker(canvas, getTransformer(mAxisLeftOrRight(mHighlight)).getPixelForValues(e.getX(), e.getY()));
            }
        }
    }

    private YAxis.AxisDependency mAxisLeftOrRight(Highlight h) {
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        return set == null ? YAxis.AxisDependency.LEFT : set.getAxisDependency();
    }

    protected abstract void drawData(Canvas canvas);

    private void drawYAxisLines(Canvas canvas, YAxis axis, Transformer trans) {
        if (!axis.isEnabled()) return;
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = trans.getPixelForValues(0f, line.getLimit()).y;
            mLinePaint.setColor(line.getLineColor());
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(line.getLineWidth()));
            mLinePaint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
            mLinePaint.setPathEffect(null);
            if (line.getLabel() != null && !line.getLabel().isEmpty()) {
                mLabelPaint.setColor(line.getTextColor());
                mLabelPaint.setTypeface(line.getTypeface());
                mLabelPaint.setTextSize(Utils.convertDpToPixel(line.getTextSize()));
                // Labels go outside the content beside the line, whatever TOP or BOTTOM the
                // position names; MPAndroidChart draws them inside the content above or below the
                // line.
                boolean leftSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                mLabelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = leftSide ? mViewPortHandler.contentLeft() - Utils.convertDpToPixel(2f) : mViewPortHandler.contentRight() + Utils.convertDpToPixel(2f);
                canvas.drawText(line.getLabel(), x, y + mLabelPaint.getTextSize() / 3f, mLabelPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled()) {
            float y = trans.getPixelForValues(0f, 0f).y;
            mLinePaint.setColor(axis.getZeroLineColor());
            mLinePaint.setStrokeWidth(Utils.convertDpToPixel(axis.getZeroLineWidth()));
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTypeface(axis.getTypeface());
        mLabelPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        // A fixed 4 dp gap is used; the axis's own x offset and label position, honoured by
        // MPAndroidChart, are ignored.
        float x = left ? mViewPortHandler.contentLeft() - Utils.convertDpToPixel(4f) : mViewPortHandler.contentRight() + Utils.convertDpToPixel(4f);
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = trans.getPixelForValues(0f, axis.mEntries[i]).y;
            canvas.drawText(axis.getFormattedLabel(i), x, y + mLabelPaint.getTextSize() / 3f, mLabelPaint);
        }
    }

    @Override
    protected void onHighlightChanged() {
        mXAxisRenderer.setHighlightedX(mHighlight == null ? Float.NaN : mHighlight.getX());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        // Only a finger lift is handled, as a tap: drag, scaling, pinch and double-tap zoom
        // settings are kept but not acted on, unlike MPAndroidChart's touch listener.
        if (event.getAction() == MotionEvent.ACTION_UP && mHighlightPerTapEnabled) {
            prepare();
            float x = mLeftAxisTransformer.getValueForPixelX(event.getX());
            Highlight best = null;
            float bestDistance = Float.MAX_VALUE;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
                if (!set.isHighlightEnabled()) continue;
                Entry e = entryForX(set, x);
                // Nearest entry by x only, the first set winning ties; MPAndroidChart also weighs
                // the touch's y distance between sets.
                if (e != null && Math.abs(e.getX() - x) < bestDistance) {
                    bestDistance = Math.abs(e.getX() - x);
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
            if (best != null && mHighlight != null && best.getX() == mHighlight.getX()
                    && best.getDataSetIndex() == mHighlight.getDataSetIndex()) {
                best = null;
            }
            highlightValue(best);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected MPPointF pixelFor(IDataSet<? extends Entry> set, Entry e) {
        return getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
    }
}
