/*
 * Holds typed references to one vehicle row's image, title and root LinearLayout, so callers need
 * no repeated view lookups. bind looks up the required children in a fixed order and either builds
 * the object or throws, naming the first ID it could not find.
 */
package com.selnozo.companion.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemVehicleTestDrvieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvModel;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTitle;

  private ItemVehicleTestDrvieBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvModel,
      @NonNull LinearLayout layout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvModel = imvModel;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleTestDrvieBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. At that point id
    // still holds the ID that failed, so the message names exactly that view.
    missingId: {
      id = R.id.imv_model;
      ImageView imvModel = ViewBindings.findChildViewById(rootView, id);
      if (imvModel == null) {
        break missingId;
      }

      // layout is the root view itself, cast, so layout and getRoot return the same object. A root
      // that is not a LinearLayout fails here with ClassCastException, but only after imv_model
      // was found.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemVehicleTestDrvieBinding((LinearLayout) rootView, imvModel, layout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
