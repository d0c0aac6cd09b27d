/*
 * View binding for the gl charging activity layout: a FrameLayout root holding one
 * FragmentContainerView. inflate creates the view unattached, adds it to the parent when
 * requested, and hands it to bind. bind locates the container and builds the binding, or throws
 * NullPointerException for a missing id.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ActivityGlChargingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView glChargingNavHost;

  private ActivityGlChargingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView glChargingNavHost) {
    this.rootView = rootView;
    this.glChargingNavHost = glChargingNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is only valid with attachToParent false, because the code below adds the root
    // to the parent.
    View root = inflater.inflate(R.layout.activity_gl_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlChargingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gl_charging_nav_host;
      FragmentContainerView glChargingNavHost = ViewBindings.findChildViewById(rootView, id);
      if (glChargingNavHost == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a bind call with any other root type throws
      // ClassCastException.
      return new ActivityGlChargingBinding((FrameLayout) rootView, glChargingNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
