/*
 * Inflates or wraps the contact image layout and returns a binding that holds its RelativeLayout
 * root and four child views. Both inflate overloads end in bind. bind looks the children up one at
 * a time in a fixed order: edit button, placeholder, image, title. The first id not found stops
 * the search, so only that id appears in the exception even if later views are missing too.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

/**
 * One contact image field: its title, the image, the placeholder shown while none loads and the edit button.
 */
public final class ItemImageContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnEditImage;

  /**
   * Typed as a plain View, so the layout may use any widget type as the placeholder.
   */
  @NonNull
  public final View imagePlaceHolder;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView tvTitle;

  private ItemImageContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnEditImage, @NonNull View imagePlaceHolder, @NonNull ImageView itemImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnEditImage = btnEditImage;
    this.imagePlaceHolder = imagePlaceHolder;
    this.itemImage = itemImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching happens only through addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageContactBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it holds the id that was not found. For example,
    // if the first three lookups succeed and tvTitle is missing, the exception reports tvTitle's
    // resource name.
    int id;
    missingId: {
      id = R.id.btnEditImage;
      ImageView btnEditImage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditImage == null) {
        break missingId;
      }

      id = R.id.imagePlaceHolder;
      View imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemImageContactBinding((RelativeLayout) rootView, btnEditImage, imagePlaceHolder, itemImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name, so callers see which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
