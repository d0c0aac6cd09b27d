package com.selnozo.companion.services.databinding;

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

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.services.R;

/**
 * The type Fragment gl edit address dialog binding.
 *
 */
public final class FragmentGlEditAddressDialogBinding implements ViewBinding {
  /**
   * The Root.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * The Cancel button.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * The Save button.
   */
  @NonNull
  public final AppCompatTextView saveButton;

  /**
   * The Address input.
   */
  @NonNull
  public final CustomEditTextItem editAddress;

  /**
   * The Close button.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * The Dialog title.
   */
  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Private; bind is the only caller, and it runs only after all five children are found.
   */
  private FragmentGlEditAddressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView saveButton,
      @NonNull CustomEditTextItem editAddress, @NonNull ImageButton closeButton,
      @NonNull AppCompatTextView dialogTitle) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.editAddress = editAddress;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflate fragment gl edit address dialog binding.
   *
   * @param inflater the inflater
   * @return the fragment gl edit address dialog binding
   */
  @NonNull
  public static FragmentGlEditAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes are dropped, because no parent exists to build LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment gl edit address dialog binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment gl edit address dialog binding
   */
  @NonNull
  public static FragmentGlEditAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams. Attaching happens below so that bind gets the dialog
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_gl_edit_address_dialog, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment gl edit address dialog binding.
   *
   * @param rootView the root view
   * @return the fragment gl edit address dialog binding
   */
  @NonNull
  public static FragmentGlEditAddressDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_cancel, btn_save, imb_close and tv_dialog_title are also used by the driver license
    // dialog. The search covers only rootView's descendants, so each binding finds its own views.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.editAddress;
      // editAddress must be a CustomEditTextItem or a subclass of it; otherwise the assignment
      // cast fails.
      CustomEditTextItem editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.imb_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class throws ClassCastException here.
      return new FragmentGlEditAddressDialogBinding((ConstraintLayout) rootView, cancelButton,
          saveButton, editAddress, closeButton, dialogTitle);
    }
    // This reports the first missing id in lookup order, for example a name ending in
    // ":id/imb_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
