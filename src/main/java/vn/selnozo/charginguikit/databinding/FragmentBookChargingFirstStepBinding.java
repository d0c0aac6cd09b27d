/*
 * Holds direct references to the views of the first booking step layout, so they are found once by
 * a single bind pass rather than looked up repeatedly. Both inflate overloads build the tree from
 * the layout resource and hand its root to bind. bind looks up each required child by id in a
 * fixed order, stops at the first one that is absent and throws with that id's resource name. On
 * success it wraps the root, cast to FrameLayout, together with the seven views it found. All
 * fields are final, so a binding always refers to the tree it was built from.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.SelectPlaceView;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public final class FragmentBookChargingFirstStepBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout layoutEmptyData;

    @NonNull
    public final SelectPlaceView placeDistrict;

    @NonNull
    public final SelectPlaceView placeProvince;

    @NonNull
    public final BaseRecyclerView rvListChargingStation;

    @NonNull
    public final ShimmerView shimmeringView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Typed as a plain View, so a view of any class that carries this id satisfies bind.
     */
    @NonNull
    public final View vOutSide;

    private FragmentBookChargingFirstStepBinding(@NonNull FrameLayout rootView,
                                                 @NonNull LinearLayout layoutEmptyData,
                                                 @NonNull SelectPlaceView placeDistrict,
                                                 @NonNull SelectPlaceView placeProvince,
                                                 @NonNull BaseRecyclerView rvListChargingStation,
                                                 @NonNull ShimmerView shimmeringView,
                                                 @NonNull SwipeRefreshLayout swipeRefreshLayout,
                                                 @NonNull View vOutSide) {
        this.rootView = rootView;
        this.layoutEmptyData = layoutEmptyData;
        this.placeDistrict = placeDistrict;
        this.placeProvince = placeProvince;
        this.rvListChargingStation = rvListChargingStation;
        this.shimmeringView = shimmeringView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.vOutSide = vOutSide;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookChargingFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookChargingFirstStepBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // Inflates against the parent so layout params are generated from it, but never attaches
        // here; the addView below attaches only on request. attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_book_charging_first_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The attached and unattached paths both end in bind, so a layout missing a required view
        // fails the same way on either path.
        return bind(root);
    }

    @NonNull
    public static FragmentBookChargingFirstStepBinding bind(@NonNull View rootView) {
        // viewId is reassigned before every lookup so that, when a lookup fails, it still holds
        // the id of the view that was not found.
        int viewId = R.id.layout_empty_data;
        // findChildViewById searches below rootView rather than rootView itself, and the cast
        // throws ClassCastException if the view found there is of another class.
        LinearLayout layoutEmptyData = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (layoutEmptyData != null) {
            viewId = R.id.place_district;
            SelectPlaceView placeDistrict = (SelectPlaceView) ViewBindings.findChildViewById(rootView, viewId);
            if (placeDistrict != null) {
                viewId = R.id.place_province;
                SelectPlaceView placeProvince = (SelectPlaceView) ViewBindings.findChildViewById(rootView, viewId);
                if (placeProvince != null) {
                    viewId = R.id.rv_list_charging_station;
                    BaseRecyclerView rvListChargingStation = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                    if (rvListChargingStation != null) {
                        viewId = R.id.shimmering_view;
                        ShimmerView shimmeringView = (ShimmerView) ViewBindings.findChildViewById(rootView, viewId);
                        if (shimmeringView != null) {
                            viewId = R.id.swipe_refresh_layout;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, viewId);
                            if (swipeRefreshLayout != null) {
                                viewId = R.id.v_out_side;
                                View vOutSide = ViewBindings.findChildViewById(rootView, viewId);
                                if (vOutSide != null) {
                                    // Every required child was found; the root cast holds only if
                                    // the layout's root is a FrameLayout.
                                    return new FragmentBookChargingFirstStepBinding((FrameLayout) rootView, layoutEmptyData, placeDistrict, placeProvince, rvListChargingStation, shimmeringView, swipeRefreshLayout, vOutSide);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // "package:id/name" form; for example, a missing place_province gives a message ending in
        // id/place_province.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throwing instead of returning means bind never yields a binding that has a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
