/*
 * Binds a layout with an agree button and a list, so callers use typed fields instead of id
 * lookups. The inflate methods create the tree and pass it to bind. bind resolves both children
 * and builds the binding only when both exist, otherwise it throws with the name of the first
 * missing id.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentServiceBookingNoteBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  /**
   * Only the view is bound here; no adapter is set, so the list shows no rows until the caller
   * gives it one.
   */
  @NonNull
  public final RecyclerView infoList;

  private FragmentServiceBookingNoteBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgree, @NonNull RecyclerView infoList) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.infoList = infoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBookingNoteBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent: no container layout parameters, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBookingNoteBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent leads to addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_service_booking_note_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBookingNoteBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // btn_agree is checked before rcv_info, so when both are absent the message names btn_agree.
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.rcv_info;
      RecyclerView infoList = ViewBindings.findChildViewById(rootView, id);
      if (infoList == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded. The root must be a LinearLayout or this cast
      // throws.
      return new FragmentServiceBookingNoteBottomSheetDialogBinding((LinearLayout) rootView,
          btnAgree, infoList);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
