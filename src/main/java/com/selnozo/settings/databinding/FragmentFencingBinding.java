/*
 * Gives typed access to the fencing screen: two LinearLayout rows, two arrow images, two
 * active-state labels and one divider image. inflate builds R.layout.fragment_fencing and passes
 * the root to bind. bind looks up the seven children in a fixed order and stops at the first
 * missing one. The exception it throws names that view's resource. A successful bind stores every
 * view once in the private constructor.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentFencingBinding implements ViewBinding {
  /**
   * Set from the bound root after a cast, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemGeofencing;

  @NonNull
  public final LinearLayout itemTimeFencing;

  /**
   * ivGeoArrow and ivGeoArrow2 are two separate views with separate ids; each must be present or
   * bind fails.
   */
  @NonNull
  public final AppCompatImageView ivGeoArrow;

  @NonNull
  public final AppCompatImageView ivGeoArrow2;

  @NonNull
  public final AppCompatTextView tvGeoActive;

  @NonNull
  public final AppCompatTextView tvTimeActive;

  /**
   * Typed as ImageView, so the divider in the layout must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView viewLineDivide;

  private FragmentFencingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGeofencing, @NonNull LinearLayout itemTimeFencing,
      @NonNull AppCompatImageView ivGeoArrow, @NonNull AppCompatImageView ivGeoArrow2,
      @NonNull AppCompatTextView tvGeoActive, @NonNull AppCompatTextView tvTimeActive,
      @NonNull ImageView viewLineDivide) {
    this.rootView = rootView;
    this.itemGeofencing = itemGeofencing;
    this.itemTimeFencing = itemTimeFencing;
    this.ivGeoArrow = ivGeoArrow;
    this.ivGeoArrow2 = ivGeoArrow2;
    this.tvGeoActive = tvGeoActive;
    this.tvTimeActive = tvTimeActive;
    this.viewLineDivide = viewLineDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attach, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentFencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, provides layout params without attaching; attaching is done only on
    // request below.
    View root = inflater.inflate(R.layout.fragment_fencing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFencingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the missing view.
    int id;
    // Seven lookups run in field order, and the first null jumps past the return. For example, if
    // tvTimeActive is absent, the exception names it after the five views before it were found,
    // and view_line_divide is never checked.
    missingId: {
      id = R.id.itemGeofencing;
      LinearLayout itemGeofencing = ViewBindings.findChildViewById(rootView, id);
      if (itemGeofencing == null) {
        break missingId;
      }

      id = R.id.itemTimeFencing;
      LinearLayout itemTimeFencing = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeFencing == null) {
        break missingId;
      }

      id = R.id.ivGeoArrow;
      AppCompatImageView ivGeoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGeoArrow == null) {
        break missingId;
      }

      id = R.id.ivGeoArrow2;
      AppCompatImageView ivGeoArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGeoArrow2 == null) {
        break missingId;
      }

      // This id is written tv_geo_active while tvTimeActive uses a different naming style; each
      // name must match the layout exactly.
      id = R.id.tv_geo_active;
      AppCompatTextView tvGeoActive = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoActive == null) {
        break missingId;
      }

      id = R.id.tvTimeActive;
      AppCompatTextView tvTimeActive = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeActive == null) {
        break missingId;
      }

      id = R.id.view_line_divide;
      ImageView viewLineDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewLineDivide == null) {
        break missingId;
      }

      return new FragmentFencingBinding((LinearLayout) rootView, itemGeofencing, itemTimeFencing,
          ivGeoArrow, ivGeoArrow2, tvGeoActive, tvTimeActive, viewLineDivide);
    }
    // Translates the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
