/*
 * Binds a RelativeLayout-rooted layout and holds typed references to its list, shimmer, image and
 * empty-state text views. The inflate overloads inflate the layout and pass the root to bind,
 * which looks up each child under that root and builds the binding through the private
 * constructor. If any listed view is missing, bind throws with the first absent ID instead of
 * returning a binding.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.services.R;

public final class FragmentAppointmentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final, filled once from lookups that bind has already checked for null.
   */
  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final RecyclerView rvAppointment;

  @NonNull
  public final ShimmerView shimmeringView;

  @NonNull
  public final AppCompatTextView tvEmptyMessage;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Private so only bind, after every lookup succeeded, can create an instance.
   */
  private FragmentAppointmentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvEmpty, @NonNull RecyclerView rvAppointment,
      @NonNull ShimmerView shimmeringView, @NonNull AppCompatTextView tvEmptyMessage,
      @NonNull AppCompatTextView tvEmptyTitle, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.imvEmpty = imvEmpty;
    this.rvAppointment = rvAppointment;
    this.shimmeringView = shimmeringView;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned for bind; the parent, if any, only
    // supplies layout params, and a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.fragment_appointment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since it is cast at the end; a found view of another class
   * than its variable's type fails with ClassCastException.
   */
  @NonNull
  public static FragmentAppointmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent only the first is reported.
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
      ShimmerView shimmeringView = ViewBindings.findChildViewById(rootView, id);
      if (shimmeringView == null) {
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

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the two AppCompatTextView arguments share a
      // type, so swapping them would compile but bind the wrong views.
      return new FragmentAppointmentHistoryBinding((RelativeLayout) rootView, imvEmpty,
          rvAppointment, shimmeringView, tvEmptyMessage, tvEmptyTitle, viewEmpty);
    }
    // Turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
