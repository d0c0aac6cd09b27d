/*
 * Exposes a LinearLayout root through ViewBinding; getRoot returns the rootView field as held,
 * with no inflation or lookup.
 */
package com.selnozo.companion.shopping.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogConfirmCancelBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
