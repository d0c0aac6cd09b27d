/*
 * Implements ViewBinding by returning the rootView field from getRoot. No other members are
 * declared.
 */
package com.selnozo.companion.notification.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ImageBundleLayoutBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
