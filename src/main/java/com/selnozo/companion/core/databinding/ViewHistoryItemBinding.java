/*
 * Binds the description and label AppCompatTextViews of view_history_item after inflating that
 * layout directly into a required parent. Because the parent becomes the root, getRoot returns the
 * caller's own ViewGroup, and bind locates the children below it by ID.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class ViewHistoryItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView label;

  private ViewHistoryItemBinding(@NonNull View rootView, @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.desc = desc;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_history_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id names the missing view.
    int id;
    missingId: {
      // These IDs match those in the bill-detail binding, but here the views must be
      // AppCompatTextView. A plain TextView under either ID would fail the assignment with a
      // ClassCastException.
      id = R.id.tv_des;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ViewHistoryItemBinding(rootView, desc, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
