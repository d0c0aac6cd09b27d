/*
 * Implements ViewBinding by returning the FrameLayout held in its private rootView field from
 * getRoot.
 */
package com.selnozo.companion.global.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentGlAddNewRfidBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
