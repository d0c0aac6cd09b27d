/*
 * View binding for fragment_notification_battery_insulation. bind pulls four AppCompatTextViews
 * from the root by id and keeps them with the root LinearLayout. inflate is a thin wrapper that
 * creates the tree first. Field names differ from their ids: titleText is read from tv_title and
 * dateText from tv_date. A missing view halts binding at that id with a NullPointerException.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

/**
 * A battery insulation notification: title, date, content and the RSA button.
 */
public final class FragmentNotificationBatteryInsulationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView btnRsa;

  private FragmentNotificationBatteryInsulationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView contentText, @NonNull AppCompatTextView btnRsa) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.dateText = dateText;
    this.contentText = contentText;
    this.btnRsa = btnRsa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received as root.
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBatteryInsulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBatteryInsulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, and true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_notification_battery_insulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBatteryInsulationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path while id still holds
    // the failing id. For example, id is btn_rsa when only the last view is absent.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.btn_rsa;
      AppCompatTextView btnRsa = ViewBindings.findChildViewById(rootView, id);
      if (btnRsa == null) {
        break missingId;
      }

      // All four views exist at this point. The root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentNotificationBatteryInsulationBinding((LinearLayout) rootView, titleText, dateText, contentText, btnRsa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
