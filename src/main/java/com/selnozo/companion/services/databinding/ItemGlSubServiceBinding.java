/*
 * Provides typed views for a sub-service row: a selection checkbox, a title and a description. The
 * one-argument inflate calls the three-argument one with no parent and no attaching. That version
 * inflates the layout, optionally adds the root to a parent, and passes it to bind(). bind()
 * resolves the three children in order, builds an immutable instance, and throws as soon as one
 * child cannot be found.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.services.R;

/**
 * View binding of item_gl_sub_service (one sub-service row of the service list).
 */
public final class ItemGlSubServiceBinding implements ViewBinding {
  /**
   * The row's top view, handed out by getRoot(); bind() casts the view it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AppCompatCheckBox in the layout, as the typed lookup in bind() expects that class.
   */
  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  private ItemGlSubServiceBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbSelected, @NonNull TextView tvTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlSubServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML's layout attributes on the root are left for the eventual
    // container to interpret.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlSubServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the returned view is the row, which bind() then searches.
    View root = inflater.inflate(R.layout.item_gl_sub_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlSubServiceBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Leaving this block early skips the constructor, so no instance is built with a null field.
    missingId: {
      id = R.id.cbSelected;
      // findChildViewById walks rootView's descendants only, keeping the lookup within this row.
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Runs only after the checkbox, title and description were all found; a root of another
      // class throws ClassCastException.
      return new ItemGlSubServiceBinding((LinearLayout) rootView, cbSelected, tvTitle, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view by its full resource name instead of its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
