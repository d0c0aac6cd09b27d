/*
 * Binds the dialog_fragment_gl_edit_contact layout, a LinearLayout root, to its contact-editing
 * views. These are cancel, save and close buttons, a title, email, phone and full-name inputs,
 * first and last name inputs inside their own container, and a salutation RadioGroup with three
 * RadioButtons. inflate produces the view tree and hands its root to bind. bind checks fourteen
 * ids in a fixed order and either returns a binding holding every view or throws for the first id
 * it cannot find.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;

/**
 * Every field is non-null once built, because bind refuses to construct the binding with any
 * lookup missing; callers can use all fields without null checks.
 */
public final class DialogFragmentGlEditContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CustomEditTextItem edtEmail;

  @NonNull
  public final CustomEditTextItem edtFullName;

  @NonNull
  public final CustomEditTextItem edtPhoneNumber;

  @NonNull
  public final CustomEditTextItem inputFirstName;

  @NonNull
  public final CustomEditTextItem inputLastName;

  @NonNull
  public final ImageButton ivClose;

  /**
   * The three salutation buttons are exposed alongside their group, so callers can check one
   * button directly or read the group's checked id.
   */
  @NonNull
  public final RadioButton rdoDiverse;

  @NonNull
  public final RadioButton rdoMr;

  @NonNull
  public final RadioButton rdoMs;

  @NonNull
  public final RadioGroup selectSalutation;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The field is viewEditFirstLastName, but bind fills it from the id viewEditFistLastName;
   * renaming either the field or the layout id alone breaks the lookup.
   */
  @NonNull
  public final LinearLayout viewEditFirstLastName;

  @NonNull
  public final LinearLayout viewSelection;

  private DialogFragmentGlEditContactBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull CustomEditTextItem edtEmail, @NonNull CustomEditTextItem edtFullName,
      @NonNull CustomEditTextItem edtPhoneNumber, @NonNull CustomEditTextItem inputFirstName,
      @NonNull CustomEditTextItem inputLastName, @NonNull ImageButton ivClose,
      @NonNull RadioButton rdoDiverse, @NonNull RadioButton rdoMr, @NonNull RadioButton rdoMs,
      @NonNull RadioGroup selectSalutation, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout viewEditFirstLastName, @NonNull LinearLayout viewSelection) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.ivClose = ivClose;
    this.rdoDiverse = rdoDiverse;
    this.rdoMr = rdoMr;
    this.rdoMs = rdoMs;
    this.selectSalutation = selectSalutation;
    this.tvTitle = tvTitle;
    this.viewEditFirstLastName = viewEditFirstLastName;
    this.viewSelection = viewSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGlEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGlEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, not the parent. attachToParent is
    // then handled by an explicit addView so that bind receives the view it expects.
    View root = inflater.inflate(R.layout.dialog_fragment_gl_edit_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGlEditContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each records its id first, so when several views are
    // missing only the earliest in this sequence is reported; for example, with ivClose and
    // tv_title both absent, the error names ivClose.
    missingId: {
      // Ids such as btn_cancel and btn_save also appear in other dialog layouts; the search is
      // confined to this root's children, so those shared names do not collide.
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

      // A view that the layout hides through visibility is still found, because it remains in the
      // tree; only a view absent from the layout makes bind throw.
      id = R.id.edtEmail;
      CustomEditTextItem edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      CustomEditTextItem edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      CustomEditTextItem edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      CustomEditTextItem inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      CustomEditTextItem inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rdoDiverse;
      RadioButton rdoDiverse = ViewBindings.findChildViewById(rootView, id);
      if (rdoDiverse == null) {
        break missingId;
      }

      id = R.id.rdoMr;
      RadioButton rdoMr = ViewBindings.findChildViewById(rootView, id);
      if (rdoMr == null) {
        break missingId;
      }

      id = R.id.rdoMs;
      RadioButton rdoMs = ViewBindings.findChildViewById(rootView, id);
      if (rdoMs == null) {
        break missingId;
      }

      id = R.id.selectSalutation;
      RadioGroup selectSalutation = ViewBindings.findChildViewById(rootView, id);
      if (selectSalutation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewEditFistLastName;
      LinearLayout viewEditFirstLastName = ViewBindings.findChildViewById(rootView, id);
      if (viewEditFirstLastName == null) {
        break missingId;
      }

      id = R.id.viewSelection;
      LinearLayout viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException, after every child lookup has already succeeded.
      return new DialogFragmentGlEditContactBinding((LinearLayout) rootView, btnCancel, btnSave,
          edtEmail, edtFullName, edtPhoneNumber, inputFirstName, inputLastName, ivClose, rdoDiverse,
          rdoMr, rdoMs, selectSalutation, tvTitle, viewEditFirstLastName, viewSelection);
    }
    // Builds the error text from the last id assigned inside the block, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
