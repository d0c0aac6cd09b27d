/*
 * View binding for the charging notification setting activity: a FrameLayout root with a single
 * FragmentContainerView. Creation runs inflate and then bind, and the one-argument inflate
 * forwards a null parent and false. bind finds the container by id and returns a binding that
 * holds the root and the container. When the container is missing, it throws NullPointerException
 * with the id's resource name.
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

public final class ActivityChargingNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView chargingNotificationSettingNavHost;

  private ActivityChargingNotificationSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView chargingNotificationSettingNavHost) {
    this.rootView = rootView;
    this.chargingNotificationSettingNavHost = chargingNotificationSettingNavHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargingNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargingNotificationSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_charging_notification_setting, parent, false);
    // Attaches only when asked; with attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargingNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the return, leaving id set to the searched resource for
    // the message below.
    missingId: {
      id = R.id.charging_notification_setting_nav_host;
      FragmentContainerView chargingNotificationSettingNavHost = ViewBindings.findChildViewById(rootView, id);
      if (chargingNotificationSettingNavHost == null) {
        break missingId;
      }

      // bind casts the root, so a root that is not a FrameLayout throws ClassCastException.
      return new ActivityChargingNotificationSettingBinding((FrameLayout) rootView,
          chargingNotificationSettingNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
