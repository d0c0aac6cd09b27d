/*
 * Binds a location search result row with a RelativeLayout root: an up-arrow button, a suggestion
 * icon, two LinearLayout containers, and title, address and distance text views. inflate builds
 * the row from the item_location_search_result layout and then delegates to bind, so both entry
 * points end in the same id checks. bind fails with a NullPointerException naming the first
 * missing id.
 */
package com.selnozo.companion.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.map.R;

public final class ItemLocationSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnArrowUp;

  @NonNull
  public final AppCompatImageView icSuggestionItem;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final LinearLayout suggestionRightLayout;

  @NonNull
  public final TextView tvSuggestionAddress;

  @NonNull
  public final TextView tvSuggestionDistance;

  @NonNull
  public final TextView tvSuggestionTitle;

  /**
   * Stores the views bind found; only bind can reach it.
   */
  private ItemLocationSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnArrowUp, @NonNull AppCompatImageView icSuggestionItem,
      @NonNull LinearLayout itemContent, @NonNull LinearLayout suggestionRightLayout,
      @NonNull TextView tvSuggestionAddress, @NonNull TextView tvSuggestionDistance,
      @NonNull TextView tvSuggestionTitle) {
    this.rootView = rootView;
    this.btnArrowUp = btnArrowUp;
    this.icSuggestionItem = icSuggestionItem;
    this.itemContent = itemContent;
    this.suggestionRightLayout = suggestionRightLayout;
    this.tvSuggestionAddress = tvSuggestionAddress;
    this.tvSuggestionDistance = tvSuggestionDistance;
    this.tvSuggestionTitle = tvSuggestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent is applied by an explicit addView after inflation rather than by the inflater,
   * so bind always runs on the row view itself and never on parent.
   */
  @NonNull
  public static ItemLocationSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while the row stays detached; parent may be null here.
    View root = inflater.inflate(R.layout.item_location_search_result, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, if only tv_suggestion_distance is missing, the first five lookups pass, id
    // becomes R.id.tv_suggestion_distance, and the break skips the constructor.
    missingId: {
      id = R.id.btn_arrow_up;
      ImageButton btnArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (btnArrowUp == null) {
        break missingId;
      }

      id = R.id.ic_suggestion_item;
      AppCompatImageView icSuggestionItem = ViewBindings.findChildViewById(rootView, id);
      if (icSuggestionItem == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.suggestion_right_layout;
      LinearLayout suggestionRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestionRightLayout == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_address;
      TextView tvSuggestionAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionAddress == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_distance;
      TextView tvSuggestionDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionDistance == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_title;
      TextView tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; this cast runs only after all seven children were
      // found.
      return new ItemLocationSearchResultBinding((RelativeLayout) rootView, btnArrowUp,
          icSuggestionItem, itemContent, suggestionRightLayout, tvSuggestionAddress,
          tvSuggestionDistance, tvSuggestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
