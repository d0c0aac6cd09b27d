/*
 * View binding for the home charger connect activity, where the layout root is the
 * FragmentContainerView itself, so getRoot and fragmentContainer return the same object. inflate
 * creates the root unattached, adds it to the parent on request, and passes it to bind.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import vn.selnozo.charginguikit.R;

public final class ActivityHomeChargerConnectBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityHomeChargerConnectBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeChargerConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeChargerConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_charger_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeChargerConnectBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so bind checks explicitly and
    // throws NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView throws ClassCastException; no id lookup is done.
    FragmentContainerView view = (FragmentContainerView) rootView;
    return new ActivityHomeChargerConnectBinding(view, view);
  }
}
