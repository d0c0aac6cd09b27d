/*
 * Holds a RelativeLayout root and returns it from getRoot, the one ViewBinding method; no child
 * views are referenced.
 */
package com.selnozo.companion.services.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemComplaintPlaceholderBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
