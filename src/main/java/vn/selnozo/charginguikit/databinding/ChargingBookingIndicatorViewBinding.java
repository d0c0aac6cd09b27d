/*
 * Binds the charging_booking_indicator_view layout: three step views, two dividers between them,
 * and three text views, all under a ConstraintLayout root. inflate creates the tree without
 * attaching, optionally adds it to parent, and passes the root to bind. bind resolves all eight
 * children in a fixed order inside a labeled block. The first lookup that returns null exits the
 * block, and the ID held at that moment is turned into a resource name for the thrown
 * NullPointerException. Only when every lookup succeeds is the binding constructed, so a returned
 * instance has all fields set.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;
import vn.selnozo.charginguikit.ui.views.StepBookingView;
import vn.selnozo.charginguikit.ui.views.ViewDividerStep;

/**
 * Binding класс для charging UI.
 */
public final class ChargingBookingIndicatorViewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so binding a tree with a different root type throws
   * ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final TextView bookingConfirm;

  @NonNull public final TextView bookingStepDatetime;

  @NonNull public final TextView bookingStepLocation;

  @NonNull public final ViewDividerStep dividerStep1;

  @NonNull public final ViewDividerStep dividerStep2;

  @NonNull public final StepBookingView step1;

  @NonNull public final StepBookingView step2;

  @NonNull public final StepBookingView step3;

  private ChargingBookingIndicatorViewBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView bookingConfirm,
      @NonNull TextView bookingStepDatetime,
      @NonNull TextView bookingStepLocation,
      @NonNull ViewDividerStep dividerStep1,
      @NonNull ViewDividerStep dividerStep2,
      @NonNull StepBookingView step1,
      @NonNull StepBookingView step2,
      @NonNull StepBookingView step3) {
    this.rootView = rootView;
    this.bookingConfirm = bookingConfirm;
    this.bookingStepDatetime = bookingStepDatetime;
    this.bookingStepLocation = bookingStepLocation;
    this.dividerStep1 = dividerStep1;
    this.dividerStep2 = dividerStep2;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargingBookingIndicatorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given parent for layout params but told not to attach, so it returns the layout
    // root rather than parent. addView then attaches it only on request. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.charging_booking_indicator_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargingBookingIndicatorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Lookups run in this order and stop at the first missing view. When several are absent,
      // only the earliest is reported; for example, tv_booking_confirm is reported before any step
      // view.
      id = R.id.tv_booking_confirm;
      TextView bookingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bookingConfirm == null) {
        break missingId;
      }

      id = R.id.tv_booking_step_datetime;
      TextView bookingStepDatetime = ViewBindings.findChildViewById(rootView, id);
      if (bookingStepDatetime == null) {
        break missingId;
      }

      id = R.id.tv_booking_step_location;
      TextView bookingStepLocation = ViewBindings.findChildViewById(rootView, id);
      if (bookingStepLocation == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, not the root itself. The generic
      // result is cast to the assigned type, so an ID found on a different view class throws
      // ClassCastException rather than yielding null.
      id = R.id.v_divider_step1;
      ViewDividerStep dividerStep1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerStep1 == null) {
        break missingId;
      }

      id = R.id.v_divider_step2;
      ViewDividerStep dividerStep2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerStep2 == null) {
        break missingId;
      }

      // The three steps are typed as StepBookingView. Like the dividers, a match of the wrong
      // class fails at this assignment, before the null check runs.
      id = R.id.v_step1;
      StepBookingView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.v_step2;
      StepBookingView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.v_step3;
      StepBookingView step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }

      return new ChargingBookingIndicatorViewBinding(
          (ConstraintLayout) rootView,
          bookingConfirm,
          bookingStepDatetime,
          bookingStepLocation,
          dividerStep1,
          dividerStep2,
          step1,
          step2,
          step3);
    }
    // Reached only through a break, so id is the first ID that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
