/*
 * Binds the claim-owner-control dialog layout, whose root is a MaxHeightLinearLayout holding a
 * close button, a RecyclerView of claim information and a title. inflate builds the tree without
 * attaching, adds it to a parent only on request, and hands it to bind. bind resolves btn_close,
 * rcv_claim_info and tv_title in that order and throws naming the first one not found.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.vehicle.R;

public final class DialogFragmentClaimOwnerControlBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final RecyclerView rcvClaimInfo;

  /**
   * Holds the same object as the private root, exposed publicly under its own field.
   */
  @NonNull
  public final MaxHeightLinearLayout rootView1;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFragmentClaimOwnerControlBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView btnClose, @NonNull RecyclerView rcvClaimInfo,
      @NonNull MaxHeightLinearLayout rootView1, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rcvClaimInfo = rcvClaimInfo;
    this.rootView1 = rootView1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentClaimOwnerControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentClaimOwnerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_claim_owner_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentClaimOwnerControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rcv_claim_info;
      RecyclerView rcvClaimInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvClaimInfo == null) {
        break missingId;
      }

      // rootView1 is the root itself, so it needs no lookup and no id. The cast throws
      // ClassCastException if the root is another type.
      MaxHeightLinearLayout rootView1 = (MaxHeightLinearLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentClaimOwnerControlBinding((MaxHeightLinearLayout) rootView, btnClose,
          rcvClaimInfo, rootView1, tvTitle);
    }
    // id holds the last id set before the break, for example R.id.rcv_claim_info when the
    // RecyclerView is missing. getResourceName turns it into the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
