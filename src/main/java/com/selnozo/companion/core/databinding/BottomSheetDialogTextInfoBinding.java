/*
 * Binds the bottom_sheet_dialog_text_info layout: a LinearLayout root with one required
 * BaseRecyclerView whose id is rcvRoleInfo. bind looks up that list and either returns the binding
 * or throws a NullPointerException naming the id. The inflate overloads create the tree and pass
 * it to bind.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

public final class BottomSheetDialogTextInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView roleInfoList;

  private BottomSheetDialogTextInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView roleInfoList) {
    this.rootView = rootView;
    this.roleInfoList = roleInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_text_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogTextInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcvRoleInfo;
      // The field name roleInfoList differs from the layout id rcvRoleInfo. The lookup depends
      // only on the id, so the field can be renamed without affecting binding.
      BaseRecyclerView roleInfoList = ViewBindings.findChildViewById(rootView, id);
      if (roleInfoList == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the list is found. A root of another type therefore
      // throws ClassCastException here, not the missing-view message.
      return new BottomSheetDialogTextInfoBinding((LinearLayout) rootView, roleInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
