/*
 * Binds the reserve guide dialog layout, rooted at a LinearLayout, to typed fields for its two
 * LocalizeTextView buttons, a checkbox and two containers. inflate() always goes through bind(),
 * which returns a complete binding or throws naming the first missing child.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class FragmentReserveGuideDialogBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LocalizeTextView btnCancel;

  public final LocalizeTextView btnOk;

  /**
   * Found under the id cb, so the field name does not match the layout id.
   */
  public final AppCompatCheckBox checkBox;

  public final LinearLayout llOption;

  public final LinearLayout viewCb;

  private FragmentReserveGuideDialogBinding(LinearLayout rootView,
      LocalizeTextView btnCancel, LocalizeTextView btnOk,
      AppCompatCheckBox checkBox, LinearLayout llOption,
      LinearLayout viewCb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkBox = checkBox;
    this.llOption = llOption;
    this.viewCb = viewCb;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentReserveGuideDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentReserveGuideDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind(); with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reserve_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go btn_cancel, btn_ok, cb, ll_option, view_cb in that order, so if btn_ok and view_cb
   * are both missing only btn_ok appears in the exception.
   */
  public static FragmentReserveGuideDialogBinding bind(View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      LocalizeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      LocalizeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ll_option;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.view_cb;
      LinearLayout viewCb = ViewBindings.findChildViewById(rootView, id);
      if (viewCb == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind() was given a view that is not a
      // LinearLayout.
      return new FragmentReserveGuideDialogBinding((LinearLayout) rootView, btnCancel, btnOk,
          checkBox, llOption, viewCb);
    }
    // Turns the failed int id into its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
