/*
 * Holds direct references to the views of the friendly-name edit dialog layout, so callers reach
 * its buttons, inputs and title without repeated lookups. Instances come only from the static
 * factories. Both inflate overloads inflate the layout and pass its root to bind, which looks up
 * every child by ID and then calls the private constructor. Once built, the instance does not
 * change, and each field points to one view inside the tree returned by getRoot.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

import vn.selnozo.charginguikit.R;

/**
 * Instances can only come from bind, so every field is known to be non-null.
 */
public final class DialogFragmentEditFriendlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final ImageButton imbClose;

  @NonNull
  public final CustomEditTextItem inputFriendlyName;

  @NonNull
  public final CustomEditTextItem inputSerialNumber;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogFragmentEditFriendlyBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull ImageButton imbClose, @NonNull CustomEditTextItem inputFriendlyName,
      @NonNull CustomEditTextItem inputSerialNumber, @NonNull LinearLayout llInput,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.imbClose = imbClose;
    this.inputFriendlyName = inputFriendlyName;
    this.inputSerialNumber = inputSerialNumber;
    this.llInput = llInput;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentEditFriendlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams until the view is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEditFriendlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, and attaching is done by hand below. This way
    // inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_edit_friendly, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEditFriendlyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The labelled block sends every failed lookup to one shared error path after it. The return
    // inside the block is the only way out on success.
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

      id = R.id.imb_close;
      ImageButton imbClose = ViewBindings.findChildViewById(rootView, id);
      if (imbClose == null) {
        break missingId;
      }

      id = R.id.input_friendly_name;
      CustomEditTextItem inputFriendlyName = ViewBindings.findChildViewById(rootView, id);
      if (inputFriendlyName == null) {
        break missingId;
      }

      id = R.id.input_serial_number;
      CustomEditTextItem inputSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputSerialNumber == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogFragmentEditFriendlyBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          imbClose, inputFriendlyName, inputSerialNumber, llInput, tvDialogTitle);
    }
    // Reached only through a break, while id still holds the last ID tried. For example, if
    // btnSave is absent, id is R.id.btn_save and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
