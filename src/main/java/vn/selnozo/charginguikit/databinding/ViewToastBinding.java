package vn.selnozo.charginguikit.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Exposes only a FrameLayout root. It has no child fields and no factory methods.
 */
public final class ViewToastBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
