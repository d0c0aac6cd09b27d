/*
 * Holds typed references to the twelve views of the custom_editext_item layout under a
 * LinearLayout root, so callers reach them without repeated id lookups. Both entry paths end in
 * bind: inflate builds the layout, adds it to a parent only when asked, and passes the inflated
 * root on. bind checks each required id in a fixed order and throws if one is absent. The fields
 * are final and set once in the private constructor, so a binding always points at the views of
 * the single tree it was built from.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.VFLinearLayout;
import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class CustomEditextItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind casts the supplied
   * view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCode;

  @NonNull
  public final ImageButton btnAction;

  @NonNull
  public final ImageButton btnEyePassword;

  @NonNull
  public final ImageButton btnIconEnd;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final VFEditText inputText;

  @NonNull
  public final VFLinearLayout inputTextWrapper;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final View separateView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout viewArea;

  @NonNull
  public final ExpandableLayout viewExpandError;

  private CustomEditextItemBinding(@NonNull LinearLayout rootView, @NonNull TextView areaCode,
      @NonNull ImageButton btnAction, @NonNull ImageButton btnEyePassword,
      @NonNull ImageButton btnIconEnd, @NonNull AppCompatTextView errorMessage,
      @NonNull VFEditText inputText, @NonNull VFLinearLayout inputTextWrapper,
      @NonNull ImageView ivCard, @NonNull View separateView, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout viewArea, @NonNull ExpandableLayout viewExpandError) {
    this.rootView = rootView;
    this.areaCode = areaCode;
    this.btnAction = btnAction;
    this.btnEyePassword = btnEyePassword;
    this.btnIconEnd = btnIconEnd;
    this.errorMessage = errorMessage;
    this.inputText = inputText;
    this.inputTextWrapper = inputTextWrapper;
    this.ivCard = ivCard;
    this.separateView = separateView;
    this.tvTitle = tvTitle;
    this.viewArea = viewArea;
    this.viewExpandError = viewExpandError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view yet, and returns the inflated root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.custom_editext_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditextItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first id that is not found stops the search, so no partly filled binding is ever built.
    missingId: {
      id = R.id.areaCode;
      // Each lookup assigns id first, so when a check breaks out the variable still names the view
      // that was not found; for example, a layout lacking btnAction leaves id equal to
      // R.id.btnAction.
      TextView areaCode = ViewBindings.findChildViewById(rootView, id);
      if (areaCode == null) {
        break missingId;
      }

      id = R.id.btnAction;
      ImageButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnEyePassword;
      ImageButton btnEyePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnEyePassword == null) {
        break missingId;
      }

      id = R.id.btnIconEnd;
      ImageButton btnIconEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnIconEnd == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.inputText;
      VFEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.inputTextWrapper;
      VFLinearLayout inputTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (inputTextWrapper == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.separateView;
      View separateView = ViewBindings.findChildViewById(rootView, id);
      if (separateView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewArea;
      LinearLayout viewArea = ViewBindings.findChildViewById(rootView, id);
      if (viewArea == null) {
        break missingId;
      }

      id = R.id.viewExpandError;
      ExpandableLayout viewExpandError = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandError == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new CustomEditextItemBinding((LinearLayout) rootView, areaCode, btnAction,
          btnEyePassword, btnIconEnd, errorMessage, inputText, inputTextWrapper, ivCard,
          separateView, tvTitle, viewArea, viewExpandError);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's result non-null for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
