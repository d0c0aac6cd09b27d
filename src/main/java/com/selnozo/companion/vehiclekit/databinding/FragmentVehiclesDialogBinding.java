/*
 * Ties the fragment_vehicles_dialog layout to typed fields. inflate() builds the view tree, and
 * bind() finds each required child by id, throwing a NullPointerException that names the first
 * missing id. The root MaxHeightLinearLayout is exposed both through getRoot() and as
 * contentLayout, and the divider child is wrapped in its own DividerBinding.
 */
package com.selnozo.companion.vehiclekit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.core.databinding.DividerBinding;
import com.selnozo.companion.vehiclekit.R;

public final class FragmentVehiclesDialogBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  /**
   * Same object as the root view, because bind() passes the cast root both for this field and for
   * rootView.
   */
  @NonNull
  public final MaxHeightLinearLayout contentLayout;

  /**
   * A nested binding that wraps the child found under R.id.divider, not the raw view itself.
   */
  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final LocalizeTextView tvTitle;

  private FragmentVehiclesDialogBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull MaxHeightLinearLayout contentLayout, @NonNull DividerBinding divider,
      @NonNull View divider2, @NonNull LinearLayout header, @NonNull RecyclerView rcvList,
      @NonNull LocalizeTextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.header = header;
    this.rcvList = rcvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehiclesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a parent, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehiclesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout's root and not the
    // parent. Attaching is then done by hand, and parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_vehicles_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehiclesDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before any
      // child lookup runs.
      MaxHeightLinearLayout rootView_ = (MaxHeightLinearLayout) rootView;

      id = R.id.divider;
      View divider;
      divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentVehiclesDialogBinding((MaxHeightLinearLayout) rootView, rootView_,
          binding_divider, divider2, header, rcvList, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
