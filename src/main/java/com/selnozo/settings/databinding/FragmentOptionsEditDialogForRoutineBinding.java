/*
 * Binds the fragment_options_edit_dialog_for_routine layout, a ConstraintLayout root holding
 * cancel, save and close controls, an edit field, a title, an option area, a content list and
 * several text views. bind looks up eleven child ids in a fixed order, throwing on the first
 * absent one with its resource name, and otherwise hands the views positionally to the private
 * constructor. inflate creates the tree, attaches it when asked and ends in bind. Many field names
 * differ from their ids, so match fields to ids through bind.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentOptionsEditDialogForRoutineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Found under the id rcv_content.
   */
  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Found under the id et_hey_selnozo.
   */
  @NonNull
  public final EditText editText;

  /**
   * Found under the id llEdit.
   */
  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView btnSave;

  /**
   * Found under the id tvTitle; titleLayout is a separate LinearLayout bound from title_layout.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Found under the id llOption.
   */
  @NonNull
  public final LinearLayout optionLayout;

  /**
   * Found under the id tv_word_remains.
   */
  @NonNull
  public final AppCompatTextView wordRemainsText;

  /**
   * Parameter order differs from field declaration order and follows the lookup order in bind;
   * five AppCompatTextView and three LinearLayout parameters share types, so a swap among them
   * compiles but binds the wrong views.
   */
  private FragmentOptionsEditDialogForRoutineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnSave,
      @NonNull EditText editText, @NonNull ImageButton ivClose,
      @NonNull LinearLayout editLayout, @NonNull LinearLayout optionLayout,
      @NonNull RecyclerView contentRecycler, @NonNull LinearLayout titleLayout,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView wordRemainsText) {
    this.root = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editText = editText;
    this.ivClose = ivClose;
    this.editLayout = editLayout;
    this.optionLayout = optionLayout;
    this.contentRecycler = contentRecycler;
    this.titleLayout = titleLayout;
    this.tvError = tvError;
    this.titleText = titleText;
    this.wordRemainsText = wordRemainsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOptionsEditDialogForRoutineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsEditDialogForRoutineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_options_edit_dialog_for_routine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsEditDialogForRoutineBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // Example: if every view through ivClose is present but llEdit is absent, id holds llEdit at
    // the break and the six later ids are never checked.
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

      id = R.id.et_hey_selnozo;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.rcv_content;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_word_remains;
      AppCompatTextView wordRemainsText = ViewBindings.findChildViewById(rootView, id);
      if (wordRemainsText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentOptionsEditDialogForRoutineBinding((ConstraintLayout) rootView, btnCancel,
          btnSave, editText, ivClose, editLayout, optionLayout, contentRecycler, titleLayout,
          tvError, titleText, wordRemainsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
