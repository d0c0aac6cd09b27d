/*
 * Exposes a LinearLayout through the ViewBinding contract; getRoot returns whatever the rootView
 * field holds, and no inflate or bind is offered.
 */
package com.selnozo.companion.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectPopupWindowBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
