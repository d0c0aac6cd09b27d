/*
 * Holds direct references to the thirteen views of the second booking step layout, whose root is a
 * NestedScrollView. Both inflate overloads build the tree from the layout resource and pass the
 * root to bind. bind looks up each required child by id in the order the constructor takes them,
 * nesting one check inside the next. The first null result drops out to the shared error path,
 * where viewId still names the missing view. Only when all thirteen lookups succeed is a binding
 * constructed, so every public field is non-null for the binding's whole life.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.charginguikit.R;

public final class FragmentBookChargingSecondStepBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which narrows the return type to NestedScrollView, so callers can
     * use scroll methods without casting.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CardView cvBookingDuration;

    @NonNull
    public final AppCompatImageView imgDurationArrow;

    @NonNull
    public final LinearLayout layoutToday;

    @NonNull
    public final LinearLayout layoutTomorrow;

    @NonNull
    public final LinearLayout lnSelectStartingTime;

    @NonNull
    public final BaseRecyclerView rcvHours;

    @NonNull
    public final BaseRecyclerView rcvSlots;

    /**
     * Declared as a plain TextView, while tvChargingTime, tvTodayDate and tvTomorrowDate are
     * AppCompatTextView; each cast in bind has to match the class used in the layout for that id.
     */
    @NonNull
    public final TextView tvBookingDuration;

    @NonNull
    public final AppCompatTextView tvChargingTime;

    @NonNull
    public final TextView tvTitleToday;

    @NonNull
    public final TextView tvTitleTomorrow;

    @NonNull
    public final AppCompatTextView tvTodayDate;

    @NonNull
    public final AppCompatTextView tvTomorrowDate;

    /**
     * Private, so instances come only from bind after every view has been checked for null.
     */
    private FragmentBookChargingSecondStepBinding(@NonNull NestedScrollView rootView,
                                                  @NonNull CardView cvBookingDuration,
                                                  @NonNull AppCompatImageView imgDurationArrow,
                                                  @NonNull LinearLayout layoutToday,
                                                  @NonNull LinearLayout layoutTomorrow,
                                                  @NonNull LinearLayout lnSelectStartingTime,
                                                  @NonNull BaseRecyclerView rcvHours,
                                                  @NonNull BaseRecyclerView rcvSlots,
                                                  @NonNull TextView tvBookingDuration,
                                                  @NonNull AppCompatTextView tvChargingTime,
                                                  @NonNull TextView tvTitleToday,
                                                  @NonNull TextView tvTitleTomorrow,
                                                  @NonNull AppCompatTextView tvTodayDate,
                                                  @NonNull AppCompatTextView tvTomorrowDate) {
        this.rootView = rootView;
        this.cvBookingDuration = cvBookingDuration;
        this.imgDurationArrow = imgDurationArrow;
        this.layoutToday = layoutToday;
        this.layoutTomorrow = layoutTomorrow;
        this.lnSelectStartingTime = lnSelectStartingTime;
        this.rcvHours = rcvHours;
        this.rcvSlots = rcvSlots;
        this.tvBookingDuration = tvBookingDuration;
        this.tvChargingTime = tvChargingTime;
        this.tvTitleToday = tvTitleToday;
        this.tvTitleTomorrow = tvTitleTomorrow;
        this.tvTodayDate = tvTodayDate;
        this.tvTomorrowDate = tvTomorrowDate;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookChargingSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the caller must add getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookChargingSecondStepBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // Uses the parent only to generate layout params; the view is attached afterwards by
        // addView, and only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_book_charging_second_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both paths finish in bind, so a missing view throws whether or not the root was
        // attached.
        return bind(root);
    }

    @NonNull
    public static FragmentBookChargingSecondStepBinding bind(@NonNull View rootView) {
        // The first of thirteen lookups; viewId is set before each one so that the error path can
        // name whichever id failed first.
        int viewId = R.id.cv_booking_duration;
        // findChildViewById searches the views beneath rootView; a view with the right id but a
        // different class makes the cast throw ClassCastException rather than fall through to the
        // missing-view error.
        CardView cvBookingDuration = (CardView) ViewBindings.findChildViewById(rootView, viewId);
        if (cvBookingDuration != null) {
            viewId = R.id.img_duration_arrow;
            AppCompatImageView imgDurationArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (imgDurationArrow != null) {
                viewId = R.id.layout_today;
                LinearLayout layoutToday = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (layoutToday != null) {
                    viewId = R.id.layout_tomorrow;
                    LinearLayout layoutTomorrow = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (layoutTomorrow != null) {
                        // The id uses mixed case while most others here use snake case; bind
                        // depends only on the generated R.id constant, whatever its spelling.
                        viewId = R.id.ln_selectStartingTime;
                        LinearLayout lnSelectStartingTime = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (lnSelectStartingTime != null) {
                            // rcvHours and rcvSlots are two separate lists looked up one after the
                            // other; neither check depends on the other's contents.
                            viewId = R.id.rcvHours;
                            BaseRecyclerView rcvHours = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                            if (rcvHours != null) {
                                viewId = R.id.rcvSlots;
                                BaseRecyclerView rcvSlots = (BaseRecyclerView) ViewBindings.findChildViewById(rootView, viewId);
                                if (rcvSlots != null) {
                                    // Looked up as a TextView; a view of that class or any
                                    // subclass under this id satisfies the cast.
                                    viewId = R.id.tv_booking_duration;
                                    TextView tvBookingDuration = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                    if (tvBookingDuration != null) {
                                        viewId = R.id.tv_charging_time;
                                        AppCompatTextView tvChargingTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                        if (tvChargingTime != null) {
                                            // The today and tomorrow titles and dates are checked
                                            // as four independent ids, so the layout must contain
                                            // all four even if some are hidden.
                                            viewId = R.id.tv_title_today;
                                            TextView tvTitleToday = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                            if (tvTitleToday != null) {
                                                viewId = R.id.tv_title_tomorrow;
                                                TextView tvTitleTomorrow = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                if (tvTitleTomorrow != null) {
                                                    viewId = R.id.tv_today_date;
                                                    AppCompatTextView tvTodayDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (tvTodayDate != null) {
                                                        viewId = R.id.tv_tomorrow_date;
                                                        AppCompatTextView tvTomorrowDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (tvTomorrowDate != null) {
                                                            // The deepest branch, reached only when all thirteen
                                                            // lookups returned non-null; the root cast requires
                                                            // the layout root to be a NestedScrollView.
                                                            return new FragmentBookChargingSecondStepBinding((NestedScrollView) rootView, cvBookingDuration, imgDurationArrow, layoutToday, layoutTomorrow, lnSelectStartingTime, rcvHours, rcvSlots, tvBookingDuration, tvChargingTime, tvTitleToday, tvTitleTomorrow, tvTodayDate, tvTomorrowDate);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here. For example, if rcvSlots is absent, viewId
        // still holds R.id.rcvSlots and the message ends in id/rcvSlots.
        String missingId = rootView.getResources().getResourceName(viewId);
        // The exception carries the full resource name, so the missing view can be identified from
        // the message alone.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
