/*
 * Holds typed references to every child view of the climate timer layout, so a fragment can read
 * and update them directly. inflate creates the layout from R.layout.fragment_climate_timer_vf5
 * and passes its root to bind. bind resolves sixteen child IDs in a fixed order and throws an
 * exception naming the first one that is absent. All fields are final and set once in the private
 * constructor, so a binding can only be obtained through inflate or bind.
 */
package com.selnozo.remotecontrols.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.StateProcessingView;
import com.selnozo.remotecontrols.R;

public final class FragmentClimateTimerVf5Binding implements ViewBinding {
  /**
   * This is the root of the layout, typed as LinearLayoutCompat. bind casts the passed view to
   * this type, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed only as View, so any view class the layout uses at this ID is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Each of these LinearLayout fields is required by bind, so removing its ID from the layout
   * makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final LinearLayout llAC;

  @NonNull
  public final LinearLayout llAllowNotification;

  @NonNull
  public final LinearLayout llClimateTimer;

  @NonNull
  public final LinearLayout llDepartureTime;

  @NonNull
  public final LinearLayout llFanSpeed;

  @NonNull
  public final LinearLayout llPreconditioningDuration;

  @NonNull
  public final LinearLayout llRepeat;

  /**
   * findChildViewById returns the view with its type inferred from this declared type. A view of
   * another class at this ID therefore fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final StateProcessingView stateAllowNotification;

  @NonNull
  public final StateProcessingView stateClimateTimer;

  @NonNull
  public final AppCompatTextView tvACLevel;

  @NonNull
  public final AppCompatTextView tvDepartureTime;

  @NonNull
  public final AppCompatTextView tvFanSpeed;

  @NonNull
  public final AppCompatTextView tvPreconditioningDuration;

  @NonNull
  public final AppCompatTextView tvPreconditioningDurationDesc;

  @NonNull
  public final AppCompatTextView tvRepeatStatus;

  /**
   * The constructor is private, so bind is the only caller, and it passes a non-null value for
   * every argument.
   */
  private FragmentClimateTimerVf5Binding(@NonNull LinearLayoutCompat rootView, @NonNull View divider,
      @NonNull LinearLayout llAC, @NonNull LinearLayout llAllowNotification,
      @NonNull LinearLayout llClimateTimer, @NonNull LinearLayout llDepartureTime,
      @NonNull LinearLayout llFanSpeed, @NonNull LinearLayout llPreconditioningDuration,
      @NonNull LinearLayout llRepeat, @NonNull StateProcessingView stateAllowNotification,
      @NonNull StateProcessingView stateClimateTimer, @NonNull AppCompatTextView tvACLevel,
      @NonNull AppCompatTextView tvDepartureTime, @NonNull AppCompatTextView tvFanSpeed,
      @NonNull AppCompatTextView tvPreconditioningDuration,
      @NonNull AppCompatTextView tvPreconditioningDurationDesc,
      @NonNull AppCompatTextView tvRepeatStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.llAC = llAC;
    this.llAllowNotification = llAllowNotification;
    this.llClimateTimer = llClimateTimer;
    this.llDepartureTime = llDepartureTime;
    this.llFanSpeed = llFanSpeed;
    this.llPreconditioningDuration = llPreconditioningDuration;
    this.llRepeat = llRepeat;
    this.stateAllowNotification = stateAllowNotification;
    this.stateClimateTimer = stateClimateTimer;
    this.tvACLevel = tvACLevel;
    this.tvDepartureTime = tvDepartureTime;
    this.tvFanSpeed = tvFanSpeed;
    this.tvPreconditioningDuration = tvPreconditioningDuration;
    this.tvPreconditioningDurationDesc = tvPreconditioningDurationDesc;
    this.tvRepeatStatus = tvRepeatStatus;
  }

  /**
   * Returns the same root view that was passed to bind. That root is the view to add to a fragment
   * or window.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClimateTimerVf5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attach; the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimateTimerVf5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to build layout params for the root. Attaching
    // happens below, so bind gets the root view and not the parent.
    View root = inflater.inflate(R.layout.fragment_climate_timer_vf5, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClimateTimerVf5Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's ID, so
    // later views are never searched. Example: if llFanSpeed is absent, divider through
    // llDepartureTime are found, then id becomes R.id.llFanSpeed and the exception names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llAC;
      LinearLayout llAC = ViewBindings.findChildViewById(rootView, id);
      if (llAC == null) {
        break missingId;
      }

      id = R.id.llAllowNotification;
      LinearLayout llAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (llAllowNotification == null) {
        break missingId;
      }

      id = R.id.llClimateTimer;
      LinearLayout llClimateTimer = ViewBindings.findChildViewById(rootView, id);
      if (llClimateTimer == null) {
        break missingId;
      }

      id = R.id.llDepartureTime;
      LinearLayout llDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureTime == null) {
        break missingId;
      }

      id = R.id.llFanSpeed;
      LinearLayout llFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llFanSpeed == null) {
        break missingId;
      }

      id = R.id.llPreconditioningDuration;
      LinearLayout llPreconditioningDuration = ViewBindings.findChildViewById(rootView, id);
      if (llPreconditioningDuration == null) {
        break missingId;
      }

      id = R.id.llRepeat;
      LinearLayout llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.stateAllowNotification;
      StateProcessingView stateAllowNotification = ViewBindings.findChildViewById(rootView, id);
      if (stateAllowNotification == null) {
        break missingId;
      }

      id = R.id.stateClimateTimer;
      StateProcessingView stateClimateTimer = ViewBindings.findChildViewById(rootView, id);
      if (stateClimateTimer == null) {
        break missingId;
      }

      id = R.id.tvACLevel;
      AppCompatTextView tvACLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvACLevel == null) {
        break missingId;
      }

      id = R.id.tvDepartureTime;
      AppCompatTextView tvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTime == null) {
        break missingId;
      }

      id = R.id.tvFanSpeed;
      AppCompatTextView tvFanSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFanSpeed == null) {
        break missingId;
      }

      id = R.id.tvPreconditioningDuration;
      AppCompatTextView tvPreconditioningDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvPreconditioningDuration == null) {
        break missingId;
      }

      id = R.id.tvPreconditioningDurationDesc;
      AppCompatTextView tvPreconditioningDurationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPreconditioningDurationDesc == null) {
        break missingId;
      }

      id = R.id.tvRepeatStatus;
      AppCompatTextView tvRepeatStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded. Arguments must stay in the
      // constructor's parameter order, because several share a type and a swap would still
      // compile.
      return new FragmentClimateTimerVf5Binding((LinearLayoutCompat) rootView, divider, llAC,
          llAllowNotification, llClimateTimer, llDepartureTime, llFanSpeed,
          llPreconditioningDuration, llRepeat, stateAllowNotification, stateClimateTimer, tvACLevel,
          tvDepartureTime, tvFanSpeed, tvPreconditioningDuration, tvPreconditioningDurationDesc,
          tvRepeatStatus);
    }
    // Converts the failed ID to its full resource name so the message points at the layout entry.
    // getResourceName throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
