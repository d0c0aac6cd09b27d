/*
 * Finds the pager, the three indicator images and the Done text inside R.layout.fragment_launching
 * and keeps them as final fields. inflate builds the tree unattached, attaches it on request and
 * always ends in bind, where every lookup happens. bind either returns a binding with all fields
 * non-null or throws. A half-filled binding is never returned.
 */
package com.selnozo.companion.launching.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnozo.companion.launching.R;

/**
 * Typed references to the views of R.layout.fragment_launching: the pager, its three page
 * indicators and the Done button.
 */
public final class FragmentLaunchingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEllipse01;

  @NonNull
  public final ImageView ivEllipse02;

  @NonNull
  public final ImageView ivEllipse03;

  @NonNull
  public final ViewPager launchingPager;

  @NonNull
  public final TextView tvDone;

  private FragmentLaunchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEllipse01, @NonNull ImageView ivEllipse02,
      @NonNull ImageView ivEllipse03, @NonNull ViewPager launchingPager, @NonNull TextView tvDone) {
    this.rootView = rootView;
    this.ivEllipse01 = ivEllipse01;
    this.ivEllipse02 = ivEllipse02;
    this.ivEllipse03 = ivEllipse03;
    this.launchingPager = launchingPager;
    this.tvDone = tvDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_launching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaunchingBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. Only the
    // return at the block's end is reached when all lookups succeed.
    missingId: {
      id = R.id.ivEllipse01;
      ImageView ivEllipse01 = ViewBindings.findChildViewById(rootView, id);
      if (ivEllipse01 == null) {
        break missingId;
      }

      id = R.id.ivEllipse02;
      ImageView ivEllipse02 = ViewBindings.findChildViewById(rootView, id);
      if (ivEllipse02 == null) {
        break missingId;
      }

      id = R.id.ivEllipse03;
      ImageView ivEllipse03 = ViewBindings.findChildViewById(rootView, id);
      if (ivEllipse03 == null) {
        break missingId;
      }

      id = R.id.launchingPager;
      ViewPager launchingPager = ViewBindings.findChildViewById(rootView, id);
      if (launchingPager == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new FragmentLaunchingBinding((ConstraintLayout) rootView, ivEllipse01, ivEllipse02,
          ivEllipse03, launchingPager, tvDone);
    }
    // Turns the numeric ID into its resource name so the exception says which view, say tvDone,
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
