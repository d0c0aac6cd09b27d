/*
 * Binds the booking dashboard layout: a header, three LinearLayout sections, a list and an
 * upcoming-booking item view under a ConstraintLayout root. inflate creates the tree from the
 * layout resource and passes the root to bind. bind looks up the six children by id in order and
 * returns a binding only when all six are present. Otherwise it throws, naming the first id that
 * was missing. The references are final, so the binding stays tied to the tree it was built from.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.BookingChargingItemView;

public final class FragmentBookingDashboardBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which narrows the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HeaderView headerUpcoming;

    @NonNull
    public final LinearLayout layoutEmptyData;

    @NonNull
    public final LinearLayout layoutOnHold;

    @NonNull
    public final LinearLayout layoutUpcoming;

    @NonNull
    public final BaseRecyclerView rcvBookingDashboard;

    /**
     * Typed as the custom item view, so the cast in bind requires the view under
     * v_content_upcoming to be a BookingChargingItemView.
     */
    @NonNull
    public final BookingChargingItemView vContentUpcoming;

    /**
     * Private; bind calls it only after confirming that all six children exist.
     */
    private FragmentBookingDashboardBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull HeaderView headerUpcoming,
                                            @NonNull LinearLayout layoutEmptyData,
                                            @NonNull LinearLayout layoutOnHold,
                                            @NonNull LinearLayout layoutUpcoming,
                                            @NonNull BaseRecyclerView rcvBookingDashboard,
                                            @NonNull BookingChargingItemView vContentUpcoming) {
        this.rootView = rootView;
        this.headerUpcoming = headerUpcoming;
        this.layoutEmptyData = layoutEmptyData;
        this.layoutOnHold = layoutOnHold;
        this.layoutUpcoming = layoutUpcoming;
        this.rcvBookingDashboard = rcvBookingDashboard;
        this.vContentUpcoming = vContentUpcoming;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller attaches getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingDashboardBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Inflated with attach false; addView below attaches only when attachToParent is true, and
        // that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_booking_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths end in bind, so a missing view fails the same way whether or not the root was
        // attached.
        return bind(root);
    }

    @NonNull
    public static FragmentBookingDashboardBinding bind(@NonNull View rootView) {
        // viewId is reassigned before each of the six lookups so the error path reports the first
        // id that failed.
        int viewId = R.id.headerUpcoming;
        // Searches the views beneath rootView; a view of the wrong class under this id throws
        // ClassCastException rather than being reported as missing.
        HeaderView headerUpcoming = (HeaderView) ViewBindings.findChildViewById(rootView, viewId);
        if (headerUpcoming != null) {
            // The same id name, layout_empty_data, appears in the first booking step layout; each
            // lookup searches only this root's subtree.
            viewId = R.id.layout_empty_data;
            LinearLayout layoutEmptyData = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (layoutEmptyData != null) {
                viewId = R.id.layout_on_hold;
                LinearLayout layoutOnHold = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (layoutOnHold != null) {
                    viewId = R.id.layout_upcoming;
                    LinearLayout layoutUpcoming = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (layoutUpcoming != null) {
                        viewId = R.id.rcv_booking_dashboard;
                        BaseRecyclerView rcvBookingDashboard = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                        if (rcvBookingDashboard != null) {
                            // The last check; this view must be a BookingChargingItemView or a
                            // subclass of it.
                            viewId = R.id.v_content_upcoming;
                            BookingChargingItemView vContentUpcoming = (BookingChargingItemView) ViewBindings.findChildViewById(rootView, viewId);
                            if (vContentUpcoming != null) {
                                // All six children were found; the root cast holds only if the
                                // layout root is a ConstraintLayout.
                                return new FragmentBookingDashboardBinding((ConstraintLayout) rootView, headerUpcoming, layoutEmptyData, layoutOnHold, layoutUpcoming, rcvBookingDashboard, vContentUpcoming);
                            }
                        }
                    }
                }
            }
        }
        // Reached only from a null lookup. getResourceName gives the "package:id/name" form, so a
        // missing rcv_booking_dashboard yields a message ending in id/rcv_booking_dashboard.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Throwing here means a returned binding never carries a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
