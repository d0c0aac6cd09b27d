/*
 * Binds the learn-more dialog for owner transfer: a MaxHeightLinearLayout root with a confirm
 * button, a close ImageButton, a BaseRecyclerView of transfer information and a title. Both
 * inflate overloads end in bind; the one-argument form passes no parent and no attaching. bind
 * checks btnGoIt, ivClose, rcvTransferInfo and tvTitle in that order. It returns a binding only
 * when all four exist and otherwise throws with the name of the first missing one.
 */
package com.selnozo.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.vehicle.R;

public final class DialogLearnMoreTransferOwnerBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnGoIt;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final BaseRecyclerView rcvTransferInfo;

  /**
   * Same object as the private root, reachable publicly, and set from a cast in bind rather than
   * from a lookup.
   */
  @NonNull
  public final MaxHeightLinearLayout rootView1;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogLearnMoreTransferOwnerBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView btnGoIt, @NonNull ImageButton ivClose,
      @NonNull BaseRecyclerView rcvTransferInfo, @NonNull MaxHeightLinearLayout rootView1,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGoIt = btnGoIt;
    this.ivClose = ivClose;
    this.rcvTransferInfo = rcvTransferInfo;
    this.rootView1 = rootView1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLearnMoreTransferOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLearnMoreTransferOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root itself, which bind casts. A
    // caller asking to attach must pass a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_learn_more_transfer_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLearnMoreTransferOwnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnGoIt;
      AppCompatTextView btnGoIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGoIt == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcvTransferInfo;
      BaseRecyclerView rcvTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransferInfo == null) {
        break missingId;
      }

      // No id is recorded for this step because the view cannot be missing; only the cast can
      // fail, with ClassCastException.
      MaxHeightLinearLayout rootView1 = (MaxHeightLinearLayout) rootView;

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLearnMoreTransferOwnerBinding((MaxHeightLinearLayout) rootView, btnGoIt,
          ivClose, rcvTransferInfo, rootView1, tvTitle);
    }
    // For instance, if ivClose is absent, id is R.id.ivClose and the message names it;
    // rcvTransferInfo and tvTitle are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
