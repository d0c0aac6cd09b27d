/*
 * Holds typed references to an image and a title inside the LinearLayout root of
 * item_alert_receiveing. inflate builds the tree detached and adds it to the parent only on
 * request. bind then looks up both children and throws with the resource name of the first one it
 * cannot find.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class ItemAlertReceiveingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final TextView tvTitle;

  private ItemAlertReceiveingBinding(@NonNull LinearLayout root, @NonNull ImageView ivOption,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivOption = ivOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAlertReceiveingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. Attachment happens once,
    // through addView, when attachToParent is true.
    View root = inflater.inflate(R.layout.item_alert_receiveing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertReceiveingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      // The ivOption field is filled from the view whose id is rbOption.
      id = R.id.rbOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemAlertReceiveingBinding((LinearLayout) rootView, ivOption, tvTitle);
    }
    // id holds the last id tried. For example, when only the title is absent, the message names
    // R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
