/*
 * Holds a RelativeLayout root and returns it through the ViewBinding getRoot contract, with no
 * child views and no factory methods.
 */
package com.selnozo.companion.global.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DescRfidLayoutBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
