/*
 * Binds the views of R.layout.fragment_booking_upcoming. The inflate overloads create the view
 * tree and pass its root to bind. bind finds three included sub-layouts under that root and wraps
 * each one in its own nested binding. The result holds the root and the three nested bindings in
 * final fields, so callers reach child views through those fields rather than repeating lookups.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class FragmentBookingUpcomingBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to FrameLayout there, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built by handing the descendant with id R.id.layout_btn_control to the nested binding's bind;
   * the other two nested fields follow the same pattern with their own ids.
   */
  @NonNull
  public final LayoutButtonControlBinding layoutButtonControl;

  @NonNull
  public final LayoutBookingDetailBinding layoutBookingDetail;

  @NonNull
  public final LayoutBookingReportBinding layoutBookingReport;

  private FragmentBookingUpcomingBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutButtonControlBinding layoutButtonControl,
      @NonNull LayoutBookingDetailBinding layoutBookingDetail,
      @NonNull LayoutBookingReportBinding layoutBookingReport) {
    this.rootView = rootView;
    this.layoutButtonControl = layoutButtonControl;
    this.layoutBookingDetail = layoutBookingDetail;
    this.layoutBookingReport = layoutBookingReport;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, because with true it would return parent
    // instead of the layout root and bind would search the wrong view; the parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.fragment_booking_upcoming, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingUpcomingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.layout_btn_control;
      View layoutBtnControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnControl == null) {
        break missingId;
      }
      LayoutButtonControlBinding binding_layoutButtonControl = LayoutButtonControlBinding.bind(layoutBtnControl);

      id = R.id.layout_content_upcoming;
      View layoutContentUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentUpcoming == null) {
        break missingId;
      }
      LayoutBookingDetailBinding binding_layoutBookingDetail = LayoutBookingDetailBinding.bind(layoutContentUpcoming);

      id = R.id.layout_report;
      View layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }
      LayoutBookingReportBinding binding_layoutBookingReport = LayoutBookingReportBinding.bind(layoutReport);

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentBookingUpcomingBinding((FrameLayout) rootView, binding_layoutButtonControl,
          binding_layoutBookingDetail, binding_layoutBookingReport);
    }
    // id still holds the id of the lookup that returned null, and getResourceName renders it as a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
