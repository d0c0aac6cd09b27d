/*
 * Declares the data-binding holder for the fragment_alert_dashboard layout: six public view
 * references that a concrete subclass fills in through the protected constructor. The static
 * inflate methods hand the layout id to ViewDataBinding.inflateInternal, which inflates the layout
 * and returns the binding built for it. Callers therefore receive an instance of a subclass rather
 * than this abstract type.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

/**
 * @noinspection ALL
 */
public abstract class FragmentAlertDashboardBinding extends ViewDataBinding {
    @NonNull

    public final AppCompatTextView btnService;

    @NonNull
    public final ImageView icSuccess;

    @NonNull
    public final LinearLayoutCompat llBsVehicleAlertServiceBtn;

    @NonNull
    public final RelativeLayout noIssue;

    @NonNull
    public final BaseRecyclerView rcvListItem;

    @NonNull
    public final AppCompatTextView tvOoh;

    /**
     * obj is the binding component, view the inflated root and i the count of observed local
     * fields, all handed to ViewDataBinding unchanged. The remaining arguments are stored in order
     * into the view fields.
     */
    protected FragmentAlertDashboardBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView,
            ImageView imageView, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout,
            BaseRecyclerView baseRecyclerView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        btnService = appCompatTextView;
        icSuccess = imageView;
        llBsVehicleAlertServiceBtn = linearLayoutCompat;
        noIssue = relativeLayout;
        rcvListItem = baseRecyclerView;
        tvOoh = appCompatTextView2;
    }

    @NonNull
    public static FragmentAlertDashboardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Falls back to the default component registered through DataBindingUtil, which may be
        // null.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAlertDashboardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_alert_dashboard, null, false, obj);
    }
}
