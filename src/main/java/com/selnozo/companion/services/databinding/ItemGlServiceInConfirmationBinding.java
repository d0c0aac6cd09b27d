/*
 * Wraps the summary row's root together with its title and description views. inflate(inflater)
 * forwards to the three-argument inflate with no parent and no attaching. That version inflates
 * the layout, adds the root to a parent only on request, and passes it to bind(). bind() looks up
 * both children and throws a NullPointerException naming the first one missing.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.services.R;

/**
 * View binding of item_gl_service_in_confirmation (one service row of the create step 3 summary).
 */
public final class ItemGlServiceInConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  private ItemGlServiceInConfirmationBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle, @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlServiceInConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into layout
    // parameters here, because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlServiceInConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the row itself rather than the parent
    // it may later be added to.
    View root = inflater.inflate(R.layout.item_gl_service_in_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlServiceInConfirmationBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    // Breaking out skips the return and lands on the throw, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a LinearLayout; anything else throws
      // ClassCastException.
      return new ItemGlServiceInConfirmationBinding((LinearLayout) rootView, textTitle, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Checking here makes a layout that lacks either view fail as soon as the first row is bound,
    // not on later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
