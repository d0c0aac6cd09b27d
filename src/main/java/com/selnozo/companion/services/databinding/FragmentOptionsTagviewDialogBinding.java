/*
 * Holds typed references into the fragment_options_tagview_dialog layout, whose root is a
 * MaxHeightLinearLayout. Its fourteen required children are a close button, three option buttons,
 * a TagView2, two CustomEditTextItem inputs, two LinearLayouts and five text views. An instance is
 * built only through bind, either directly or via an inflate overload that inflates the layout
 * first. bind resolves all fourteen children before calling the private constructor, so every
 * field of a returned instance is non-null. Any id that cannot be found stops the process with a
 * NullPointerException naming it.
 */
package com.selnozo.companion.services.databinding;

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

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.tagview2.TagView2;
import com.selnozo.companion.services.R;

public final class FragmentOptionsTagviewDialogBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOption;

  @NonNull
  public final AppCompatTextView btnOption1;

  @NonNull
  public final AppCompatTextView btnOption2;

  @NonNull
  public final TagView2 categoryTag;

  /**
   * Looked up by id edt1, not by a name that matches this field. If either the field or the id is
   * renamed, the pairing in bind must be kept in step.
   */
  @NonNull
  public final CustomEditTextItem firstEditItem;

  /**
   * Same pattern as firstEditItem: this field is bound from id edt2.
   */
  @NonNull
  public final CustomEditTextItem secondEditItem;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final AppCompatTextView tvCommentTitle;

  @NonNull
  public final AppCompatTextView tvEndMessage;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvReasonTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private. bind is the only caller, and it passes views already checked for null, in the order
   * of this parameter list.
   */
  private FragmentOptionsTagviewDialogBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView btnOption, @NonNull AppCompatTextView btnOption1,
      @NonNull AppCompatTextView btnOption2, @NonNull TagView2 categoryTag,
      @NonNull CustomEditTextItem firstEditItem, @NonNull CustomEditTextItem secondEditItem,
      @NonNull ImageButton ivClose, @NonNull LinearLayout llEdit, @NonNull LinearLayout llOption,
      @NonNull AppCompatTextView tvCommentTitle, @NonNull AppCompatTextView tvEndMessage,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvReasonTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.categoryTag = categoryTag;
    this.firstEditItem = firstEditItem;
    this.secondEditItem = secondEditItem;
    this.ivClose = ivClose;
    this.llEdit = llEdit;
    this.llOption = llOption;
    this.tvCommentTitle = tvCommentTitle;
    this.tvEndMessage = tvEndMessage;
    this.tvMessage = tvMessage;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsTagviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsTagviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The optional addView
    // below does the attach and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_options_tagview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsTagviewDialogBinding bind(@NonNull View rootView) {
    // The id of the lookup under way is kept outside the block, so the failure path after it can
    // report which view was missing.
    int id;
    // Each of the fourteen lookups breaks out on null, and the first failure in order wins: with
    // both edt2 and tvTitle missing, only edt2 is reported.
    missingId: {
      id = R.id.btnOption;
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

      id = R.id.category_tag;
      TagView2 categoryTag = ViewBindings.findChildViewById(rootView, id);
      if (categoryTag == null) {
        break missingId;
      }

      id = R.id.edt1;
      CustomEditTextItem firstEditItem = ViewBindings.findChildViewById(rootView, id);
      if (firstEditItem == null) {
        break missingId;
      }

      id = R.id.edt2;
      CustomEditTextItem secondEditItem = ViewBindings.findChildViewById(rootView, id);
      if (secondEditItem == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tvCommentTitle;
      AppCompatTextView tvCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tvEndMessage;
      AppCompatTextView tvEndMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEndMessage == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      AppCompatTextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to MaxHeightLinearLayout assumes that is the layout's root class; a
      // different root throws ClassCastException after all children were found.
      return new FragmentOptionsTagviewDialogBinding((MaxHeightLinearLayout) rootView, btnOption,
          btnOption1, btnOption2, categoryTag, firstEditItem, secondEditItem, ivClose, llEdit,
          llOption, tvCommentTitle, tvEndMessage, tvMessage, tvReasonTitle, tvTitle);
    }
    // Reached only through a break. getResourceName gives the package:id/name form, so a missing
    // category_tag yields a message ending in :id/category_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
