/*
 * Implements ViewBinding with a ShimmerView root, which getRoot returns through a narrowed return
 * type so callers need no cast.
 */
package com.selnozo.companion.notification.databinding;

import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;

public final class ItemNotificationLoadingBinding implements ViewBinding {
  private ShimmerView rootView;

  @Override
  public ShimmerView getRoot() {
    return rootView;
  }
}
