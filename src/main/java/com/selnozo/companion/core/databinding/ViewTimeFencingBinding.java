/*
 * Binds an inner LinearLayout, description and label text views and a divider image from the
 * view_time_fencing layout. The layout is inflated straight into a required parent, which then
 * becomes the root. bind resolves the four children in a set order and throws with the first
 * missing ID's resource name. The constructor takes rootLayout before the text views, unlike the
 * field order, and bind passes its arguments in that constructor order.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class ViewTimeFencingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final ImageView divider;

  /**
   * Found under the ID rootView, this LinearLayout is a child of the root and distinct from what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ViewTimeFencingBinding(@NonNull View rootView, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView label,
      @NonNull ImageView divider) {
    this.rootView = rootView;
    this.desc = desc;
    this.label = label;
    this.divider = divider;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeFencingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflation attaches the views to parent, so bind receives parent, and parent must be
    // non-null.
    inflater.inflate(R.layout.view_time_fencing, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimeFencingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id names the missing view.
    int id;
    missingId: {
      id = R.id.rootView;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The divider is checked last, so a layout missing both tvDes and viewDivider reports tvDes.
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new ViewTimeFencingBinding(rootView, rootLayout, desc, label, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
