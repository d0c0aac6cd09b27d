/*
 * Wraps a layout rooted in a RelativeLayout and exposes seven of its children through typed
 * fields. Unlike the internal bindings, inflate creates a new root view, optionally attaches it to
 * a parent, and bind then searches under that new root. Any missing child makes bind throw with
 * the missing id's name, so a returned binding is complete.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CommonToolbar;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class FragmentFindMyCarBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; bind casts the supplied view
   * to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LocalizeTextView viewMapButton;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final LocalizeTextView lastUpdated;

  @NonNull
  public final TextView speed;

  @NonNull
  public final LocalizeTextView status;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout speedLayout;

  private FragmentFindMyCarBinding(@NonNull RelativeLayout rootView,
      @NonNull LocalizeTextView viewMapButton, @NonNull CommonToolbar toolbar,
      @NonNull LocalizeTextView lastUpdated, @NonNull TextView speed,
      @NonNull LocalizeTextView status, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout speedLayout) {
    this.rootView = rootView;
    this.viewMapButton = viewMapButton;
    this.toolbar = toolbar;
    this.lastUpdated = lastUpdated;
    this.speed = speed;
    this.status = status;
    this.contentLayout = contentLayout;
    this.speedLayout = speedLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes from the XML are
    // not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters for the root. Any
    // attaching happens in the next step instead, which lets this method bind the new root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_find_my_car, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindMyCarBinding bind(@NonNull View rootView) {
    int id;
    // The first missing child breaks out of this block with id still naming it, which leads to the
    // exception after the block.
    missingId: {
      id = R.id.btn_view_map;
      LocalizeTextView viewMapButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMapButton == null) {
        break missingId;
      }

      id = R.id.custom_toolbar;
      CommonToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      LocalizeTextView lastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.tv_status;
      LocalizeTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.view_speed;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException here, after all children were found.
      return new FragmentFindMyCarBinding((RelativeLayout) rootView, viewMapButton, toolbar,
          lastUpdated, speed, status, contentLayout, speedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
