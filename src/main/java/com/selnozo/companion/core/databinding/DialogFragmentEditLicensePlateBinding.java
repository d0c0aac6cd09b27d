/*
 * Binds the dialog_fragment_edit_license_plate layout, a ConstraintLayout root with three
 * AppCompatTextView fields, a CustomEditTextItem and an ImageButton, into final typed fields. The
 * one-argument inflate delegates with a null parent and no attachment. The three-argument form
 * inflates unattached, adds the root to the parent only when asked, and passes the root to bind.
 * bind checks the five ids in order and throws with the resource name of the first missing one, so
 * a returned binding never holds a null view.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

public final class DialogFragmentEditLicensePlateBinding implements ViewBinding {
  /**
   * Filled from the view given to bind, after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CustomEditTextItem etLicensePlate;

  @NonNull
  public final ImageButton imbClose;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogFragmentEditLicensePlateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull CustomEditTextItem etLicensePlate, @NonNull ImageButton imbClose,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etLicensePlate = etLicensePlate;
    this.imbClose = imbClose;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the inflated root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_edit_license_plate, parent, false);
    // With attachToParent true, parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditLicensePlateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup makes a break leave the missing view's id behind, for
      // example R.id.et_license_plate if that view is absent.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_license_plate;
      CustomEditTextItem etLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (etLicensePlate == null) {
        break missingId;
      }

      // Resource id imb_close maps to the field imbClose; both change together if the layout id is
      // renamed.
      id = R.id.imb_close;
      ImageButton imbClose = ViewBindings.findChildViewById(rootView, id);
      if (imbClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogFragmentEditLicensePlateBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, etLicensePlate, imbClose, tvDialogTitle);
    }
    // getResourceName renders the id as its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
