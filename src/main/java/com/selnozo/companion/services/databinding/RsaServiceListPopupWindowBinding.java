/*
 * Implements ViewBinding with a LinearLayout-typed root, and getRoot returns the held rootView
 * field.
 */
package com.selnozo.companion.services.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RsaServiceListPopupWindowBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
