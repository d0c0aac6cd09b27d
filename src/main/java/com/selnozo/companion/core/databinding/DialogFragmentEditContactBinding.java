/*
 * Binds the dialog_fragment_edit_contact layout, a NestedScrollView root holding three
 * CustomEditTextItem fields, two AppCompatTextView fields and an ImageButton. inflate(inflater)
 * builds the tree unattached through the three-argument inflate, which adds the root to a parent
 * only on request and then calls bind. bind resolves the six ids in declaration order. It either
 * returns a fully filled binding or throws, naming the first id it could not find.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

public final class DialogFragmentEditContactBinding implements ViewBinding {
  /**
   * bind casts the given view to NestedScrollView, so this binding only accepts trees whose root
   * is of that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CustomEditTextItem edtEmail;

  @NonNull
  public final CustomEditTextItem edtName;

  @NonNull
  public final CustomEditTextItem edtPhoneNumber;

  @NonNull
  public final ImageButton ivClose;

  private DialogFragmentEditContactBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull CustomEditTextItem edtEmail, @NonNull CustomEditTextItem edtName,
      @NonNull CustomEditTextItem edtPhoneNumber, @NonNull ImageButton ivClose) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and reaches
    // bind.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The resource ids use underscore names (btn_cancel, btn_save) while the fields are
      // camelCase; renaming a layout id means changing this R.id reference too.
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

      // A view with this id but of another class would fail the implicit cast on assignment and
      // throw ClassCastException rather than break out.
      id = R.id.edtEmail;
      CustomEditTextItem edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtName;
      CustomEditTextItem edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      CustomEditTextItem edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only after all six views are found; the root cast needs a NestedScrollView.
      return new DialogFragmentEditContactBinding((NestedScrollView) rootView, btnCancel, btnSave,
          edtEmail, edtName, edtPhoneNumber, ivClose);
    }
    // Only reached through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
