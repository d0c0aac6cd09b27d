/*
 * Exposes a LinearLayout root through the ViewBinding contract via getRoot, with no child view
 * fields and no inflate or bind methods.
 */
package com.selnozo.companion.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentOnlyButtonDialogBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
