/*
 * Holds direct references to the root and eight child views of the vehicle-ready timeline row.
 * inflate() builds the row from its layout, adds it to a parent only when asked, and hands the
 * root to bind(). bind() looks up each required child by id in a fixed order and either returns a
 * filled instance or throws, naming the first id it could not find. The references are final, so
 * one instance stays tied to one inflated row for its whole life.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

/**
 * Typed handles to item_gl_service_detail_step_ready: the vehicle-ready timeline row with its
 * texts, image strip and the confirm / view-guide buttons.
 */
public final class ItemGlServiceDetailStepReadyBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot(); bind() casts whatever view it was given to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textAction;

  @NonNull
  public final BaseRecyclerView recyclerImages;

  @NonNull
  public final AppCompatTextView buttonConfirm;

  @NonNull
  public final AppCompatTextView buttonViewGuide;

  @NonNull
  public final View viewLine;

  private ItemGlServiceDetailStepReadyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconState, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView textDescription, @NonNull AppCompatTextView textAction,
      @NonNull BaseRecyclerView recyclerImages, @NonNull AppCompatTextView buttonConfirm,
      @NonNull AppCompatTextView buttonViewGuide, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconState = iconState;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.textAction = textAction;
    this.recyclerImages = recyclerImages;
    this.buttonConfirm = buttonConfirm;
    this.buttonViewGuide = buttonViewGuide;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlServiceDetailStepReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new row itself, since inflating with true would
    // return the parent instead. Passing parent still lets the row's layout attributes become
    // layout parameters, and the row is attached by hand below.
    View root = inflater.inflate(R.layout.item_gl_service_detail_step_ready, parent, false);
    // Only a caller that asks for attaching supplies the parent that receives the row through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlServiceDetailStepReadyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the throw below.
    missingId: {
      id = R.id.iconState;
      // findChildViewById searches only rootView's descendants, so a view with this id elsewhere
      // in the screen is never picked up.
      ImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textDescription;
      AppCompatTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textAction;
      AppCompatTextView textAction = ViewBindings.findChildViewById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = R.id.recyclerImages;
      BaseRecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      AppCompatTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonViewGuide;
      AppCompatTextView buttonViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewGuide == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemGlServiceDetailStepReadyBinding((LinearLayout) rootView, iconState, textTitle,
          textDescription, textAction, recyclerImages, buttonConfirm, buttonViewGuide, viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
