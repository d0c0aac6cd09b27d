// Stand-in for MPAndroidChart's Chart (fork of MPAndroidChart, not served here), a renderer: it
// keeps its data, settings, description, legend, marker and highlight; drawing is done plainly by
// its subclasses.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected IMarker mMarker;
    protected Highlight mHighlight;
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected String mNoDataText = "No chart data available.";
    protected int mMaxVisibleValueCount = 100;
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
        invalidate();
    }

    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public abstract void notifyDataSetChanged();

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleValueCount = count;
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleValueCount;
    }

    /** Extra space around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Animations are not played: the data is drawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public Highlight[] getHighlighted() {
        // An empty array means no highlight here; MPAndroidChart's getHighlighted can return null.
        return mHighlight == null ? new Highlight[0] : new Highlight[]{mHighlight};
    }

    public boolean valuesToHighlight() {
        return mHighlight != null;
    }

    public void highlightValue(Highlight highlight) {
        mHighlight = highlight;
        onHighlightChanged();
        invalidate();
    }

    public void highlightValue(float x, int dataSetIndex) {
        if (mData == null || mData.getDataSetByIndex(dataSetIndex) == null) {
            highlightValue(null);
            return;
        }
        Entry e = entryForX(mData.getDataSetByIndex(dataSetIndex), x);
        highlightValue(e == null ? null : new Highlight(e.getX(), e.getY(), dataSetIndex));
    }

    protected void onHighlightChanged() {
    }

    /** The entry of set whose x is nearest to x. */
    protected static Entry entryForX(IDataSet<? extends Entry> set, float x) {
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) best = e;
        }
        return best;
    }

    protected Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h == null) return null;
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }

    protected void drawMarker(Canvas canvas, MPPointF position) {
        if (mMarker == null || mHighlight == null) return;
        Entry e = getEntryForHighlight(mHighlight);
        if (e == null) return;
        if (mMarker instanceof MarkerView) {
            ((MarkerView) mMarker).ensureViewInitialised();
        }
        // No check that the point lies in the content area; MPAndroidChart skips markers whose
        // point falls outside it.
        mMarker.refreshContent(e, mHighlight);
        mMarker.draw(canvas, position.x, position.y);
    }

    protected void drawNoData(Canvas canvas) {
        canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
    }

    protected void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText().isEmpty()) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(mDescription.getTextColor());
        paint.setTextSize(Utils.convertDpToPixel(mDescription.getTextSize()));
        paint.setTypeface(mDescription.getTypeface());
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - Utils.convertDpToPixel(mDescription.getXOffset()),
                getHeight() - Utils.convertDpToPixel(mDescription.getYOffset()), paint);
    }
}
