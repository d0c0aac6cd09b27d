/*
 * Binds the views of the fragment_options_state_dialog layout to typed fields: three option
 * TextViews, a close button, an icon, title, question and three message texts, plus the option row
 * and the second-message container. inflate builds the view tree from
 * R.layout.fragment_options_state_dialog and passes its root to bind. bind resolves twelve child
 * ids in a fixed order and constructs the binding only if all are found. The first absent id ends
 * the search and is reported in a NullPointerException, so an instance never holds a null field.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;

public final class FragmentOptionsStateDialogBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final TextView btnOption;

  @NonNull
  public final TextView btnOption1;

  @NonNull
  public final TextView btnOption2;

  @NonNull
  public final ImageButton ivClose;

  /**
   * Unlike the TextView fields, this one is an AppCompatImageView. bind's lookup is typed by its
   * local variable, so a layout view of an incompatible class fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewMessage2 is a LinearLayout container, separate from the tvMessage2 text; both are
   * required.
   */
  @NonNull
  public final LinearLayout viewMessage2;

  private FragmentOptionsStateDialogBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull TextView btnOption, @NonNull TextView btnOption1, @NonNull TextView btnOption2,
      @NonNull ImageButton ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llOption, @NonNull TextView tvMessage, @NonNull TextView tvMessage2,
      @NonNull TextView tvMessage3, @NonNull TextView tvQuestion, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewMessage2) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llOption = llOption;
    this.tvMessage = tvMessage;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
    this.viewMessage2 = viewMessage2;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsStateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsStateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens here afterwards so that bind is handed the
    // inflated root and not parent. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_options_state_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsStateDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before searching, so leaving the block keeps the id of the missing
    // view and skips the views after it. Example: a layout lacking tvQuestion exits on the tenth
    // lookup with id = R.id.tvQuestion, and tvTitle and viewMessage2 are never looked up.
    missingId: {
      id = R.id.btnOption;
      TextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnOption1;
      TextView btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      TextView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage2;
      TextView tvMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage2 == null) {
        break missingId;
      }

      id = R.id.tvMessage3;
      TextView tvMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage3 == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMessage2;
      LinearLayout viewMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMessage2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast requires the layout root to
      // be a MaxHeightLinearLayout.
      return new FragmentOptionsStateDialogBinding((MaxHeightLinearLayout) rootView, btnOption,
          btnOption1, btnOption2, ivClose, ivIcon, llOption, tvMessage, tvMessage2, tvMessage3,
          tvQuestion, tvTitle, viewMessage2);
    }
    // Turns the numeric id into its resource name for the error text; the exception type is
    // NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
