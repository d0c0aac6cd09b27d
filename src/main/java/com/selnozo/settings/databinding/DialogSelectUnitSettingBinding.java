/*
 * Gives typed access to a layout made of a LinearLayout root and one BaseRecyclerView. The inflate
 * overloads build the tree and forward its root to bind. bind finds the list by ID and throws with
 * the resource name if it is not there.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.settings.R;

public final class DialogSelectUnitSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseRecyclerView rvUnitSetting;

  private DialogSelectUnitSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BaseRecyclerView rvUnitSetting) {
    this.rootView = rootView;
    this.rvUnitSetting = rvUnitSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUnitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUnitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself, which bind requires; attaching is handled
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_unit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUnitSettingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    missingId: {
      final BaseRecyclerView rvUnitSetting;
      id = R.id.rvUnitSetting;
      rvUnitSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitSetting == null) {
        break missingId;
      }

      // The cast depends on the layout's root being a LinearLayout; another root class throws
      // ClassCastException.
      return new DialogSelectUnitSettingBinding((LinearLayout) rootView, rvUnitSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
