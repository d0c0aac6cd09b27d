/*
 * Binds the charging activity layout, a FrameLayout root containing one FragmentContainerView. The
 * inflate overloads create the view unattached, optionally add it to a parent, and return bind's
 * result. bind looks up the container under the root and throws NullPointerException carrying the
 * resource name when it is absent.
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

public final class ActivityChargingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView chargingNavHost;

  private ActivityChargingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView chargingNavHost) {
    this.rootView = rootView;
    this.chargingNavHost = chargingNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.charging_nav_host;
      // Searches under the root for the container id; a null result breaks to the error path.
      FragmentContainerView chargingNavHost = ViewBindings.findChildViewById(rootView, id);
      if (chargingNavHost == null) {
        break missingId;
      }

      return new ActivityChargingBinding((FrameLayout) rootView, chargingNavHost);
    }
    // Resolves the id to its full resource name, so the message shows a name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
