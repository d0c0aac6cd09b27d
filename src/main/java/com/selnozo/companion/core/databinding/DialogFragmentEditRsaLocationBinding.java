/*
 * Binds the dialog_fragment_edit_rsa_location layout to typed fields. inflate turns the layout
 * into a view tree and passes its root to bind, which looks up the cancel button, save button,
 * location input and title by id. A binding is built only when all four are found, and callers
 * then use the public final fields.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;

public final class DialogFragmentEditRsaLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final VFEditText etLocation;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogFragmentEditRsaLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull VFEditText etLocation, @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etLocation = etLocation;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditRsaLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached anywhere nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditRsaLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; with true it would return
    // the parent, and bind would search and cast the wrong view, so attaching is done by hand just
    // after.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_rsa_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditRsaLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the null check, so a break leaves id set to the first missing
    // view: if btn_cancel is found but btn_save is not, the later lookups are skipped and the
    // error names btn_save.
    missingId: {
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

      id = R.id.et_location;
      VFEditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogFragmentEditRsaLocationBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, etLocation, tvDialogTitle);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
