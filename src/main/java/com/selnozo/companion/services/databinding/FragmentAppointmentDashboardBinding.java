/*
 * Wraps the fragment_appointment_dashboard layout under a ConstraintLayout root. It holds an
 * appointment list, a shimmer placeholder, an empty-state block with image, title and message, and
 * a bottom bar with add-schedule and service-history texts. Both inflate overloads end in bind,
 * which looks up the nine children one after another. It builds the holder only when all are
 * present and otherwise throws with the id of the first one missing. Callers then use the public
 * fields directly, and the class keeps no other state.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

/**
 * @noinspection ALL
 */
public final class FragmentAppointmentDashboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final ImageView imvEmpty;

    @NonNull
    public final BaseRecyclerView rvAppointment;

    @NonNull
    public final ShimmerView shimmeringView;

    @NonNull
    public final AppCompatTextView tvAddSchedule;

    @NonNull
    public final AppCompatTextView tvEmptyMessage;

    @NonNull
    public final AppCompatTextView tvEmptyTitle;

    @NonNull
    public final AppCompatTextView tvServiceHistory;

    @NonNull
    public final LinearLayout viewBottom;

    /**
     * Parameters map to fields by position, and four consecutive AppCompatTextView arguments share
     * a type, so swapping two would still compile but bind the wrong text views. bind passes them
     * as add-schedule, empty message, empty title, service history.
     */
    private FragmentAppointmentDashboardBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
            @NonNull BaseRecyclerView baseRecyclerView, @NonNull ShimmerView shimmerView,
            @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
            @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
            @NonNull LinearLayout linearLayout2) {
        rootView = constraintLayout;
        emptyView = linearLayout;
        imvEmpty = imageView;
        rvAppointment = baseRecyclerView;
        shimmeringView = shimmerView;
        tvAddSchedule = appCompatTextView;
        tvEmptyMessage = appCompatTextView2;
        tvEmptyTitle = appCompatTextView3;
        tvServiceHistory = appCompatTextView4;
        viewBottom = linearLayout2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppointmentDashboardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with a null parent and z false: no layout params come from a parent
        // and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentAppointmentDashboardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // Passing viewGroup with attachToRoot false lets the inflater build layout params suited
        // to that parent, while the caller, through z, decides whether to attach.
        View inflate = layoutInflater.inflate(R.layout.fragment_appointment_dashboard, viewGroup, false);
        if (z) viewGroup.addView(inflate);
        return bind(inflate);
    }

    @NonNull
    public static FragmentAppointmentDashboardBinding bind(@NonNull View view) {
        // Lookups run in the order of the fields, and each success reassigns i before the next
        // search, so i is the id of the innermost lookup reached.
        int i = R.id.empty_view;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            i = R.id.imv_empty;
            ImageView imageView = ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.rv_appointment;
                BaseRecyclerView baseRecyclerView = ViewBindings.findChildViewById(view, i);
                if (baseRecyclerView != null) {
                    i = R.id.shimmering_view;
                    ShimmerView shimmerView = ViewBindings.findChildViewById(view, i);
                    if (shimmerView != null) {
                        i = R.id.tv_add_schedule;
                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.tv_empty_message;
                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, i);
                            if (appCompatTextView2 != null) {
                                i = R.id.tv_empty_title;
                                AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView3 != null) {
                                    i = R.id.tv_service_history;
                                    AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView4 != null) {
                                        i = R.id.view_bottom;
                                        LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, i);
                                        if (linearLayout2 != null) {
                                            // The root cast requires the layout's top element to
                                            // be a ConstraintLayout; a different root type fails
                                            // with ClassCastException even when all nine children
                                            // exist.
                                            return new FragmentAppointmentDashboardBinding((ConstraintLayout) view,
                                                    linearLayout, imageView, baseRecyclerView, shimmerView,
                                                    appCompatTextView, appCompatTextView2, appCompatTextView3,
                                                    appCompatTextView4, linearLayout2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the layout has no view_bottom, the first eight lookups succeed and i
        // ends at R.id.view_bottom. The message then reads Missing required view with ID followed
        // by its resource name, and nothing partially built is returned.
        throw new NullPointerException(String.format("Missing required view with ID: %s", view.getResources().getResourceName(i)));
    }
}
