/*
 * Keeps the vehicle issues row's root and its two text views, the title and the description.
 * inflate() inflates the layout detached, attaches it only when asked, and forwards the root to
 * bind(). bind() returns an instance only when both children exist, otherwise it throws with the
 * missing id's name.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

/**
 * Typed handles to item_gl_service_vehicle_issues: the service title and its selected summary.
 */
public final class ItemGlServiceVehicleIssuesBinding implements ViewBinding {
  /**
   * Returned by getRoot(); typed as LinearLayout through the cast in bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textDescription;

  private ItemGlServiceVehicleIssuesBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textDescription) {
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
  public static ItemGlServiceVehicleIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by LayoutInflater, so this call
    // always yields the row's own root.
    View root = inflater.inflate(R.layout.item_gl_service_vehicle_issues, parent, false);
    if (attachToParent) {
      // The caller that asks for attaching is the one that provides the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlServiceVehicleIssuesBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here, skipping the return, and id then holds the view that was not
    // found.
    missingId: {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemGlServiceVehicleIssuesBinding((LinearLayout) rootView, textTitle,
          textDescription);
    }
    // getResourceName gives the full resource name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
