/*
 * Implements ViewBinding by returning its FrameLayout field rootView from getRoot, with no other
 * members.
 */
package com.selnozo.companion.global.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentGlEuAddNewMethodBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
