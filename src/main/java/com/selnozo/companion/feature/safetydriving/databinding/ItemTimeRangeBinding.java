/*
 * inflate loads item_time_range, optionally adds it to a parent, and returns bind's result for the
 * inflated root. bind needs a title text and then a selectable image. The first one missing causes
 * a NullPointerException naming its id; otherwise the LinearLayout root and both views make up the
 * binding.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.selnozo.companion.feature.safetydriving.R;

/**
 * Binding for item_time_range.xml: the views its callers read, looked up by id.
 */
public final class ItemTimeRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Bound from iv_selectable, while title comes from tv_title.
   */
  @NonNull
  public final ImageView selectableImage;

  /**
   * Called only by bind, so both fields are non-null.
   */
  private ItemTimeRangeBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull ImageView selectableImage) {
    this.rootView = rootView;
    this.title = title;
    this.selectableImage = selectableImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below, so this always returns the item's own root.
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_time_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeRangeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, which lets the error after the block name the missing view.
    missingId: {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iv_selectable;
      ImageView selectableImage = ViewBindings.findChildViewById(rootView, id);
      if (selectableImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; anything else throws
      // ClassCastException.
      return new ItemTimeRangeBinding((LinearLayout) rootView, title, selectableImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_selectable is missing after tv_title is found, the message carries
    // iv_selectable's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
