/*
 * Binds the thermal-runaway notification layout: a LinearLayout root with a button-like text view,
 * a content text, a date and a title. The inflate overloads create
 * R.layout.fragment_notification_thermal_runaway and route its root through bind. bind resolves
 * the four TextViews by ID in a fixed order and throws NullPointerException naming the first one
 * not found.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class FragmentNotificationThermalRunawayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under btn_rsa fits.
   */
  @NonNull
  public final TextView btnRsa;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only path that creates an instance, after its lookups succeed.
   */
  private FragmentNotificationThermalRunawayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRsa, @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnRsa = btnRsa;
    this.content = content;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationThermalRunawayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationThermalRunawayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the view returned is this layout's root, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_notification_thermal_runaway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationThermalRunawayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // btn_rsa is checked first, so it is the ID reported if it and any later view are both
      // absent.
      id = R.id.btn_rsa;
      TextView btnRsa = ViewBindings.findChildViewById(rootView, id);
      if (btnRsa == null) {
        break missingId;
      }

      // These lookups search only under rootView, so tv_content, tv_date and tv_title here cannot
      // match views with the same IDs in other layouts.
      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check, and it throws ClassCastException if the root has
      // another type.
      return new FragmentNotificationThermalRunawayBinding((LinearLayout) rootView, btnRsa, content,
          date, title);
    }
    // Reached only by a break from the labeled block, with id set to the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
