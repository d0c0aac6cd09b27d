/*
 * Gives typed access to the views of the RSA appointment layout, whose root is a ConstraintLayout.
 * The inflate overloads build the view tree and hand it to bind. Bind looks up nine required
 * children by id in a fixed order and creates the binding only when all are found. The child with
 * id currentAppointment is wrapped in its own ItemAppointmentBinding rather than kept as a plain
 * view. A missing child ends the lookups and surfaces as a NullPointerException that names its
 * resource id.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.companion.services.R;

public final class FragmentGlRsaAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Nested binding built from the child found under id currentAppointment; its inner views are
   * reached through this object, not as fields of this class.
   */
  @NonNull
  public final ItemAppointmentBinding currentAppointment;

  /**
   * Bound from id header_view; the snake-case id differs from this field name, and error messages
   * use the id.
   */
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LinearLayout lnAppointment;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView tvAddRequest;

  @NonNull
  public final AppCompatTextView tvServiceHistory;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentGlRsaAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ItemAppointmentBinding currentAppointment,
      @NonNull HeaderView headerView, @NonNull LinearLayout lnAppointment,
      @NonNull ShimmerView shimmerView, @NonNull AppCompatTextView tvAddRequest,
      @NonNull AppCompatTextView tvServiceHistory, @NonNull LinearLayout viewBottom,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.currentAppointment = currentAppointment;
    this.headerView = headerView;
    this.lnAppointment = lnAppointment;
    this.shimmerView = shimmerView;
    this.tvAddRequest = tvAddRequest;
    this.tvServiceHistory = tvServiceHistory;
    this.viewBottom = viewBottom;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlRsaAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlRsaAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching happens by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gl_rsa_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlRsaAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.currentAppointment;
      View currentAppointment = ViewBindings.findChildViewById(rootView, id);
      if (currentAppointment == null) {
        break missingId;
      }
      // The nested bind runs here, before header_view and the later ids are checked, so any
      // exception it raises comes ahead of a missing view further down the list.
      ItemAppointmentBinding binding_currentAppointment = ItemAppointmentBinding.bind(currentAppointment);

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.lnAppointment;
      LinearLayout lnAppointment = ViewBindings.findChildViewById(rootView, id);
      if (lnAppointment == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_add_request;
      AppCompatTextView tvAddRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRequest == null) {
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

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout runs last, so a
      // root of another type fails with ClassCastException even though all children were found.
      return new FragmentGlRsaAppointmentBinding((ConstraintLayout) rootView, cardView,
          binding_currentAppointment, headerView, lnAppointment, shimmerView, tvAddRequest,
          tvServiceHistory, viewBottom, viewEmpty);
    }
    // id still holds the first id that was not found. For example, if cardView exists but
    // currentAppointment does not, the message names currentAppointment in the package:id/name
    // form that getResourceName returns. Only one missing view is reported even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
