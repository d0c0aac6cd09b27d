/*
 * Implements ViewBinding with a RelativeLayout root, which getRoot returns through a narrowed
 * return type so callers need no cast.
 */
package com.selnozo.companion.notification.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemNotificationPlaceholderBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
