/*
 * Binds the bottom_sheet_cpo_filter layout. inflate inflates it without attaching, optionally adds
 * it to a parent, and then calls bind. bind looks up an apply TextView, a switch-filter
 * LinearLayout, a VsmSwitch and a CPO LinearLayout by id under the root. It checks the ids in a
 * fixed order and throws for the first one it cannot find; otherwise it returns a binding holding
 * the LinearLayout root and all four views.
 */
package com.selnozo.companion.feature.subscriptionplan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.subscriptionplan.R;
import com.eldarex.uikit.vsmswitch.VsmSwitch;

public final class BottomSheetCpoFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final LinearLayout btnSwitchFilter;

  @NonNull
  public final VsmSwitch switchFilter;

  @NonNull
  public final LinearLayout viewCpo;

  private BottomSheetCpoFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApply,
      @NonNull LinearLayout btnSwitchFilter, @NonNull VsmSwitch switchFilter,
      @NonNull LinearLayout viewCpo) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnSwitchFilter = btnSwitchFilter;
    this.switchFilter = switchFilter;
    this.viewCpo = viewCpo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCpoFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and never attaches, so no parent layout params reach
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCpoFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_cpo_filter, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws from addView, so callers that pass true must
      // supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCpoFilterBinding bind(@NonNull View rootView) {
    // On a missing view, id keeps the resource id that was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and only a pass in
    // which every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_switch_filter;
      LinearLayout btnSwitchFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchFilter == null) {
        break missingId;
      }

      id = R.id.switch_filter;
      // The lookup result is cast to VsmSwitch on assignment, so a different class at
      // switch_filter throws ClassCastException rather than the missing-id exception.
      VsmSwitch switchFilter = ViewBindings.findChildViewById(rootView, id);
      if (switchFilter == null) {
        break missingId;
      }

      id = R.id.view_cpo;
      LinearLayout viewCpo = ViewBindings.findChildViewById(rootView, id);
      if (viewCpo == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level element is a LinearLayout; any other root
      // type gives ClassCastException.
      return new BottomSheetCpoFilterBinding((LinearLayout) rootView, btnApply, btnSwitchFilter,
          switchFilter, viewCpo);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form, so a missing switch_filter is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
