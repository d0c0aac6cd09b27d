/*
 * Binds fragment_options_textbox_dialog to typed fields: a title, a message, a VFEditText input, a
 * close button and three option texts inside an option row. Both inflate overloads create the view
 * tree and delegate to bind, and bind may also be called on a root inflated elsewhere. bind
 * resolves the eight children in order and throws a NullPointerException naming the first one that
 * is missing, so every field of a constructed binding is non-null.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;

public final class FragmentOptionsTextboxDialogBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOption;

  @NonNull
  public final AppCompatTextView btnOption1;

  @NonNull
  public final AppCompatTextView btnOption2;

  /**
   * The dialog's single input view, of the custom VFEditText type; bind requires it like every
   * other field.
   */
  @NonNull
  public final VFEditText edtInput;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentOptionsTextboxDialogBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView btnOption, @NonNull AppCompatTextView btnOption1,
      @NonNull AppCompatTextView btnOption2, @NonNull VFEditText edtInput,
      @NonNull ImageButton ivClose, @NonNull LinearLayout llOption,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.edtInput = edtInput;
    this.ivClose = ivClose;
    this.llOption = llOption;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsTextboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsTextboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps bind working on the new root; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_options_textbox_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsTextboxDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block acts as a jump: break skips the constructor call and falls through to the
    // error path with id still set to the id that failed. Example: with edtInput absent, three
    // lookups succeed, and the fourth sets id = R.id.edtInput and breaks.
    missingId: {
      id = R.id.btnOption;
      // The lookup covers rootView's children and their subtrees but not rootView itself.
      AppCompatTextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnOption1;
      AppCompatTextView btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      AppCompatTextView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.edtInput;
      VFEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the layout root is not a
      // MaxHeightLinearLayout.
      return new FragmentOptionsTextboxDialogBinding((MaxHeightLinearLayout) rootView, btnOption,
          btnOption1, btnOption2, edtInput, ivClose, llOption, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
