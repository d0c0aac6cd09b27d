/*
 * Binds the progress bar and VsmSwitch of the view_state_processing layout, which is inflated
 * directly into a non-null parent that then serves as the root. bind looks up the loading bar
 * first and the switch second. It returns a binding only when both exist and otherwise throws with
 * the resource name of the missing ID.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.eldarex.uikit.vsmswitch.VsmSwitch;

public final class ViewStateProcessingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final VsmSwitch toggleSwitch;

  private ViewStateProcessingBinding(@NonNull View rootView, @NonNull ProgressBar loadingBar,
      @NonNull VsmSwitch toggleSwitch) {
    this.rootView = rootView;
    this.loadingBar = loadingBar;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // There is no attach flag: the layout always joins parent here, so the parent is what bind and
    // getRoot work with.
    inflater.inflate(R.layout.view_state_processing, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStateProcessingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on failure, id names the missing view.
    int id;
    missingId: {
      id = R.id.itemLoading;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      // The view under viewSwitch must be a VsmSwitch; any other type fails the cast on
      // assignment.
      VsmSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      return new ViewStateProcessingBinding(rootView, loadingBar, toggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
