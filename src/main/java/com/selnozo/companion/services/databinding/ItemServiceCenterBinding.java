/*
 * Gives typed access to the item_service_center layout: title, address and distance texts, a
 * favorite button, an icon and two selection marker views. The root must be a LinearLayout. Both
 * inflate overloads end in bind, which looks up seven children by id in a fixed order. bind
 * returns a binding only when all seven are found, and otherwise throws naming the first one
 * absent.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.services.R;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemServiceCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final ImageButton imbFavorite;

  /**
   * viewSelectedStart and viewSelectedOver are plain Views, so bind accepts any view type carrying
   * these ids.
   */
  @NonNull
  public final View viewSelectedStart;

  @NonNull
  public final View viewSelectedOver;

  @NonNull
  public final ImageView imvIcon;

  private ItemServiceCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull ImageButton imbFavorite, @NonNull View viewSelectedStart, @NonNull View viewSelectedOver, @NonNull ImageView imvIcon) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.imbFavorite = imbFavorite;
    this.viewSelectedStart = viewSelectedStart;
    this.viewSelectedOver = viewSelectedOver;
    this.imvIcon = imvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout params, and the view
    // is added by hand below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so a break reports the first absent view. For example, with
    // the three texts found but no imbFavorite, the message names imbFavorite and the remaining
    // views are not searched.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.imbFavorite;
      ImageButton imbFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imbFavorite == null) {
        break missingId;
      }

      id = R.id.viewSelectedStart;
      View viewSelectedStart = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedStart == null) {
        break missingId;
      }

      id = R.id.viewSelectedOver;
      View viewSelectedOver = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedOver == null) {
        break missingId;
      }

      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups succeed, so a root of
      // another type throws ClassCastException here.
      return new ItemServiceCenterBinding((LinearLayout) rootView, tvTitle, tvAddress, tvDistance, imbFavorite, viewSelectedStart, viewSelectedOver, imvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
