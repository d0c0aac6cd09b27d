/*
 * Declares the data-binding base for a timeline-state row. It exposes sixteen views: top and
 * bottom line icons, a tracked icon, a status text, an expandable detail view, tracking-detail
 * text, an action container with left and right buttons that each have an icon and a label, and
 * three spacer views. The bound variable is an ItemTimelineState, held in mTimelineState, which
 * the subclass fills through setTimelineState.
 */
package com.selnozo.companion.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.adapter.timelinestate.ItemTimelineState;

import net.cachapa.expandablelayout.ExpandableLayout;

@SuppressWarnings("all")
public abstract class ItemTimeLinesStateBinding extends ViewDataBinding {
    /**
     * Null until set; with a null state the next rebind writes null to the status text.
     */
    protected ItemTimelineState mTimelineState;

    @NonNull
    public final LinearLayout btnActionLeft;

    @NonNull
    public final LinearLayout btnActionRight;

    @NonNull
    public final ImageView icActionLeft;

    @NonNull
    public final ImageView icActionRight;

    @NonNull
    public final ImageView icLineBottom;

    @NonNull
    public final ImageView icLineTop;

    @NonNull
    public final ImageView ivTracked;

    @NonNull
    public final AppCompatTextView tvActionLeft;

    @NonNull
    public final AppCompatTextView tvActionRight;

    @NonNull
    public final TextView tvTrackingDetail;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final LinearLayout viewAction;

    @NonNull
    public final ExpandableLayout viewDetail;

    @NonNull
    public final View viewSpace;

    @NonNull
    public final View viewSpace2;

    @NonNull
    public final View viewSpace3;

    /**
     * The subclass passes every view in this parameter order. Many parameters share a type (six
     * ImageViews, three Views), so a reordered call still compiles and silently swaps views.
     */
    protected ItemTimeLinesStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnActionLeft, LinearLayout btnActionRight, ImageView icActionLeft,
            ImageView icActionRight, ImageView icLineBottom, ImageView icLineTop,
            ImageView ivTracked, AppCompatTextView tvActionLeft, AppCompatTextView tvActionRight,
            TextView tvTrackingDetail, AppCompatTextView tvStatus, LinearLayout viewAction,
            ExpandableLayout viewDetail, View viewSpace, View viewSpace2, View viewSpace3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActionLeft = btnActionLeft;
        this.btnActionRight = btnActionRight;
        this.icActionLeft = icActionLeft;
        this.icActionRight = icActionRight;
        this.icLineBottom = icLineBottom;
        this.icLineTop = icLineTop;
        this.ivTracked = ivTracked;
        this.tvActionLeft = tvActionLeft;
        this.tvActionRight = tvActionRight;
        this.tvTrackingDetail = tvTrackingDetail;
        this.tvStatus = tvStatus;
        this.viewAction = viewAction;
        this.viewDetail = viewDetail;
        this.viewSpace = viewSpace;
        this.viewSpace2 = viewSpace2;
        this.viewSpace3 = viewSpace3;
    }

    /**
     * The implementation stores the state, marks it dirty and schedules a rebind that refreshes
     * tvStatus from the state's title.
     */
    public abstract void setTimelineState(@Nullable ItemTimelineState timelineState);
}
