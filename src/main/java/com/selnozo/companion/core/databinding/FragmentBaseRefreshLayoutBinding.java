/*
 * Implements ViewBinding for a RelativeLayout-rooted layout, offering only getRoot and no inflate
 * or bind methods.
 */
package com.selnozo.companion.core.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentBaseRefreshLayoutBinding implements ViewBinding {
  // Never assigned; getRoot() returns null.
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
