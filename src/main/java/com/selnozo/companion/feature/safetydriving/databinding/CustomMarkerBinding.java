/*
 * Presents a RelativeLayout as the binding root; getRoot returns whatever the rootView field
 * holds.
 */
package com.selnozo.companion.feature.safetydriving.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class CustomMarkerBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
