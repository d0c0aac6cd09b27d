/*
 * Wraps the subscription-plan layout, whose entire content is a single RecyclerView root. The
 * inflate overloads create R.layout.fragment_notification_subscription_plan and pass it to bind.
 * bind does no child lookups and stores the root under both rootView and recyclerView.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.notification.R;

public final class FragmentNotificationSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, since the layout's root is the recycler view itself.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNotificationSubscriptionPlanBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSubscriptionPlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSubscriptionPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSubscriptionPlanBinding bind(@NonNull View rootView) {
    // Because there are no ID lookups to fail, this explicit check is the only guard against a
    // null argument and gives the failure a clear message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails at this cast with ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    // The same view is passed twice, so getRoot() and recyclerView always refer to one object.
    return new FragmentNotificationSubscriptionPlanBinding((RecyclerView) rootView, recyclerView);
  }
}
