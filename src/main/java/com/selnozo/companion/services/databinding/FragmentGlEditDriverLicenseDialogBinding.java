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
 * The type Fragment gl edit driver license dialog binding.
 *
 */
public final class FragmentGlEditDriverLicenseDialogBinding implements ViewBinding {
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
   * The Drive number input.
   */
  @NonNull
  public final CustomEditTextItem editDriveNumber;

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
   * Private so that no instance exists unless bind located every one of the five children.
   */
  private FragmentGlEditDriverLicenseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView saveButton,
      @NonNull CustomEditTextItem driveNumberInput, @NonNull ImageButton closeButton,
      @NonNull AppCompatTextView dialogTitle) {
    this.root = rootView;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.editDriveNumber = driveNumberInput;
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflate fragment gl edit driver license dialog binding.
   *
   * @param inflater the inflater
   * @return the fragment gl edit driver license dialog binding
   */
  @NonNull
  public static FragmentGlEditDriverLicenseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root, so its layout_ attributes have no effect.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment gl edit driver license dialog binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment gl edit driver license dialog binding
   */
  @NonNull
  public static FragmentGlEditDriverLicenseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. bind needs the inflated root, which inflating
    // with attach true would not return.
    View root = inflater.inflate(R.layout.fragment_gl_edit_driver_license_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true; the root is added after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment gl edit driver license dialog binding.
   *
   * @param rootView the root view
   * @return the fragment gl edit driver license dialog binding
   */
  @NonNull
  public static FragmentGlEditDriverLicenseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported when several views are missing at once.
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

      id = R.id.editDriveNumber;
      // editDriveNumber must be declared as CustomEditTextItem or a subclass of it.
      CustomEditTextItem driveNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (driveNumberInput == null) {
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

      // rootView must be a ConstraintLayout; an unrelated layout root class throws
      // ClassCastException.
      return new FragmentGlEditDriverLicenseDialogBinding((ConstraintLayout) rootView, cancelButton,
          saveButton, driveNumberInput, closeButton, dialogTitle);
    }
    // The first missing view's resource name is thrown, for example one ending in
    // ":id/editDriveNumber".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
