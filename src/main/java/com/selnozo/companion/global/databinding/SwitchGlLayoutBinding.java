/*
 * Holds typed references to a VsmSwitch and two text views inside a RelativeLayout root. The
 * inflate overloads build the switch layout and pass its root to bind. bind looks up itemSwitch,
 * tv_item_status and tv_item_title in that order and throws with the first one absent. The fields
 * statusText and titleText hold the views with IDs tv_item_status and tv_item_title.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.global.R;
import com.eldarex.uikit.vsmswitch.VsmSwitch;

public final class SwitchGlLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VsmSwitch itemSwitch;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView titleText;

  private SwitchGlLayoutBinding(@NonNull RelativeLayout rootView, @NonNull VsmSwitch itemSwitch,
      @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.itemSwitch = itemSwitch;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchGlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchGlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the addView below
    // attaches it, and that call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.switch_gl_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchGlLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.itemSwitch;
      VsmSwitch itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, which can happen when bind
      // is called directly on another view.
      return new SwitchGlLayoutBinding((RelativeLayout) rootView, itemSwitch, statusText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
