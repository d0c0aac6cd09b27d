/*
 * Binds the dialog_fragment_add_a_name layout, whose ConstraintLayout root holds a title, a name
 * input, a close button, and cancel and save text views. The inflate overloads create a detached
 * root, attach it to the parent only when asked, and hand it to bind. bind resolves the five child
 * views in a fixed order under the root. It returns a binding with every field non-null, or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.selnozo.companion.map.databinding;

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
import com.selnozo.companion.map.R;

public final class DialogFragmentAddANameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CustomEditTextItem etName;

  @NonNull
  public final ImageButton imbClose;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogFragmentAddANameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull CustomEditTextItem etName, @NonNull ImageButton imbClose,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etName = etName;
    this.imbClose = imbClose;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddANameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddANameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater. The view given to bind is therefore
    // the ConstraintLayout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_add_a_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddANameBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The five lookups run in field order and stop at the first miss. For example, with btn_cancel
    // and btn_save present but et_name absent, id stays at et_name, that name is reported, and
    // imb_close and tv_dialog_title are never searched for.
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

      id = R.id.et_name;
      // The found view is assigned to the CustomEditTextItem type without a check, so a view with
      // this id of another class would fail with a ClassCastException.
      CustomEditTextItem etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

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

      // Every lookup succeeded by this point. The root is cast to ConstraintLayout, and a
      // different root type throws a ClassCastException here.
      return new DialogFragmentAddANameBinding((ConstraintLayout) rootView, btnCancel, btnSave, etName,
          imbClose, tvDialogTitle);
    }
    // Reached only through a break, so id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
