/*
 * Binds a recent-search query row: a RelativeLayout root holding a divider, an icon, a content
 * container and one query text view. bind resolves the four children by id, using the same
 * divider, imv_icon and layout_content ids as the location row. It returns a new instance or
 * throws a NullPointerException naming the first missing id.
 */
package com.selnozo.companion.map.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class ItemRecentSearchQueryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView tvQuery;

  private ItemRecentSearchQueryBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull LinearLayout content, @NonNull AppCompatTextView tvQuery) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.content = content;
    this.tvQuery = tvQuery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentSearchQueryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If only tv_query is absent, the first three lookups pass, id is left at R.id.tv_query, and
    // the exception message names that id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_query;
      AppCompatTextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type is reported only once all
      // four children exist.
      return new ItemRecentSearchQueryBinding((RelativeLayout) rootView, divider, icon, content,
          tvQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
