/*
 * Binds the booking dashboard layout, whose root is a ConstraintLayout, to ten required children:
 * a LinearLayout, an ImageView, a RecyclerView, a ShimmerView, five AppCompatTextViews and a
 * second LinearLayout. inflate expands the layout detached and passes the root to bind. bind looks
 * up the ten ids in order and throws a NullPointerException naming the first one it cannot find.
 * Each instance only holds final references into one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.services.R;

public final class FragmentGlBookingDashboardBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, and getRoot returns that type, unlike the LinearLayout roots of the
   * step bindings.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every id in this layout is snake_case, from empty_view to view_bottom, while the fields are
   * camel case.
   */
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final RecyclerView rvAppointment;

  /**
   * Typed as the core ShimmerView class; the layout must declare that class or a subclass under
   * shimmering_view.
   */
  @NonNull
  public final ShimmerView shimmeringView;

  @NonNull
  public final AppCompatTextView tvAddSchedule;

  @NonNull
  public final AppCompatTextView tvAlternativeTransportation;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvServiceHistory;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * Private; bind supplies all ten children only after each has passed its null check.
   */
  private FragmentGlBookingDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView imvEmpty,
      @NonNull RecyclerView rvAppointment, @NonNull ShimmerView shimmeringView,
      @NonNull AppCompatTextView tvAddSchedule,
      @NonNull AppCompatTextView tvAlternativeTransportation,
      @NonNull AppCompatTextView tvEmptyMessage, @NonNull AppCompatTextView tvEmptyTitle,
      @NonNull AppCompatTextView tvServiceHistory, @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imvEmpty = imvEmpty;
    this.rvAppointment = rvAppointment;
    this.shimmeringView = shimmeringView;
    this.tvAddSchedule = tvAddSchedule;
    this.tvAlternativeTransportation = tvAlternativeTransportation;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvServiceHistory = tvServiceHistory;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlBookingDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlBookingDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind; the parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_gl_booking_dashboard, parent, false);
    // Calling with attachToParent true and a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlBookingDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. For example, if only
    // tv_alternative_transportation is absent, the first five lookups pass, id ends as that id,
    // and the last four are skipped.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imv_empty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.rv_appointment;
      RecyclerView rvAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointment == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      // A view of another class under shimmering_view throws ClassCastException here instead of
      // breaking out.
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
        break missingId;
      }

      id = R.id.tv_add_schedule;
      AppCompatTextView tvAddSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSchedule == null) {
        break missingId;
      }

      id = R.id.tv_alternative_transportation;
      AppCompatTextView tvAlternativeTransportation = ViewBindings.findChildViewById(rootView, id);
      if (tvAlternativeTransportation == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      AppCompatTextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      AppCompatTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_history;
      AppCompatTextView tvServiceHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHistory == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Runs only after all ten lookups; the cast requires the root to be a ConstraintLayout.
      return new FragmentGlBookingDashboardBinding((ConstraintLayout) rootView, emptyView, imvEmpty,
          rvAppointment, shimmeringView, tvAddSchedule, tvAlternativeTransportation, tvEmptyMessage,
          tvEmptyTitle, tvServiceHistory, viewBottom);
    }
    // getResourceName yields a name like package:id/view_bottom for the message and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
