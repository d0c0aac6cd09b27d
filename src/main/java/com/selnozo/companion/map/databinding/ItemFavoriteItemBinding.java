/*
 * Binds one favourite-list row, rooted in a RelativeLayout, to typed references for a divider, an
 * image button, an icon, a content layout and three text views. There is no inflate here: callers
 * pass an already inflated row to bind. bind looks up seven children by id in order and either
 * builds the binding or throws naming the first missing id.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class ItemFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget under the divider id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageView favoriteTypeIcon;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Keeps the tv_ prefix of its id in the field name, unlike nameText, which comes from tv_name.
   */
  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView nameText;

  /**
   * Only bind calls this, after null-checking every child. Three of the arguments are
   * AppCompatTextView, so their order must match the fields.
   */
  private ItemFavoriteItemBinding(@NonNull RelativeLayout rootView, @NonNull View dividerView,
      @NonNull ImageButton moreButton, @NonNull ImageView favoriteTypeIcon,
      @NonNull LinearLayout contentLayout, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvEdit, @NonNull AppCompatTextView nameText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.moreButton = moreButton;
    this.favoriteTypeIcon = favoriteTypeIcon;
    this.contentLayout = contentLayout;
    this.tvAddress = tvAddress;
    this.tvEdit = tvEdit;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Takes a row view the caller has already inflated; the root must be a RelativeLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ItemFavoriteItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.imb_more;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.imv_favorite_type;
      ImageView favoriteTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTypeIcon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // tv_address is also an id in the submit-location layout; this lookup searches only under
      // the row's root, so the two do not interfere.
      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemFavoriteItemBinding((RelativeLayout) rootView, dividerView, moreButton,
          favoriteTypeIcon, contentLayout, tvAddress, tvEdit, nameText);
    }
    // e.g. a row missing imb_more breaks right after the divider lookup, and the message gives
    // imb_more's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
