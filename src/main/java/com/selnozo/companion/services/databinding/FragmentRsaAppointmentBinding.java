/*
 * Binds the fragment_rsa_appointment layout, whose ConstraintLayout root holds a header, a card, a
 * shimmer placeholder, an empty-state view, a bottom view, add-request and service-history texts,
 * and an included appointment item. inflate builds the layout and forwards its root to bind. bind
 * finds eight plain views by id, and for the include it finds the included root by its include id
 * and wraps it in an ItemAppointmentBinding, so callers reach the item's views through
 * itemAppointment. Any id that cannot be found ends bind with a NullPointerException naming that
 * id.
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

public final class FragmentRsaAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A nested binding rather than a view: it wraps the view with id currentAppointment, so its own
   * fields address views inside that included layout.
   */
  @NonNull
  public final ItemAppointmentBinding itemAppointment;

  @NonNull
  public final HeaderView headerView;

  /**
   * Bound from id lnAppointment.
   */
  @NonNull
  public final LinearLayout appointmentLayout;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final AppCompatTextView addRequest;

  @NonNull
  public final AppCompatTextView serviceHistory;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout viewEmpty;

  private FragmentRsaAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ItemAppointmentBinding itemAppointment,
      @NonNull HeaderView headerView, @NonNull LinearLayout appointmentLayout,
      @NonNull ShimmerView shimmerView, @NonNull AppCompatTextView addRequest,
      @NonNull AppCompatTextView serviceHistory, @NonNull LinearLayout viewBottom,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.itemAppointment = itemAppointment;
    this.headerView = headerView;
    this.appointmentLayout = appointmentLayout;
    this.shimmerView = shimmerView;
    this.addRequest = addRequest;
    this.serviceHistory = serviceHistory;
    this.viewBottom = viewBottom;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRsaAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRsaAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not the parent; the parent
    // only supplies layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_rsa_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRsaAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The include's id is checked before ItemAppointmentBinding.bind sees the view, so a missing
      // include is reported under currentAppointment like any other view.
      id = R.id.currentAppointment;
      View currentAppointment = ViewBindings.findChildViewById(rootView, id);
      if (currentAppointment == null) {
        break missingId;
      }
      // The nested bind gets the included layout's root, not this layout's root, and runs between
      // lookups, so the outer binding is only built if it returns.
      ItemAppointmentBinding itemAppointment = ItemAppointmentBinding.bind(currentAppointment);

      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.lnAppointment;
      LinearLayout appointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentLayout == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_add_request;
      AppCompatTextView addRequest = ViewBindings.findChildViewById(rootView, id);
      if (addRequest == null) {
        break missingId;
      }

      id = R.id.tv_service_history;
      AppCompatTextView serviceHistory = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistory == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // viewEmpty is also an id in fragment_rsa_service_history; lookups search only below
      // rootView, so the shared name resolves to this layout's view.
      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; any other type
      // throws ClassCastException after all lookups succeed.
      return new FragmentRsaAppointmentBinding((ConstraintLayout) rootView, cardView,
          itemAppointment, headerView, appointmentLayout, shimmerView, addRequest, serviceHistory,
          viewBottom, viewEmpty);
    }
    // Only a break reaches here; with the include missing, id still holds R.id.currentAppointment
    // and the message ends in id/currentAppointment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
