/*
 * Binds the container layout of the booking flow. It holds a FragmentContainerView that hosts the
 * step screens, a step indicator and a nested binding for an included button-control layout. bind
 * finds the three views by id in order, throwing with the resource name of the first one that is
 * missing. The included layout's root is handed to LayoutButtonControlBinding.bind, so its
 * children are resolved there rather than in this class.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.BookingChargingIndicatorView;

public final class FragmentBookChargingStationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView bookingStepsNavHost;

    /**
     * A nested binding object rather than a View; its own views are reached through it.
     */
    @NonNull
    public final LayoutButtonControlBinding layoutBtnControl;

    @NonNull
    public final BookingChargingIndicatorView vIndicator;

    private FragmentBookChargingStationBinding(@NonNull LinearLayout rootView,
                                               @NonNull FragmentContainerView bookingStepsNavHost,
                                               @NonNull LayoutButtonControlBinding layoutBtnControl,
                                               @NonNull BookingChargingIndicatorView vIndicator) {
        this.rootView = rootView;
        this.bookingStepsNavHost = bookingStepsNavHost;
        this.layoutBtnControl = layoutBtnControl;
        this.vIndicator = vIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookChargingStationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root gets no container layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookChargingStationBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Inflated with attach false so that attaching happens only through addView below, and
        // only when attachToParent is true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_book_charging_station, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookChargingStationBinding bind(@NonNull View rootView) {
        // viewId is updated before each lookup so the error path can report the first id not
        // found.
        int viewId = R.id.booking_steps_nav_host;
        FragmentContainerView bookingStepsNavHost = (FragmentContainerView) ViewBindings.findChildViewById(rootView, viewId);
        if (bookingStepsNavHost != null) {
            viewId = R.id.layout_btn_control;
            // Found as a plain View because only its presence is checked here; its contents are
            // bound by the next call.
            View layoutBtnControlView = ViewBindings.findChildViewById(rootView, viewId);
            if (layoutBtnControlView != null) {
                // Runs before v_indicator is looked up, so whatever
                // LayoutButtonControlBinding.bind does with the included view happens even when
                // the indicator later turns out to be missing.
                LayoutButtonControlBinding layoutBtnControl = LayoutButtonControlBinding.bind(layoutBtnControlView);
                viewId = R.id.v_indicator;
                BookingChargingIndicatorView vIndicator = (BookingChargingIndicatorView) ViewBindings.findChildViewById(rootView, viewId);
                if (vIndicator != null) {
                    // All three lookups succeeded; the root cast holds only if the layout root is
                    // a LinearLayout.
                    return new FragmentBookChargingStationBinding((LinearLayout) rootView, bookingStepsNavHost, layoutBtnControl, vIndicator);
                }
            }
        }
        // Reached only from a null lookup, with viewId naming it; for example, a missing
        // v_indicator gives a message ending in id/v_indicator.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
