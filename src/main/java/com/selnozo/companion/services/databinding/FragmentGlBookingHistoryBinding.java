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

/**
 * The type Fragment gl booking history binding.
 *
 */
public final class FragmentGlBookingHistoryBinding implements ViewBinding {
  /**
   * The Root.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout emptyView;

  public final ImageView emptyImage;
  /**
   * The Widget appointment list.
   */
  @NonNull
  public final RecyclerView appointmentList;

  /**
   * The Shimmer view.
   */
  public final com.selnozo.companion.core.base.ui.widget.ShimmerView shimmerView;
  /**
   * Same as emptyImage: bind only builds a binding once tv_empty_message and tv_empty_title are
   * found, so neither is null.
   */
  public final androidx.appcompat.widget.AppCompatTextView emptyMessage;

  public final androidx.appcompat.widget.AppCompatTextView emptyTitle;


  /**
   * Private; only bind calls it, after all six children were found.
   */
  private FragmentGlBookingHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, ImageView emptyImage,@NonNull RecyclerView appointmentList,
      @androidx.annotation.NonNull
      ShimmerView shimmerView, @NonNull AppCompatTextView emptyMessage, @NonNull AppCompatTextView emptyTitle) {
    this.root = rootView;
    this.emptyView = emptyView;
    this.emptyImage = emptyImage;
    this.appointmentList = appointmentList;
    this.shimmerView = shimmerView;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflate fragment gl booking history binding.
   *
   * @param inflater the inflater
   * @return the fragment gl booking history binding
   */
  @NonNull
  public static FragmentGlBookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment gl booking history binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment gl booking history binding
   */
  @NonNull
  public static FragmentGlBookingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate LayoutParams. bind must receive the inflated root rather
    // than the parent, so attach stays false.
    View root = inflater.inflate(R.layout.fragment_gl_booking_history, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment gl booking history binding.
   *
   * @param rootView the root view
   * @return the fragment gl booking history binding
   */
  @NonNull
  public static FragmentGlBookingHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six required children, checked in this order; the first missing one sets the reported id.
    missingId: {

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }
      id = R.id.rv_appointment;
      // Declared as plain RecyclerView, so any subclass in the layout fits.
      RecyclerView appointmentList = ViewBindings.findChildViewById(rootView, id);
      if (appointmentList == null) {
        break missingId;
      }

      id = R.id.shimmering_view;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentGlBookingHistoryBinding((RelativeLayout) rootView, emptyView, emptyImage,
          appointmentList, shimmerView, emptyMessage, emptyTitle);
    }
    // The message carries the full resource name, for example one ending in ":id/shimmering_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
