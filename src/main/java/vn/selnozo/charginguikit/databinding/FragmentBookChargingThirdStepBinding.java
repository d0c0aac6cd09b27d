/*
 * Binds the third booking step layout: two header views and five AppCompatTextView fields under a
 * LinearLayout root. Both inflate overloads create the tree from the layout resource and pass the
 * root to bind. bind looks up the seven views by id in order, nesting each check, and throws with
 * the resource name of the first id missing. Only a complete set of views reaches the private
 * constructor, so no field of a returned binding is null.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.utils.HeaderView;

import vn.selnozo.charginguikit.R;

public final class FragmentBookChargingThirdStepBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which narrows the return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HeaderView headerLocation;

    @NonNull
    public final HeaderView headerTime;

    @NonNull
    public final AppCompatTextView tvBookingDate;

    /**
     * The field name differs from its view id: bind fills it from R.id.tv_booking_duration, so
     * renaming that id in the layout changes the generated constant this lookup uses.
     */
    @NonNull
    public final AppCompatTextView tvBookingDurationLabel;

    @NonNull
    public final AppCompatTextView tvBookingStationAddress;

    @NonNull
    public final AppCompatTextView tvBookingStationName;

    @NonNull
    public final AppCompatTextView tvBookingTime;

    /**
     * Private, so a binding exists only after bind has checked all seven views.
     */
    private FragmentBookChargingThirdStepBinding(@NonNull LinearLayout rootView,
                                                 @NonNull HeaderView headerLocation,
                                                 @NonNull HeaderView headerTime,
                                                 @NonNull AppCompatTextView tvBookingDate,
                                                 @NonNull AppCompatTextView tvBookingDurationLabel,
                                                 @NonNull AppCompatTextView tvBookingStationAddress,
                                                 @NonNull AppCompatTextView tvBookingStationName,
                                                 @NonNull AppCompatTextView tvBookingTime) {
        this.rootView = rootView;
        this.headerLocation = headerLocation;
        this.headerTime = headerTime;
        this.tvBookingDate = tvBookingDate;
        this.tvBookingDurationLabel = tvBookingDurationLabel;
        this.tvBookingStationAddress = tvBookingStationAddress;
        this.tvBookingStationName = tvBookingStationName;
        this.tvBookingTime = tvBookingTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookChargingThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout params; the caller adds it to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookChargingThirdStepBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // The parent, when given, only shapes the layout params; attaching is done by addView, and
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_book_charging_third_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both the attached and unattached paths go through bind, so they fail the same way on a
        // missing view.
        return bind(root);
    }

    @NonNull
    public static FragmentBookChargingThirdStepBinding bind(@NonNull View rootView) {
        // viewId is set before each of the seven lookups so the error path can name the first
        // missing one.
        int viewId = R.id.headerLocation;
        // The lookup searches beneath rootView; a wrong view class under this id makes the cast
        // throw ClassCastException instead of reaching the missing-view error.
        HeaderView headerLocation = (HeaderView) ViewBindings.findChildViewById(rootView, viewId);
        if (headerLocation != null) {
            viewId = R.id.headerTime;
            HeaderView headerTime = (HeaderView) ViewBindings.findChildViewById(rootView, viewId);
            if (headerTime != null) {
                viewId = R.id.tv_booking_date;
                AppCompatTextView tvBookingDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (tvBookingDate != null) {
                    // The id here is tv_booking_duration, while the local variable and field are
                    // named tvBookingDurationLabel.
                    viewId = R.id.tv_booking_duration;
                    AppCompatTextView tvBookingDurationLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (tvBookingDurationLabel != null) {
                        viewId = R.id.tv_booking_station_address;
                        AppCompatTextView tvBookingStationAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (tvBookingStationAddress != null) {
                            viewId = R.id.tv_booking_station_name;
                            AppCompatTextView tvBookingStationName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (tvBookingStationName != null) {
                                viewId = R.id.tv_booking_time;
                                AppCompatTextView tvBookingTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (tvBookingTime != null) {
                                    // Reached only when all seven lookups returned non-null; the
                                    // root cast requires the layout root to be a LinearLayout.
                                    return new FragmentBookChargingThirdStepBinding((LinearLayout) rootView, headerLocation, headerTime, tvBookingDate, tvBookingDurationLabel, tvBookingStationAddress, tvBookingStationName, tvBookingTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null lookup leads here with viewId still set to the failing id. For example, a missing
        // headerTime gives "Missing required view with ID: " followed by a name ending in
        // id/headerTime.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
