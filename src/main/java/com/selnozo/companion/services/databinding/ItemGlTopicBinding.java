/*
 * Pairs a topic row's root with its selection image and name text. inflate() inflates the layout
 * unattached, attaches it to the parent only when requested, and then calls bind(). bind() finds
 * the layout ids iv_select and tv_name, stored as ivSelect and tvName, and throws if either one is
 * missing.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

/**
 * Typed handles to item_gl_topic (a topic row of the global complaint topic sheet).
 */
public final class ItemGlTopicBinding implements ViewBinding {
  /**
   * Handed out by getRoot(); typed LinearLayout through the cast in bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemGlTopicBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so this always returns the topic row's own root for
    // bind().
    View root = inflater.inflate(R.layout.item_gl_topic, parent, false);
    if (attachToParent) {
      // The row is added to parent only when the caller asks for it and supplies that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlTopicBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so a break leaves it pointing at the view not found.
    missingId: {
      // The snake_case layout id iv_select ends up in the ivSelect field.
      id = R.id.iv_select;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Built only after both lookups succeed; the cast fails for a root that is not a
      // LinearLayout.
      return new ItemGlTopicBinding((LinearLayout) rootView, ivSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the missing id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
