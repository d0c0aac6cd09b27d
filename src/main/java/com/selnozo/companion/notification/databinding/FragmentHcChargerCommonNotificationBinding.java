/*
 * View binding for fragment_hc_charger_common_notification. inflate produces the tree, and bind
 * resolves four required text views by their camelCase ids. The views are stored in final fields
 * next to the root LinearLayout. Lookup stops at the first missing id and throws a
 * NullPointerException naming it, so callers get either every field non-null or no binding.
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
 * A home charger notification: title, time, content and the call button.
 */
public final class FragmentHcChargerCommonNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView btnCallSelnozo;

  private FragmentHcChargerCommonNotificationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView btnCallSelnozo) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
    this.btnCallSelnozo = btnCallSelnozo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHcChargerCommonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHcChargerCommonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater apply the root's layout parameters. The
    // tree stays unattached until the check below.
    View root = inflater.inflate(R.layout.fragment_hc_charger_common_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHcChargerCommonNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here are camelCase, unlike the underscored ids of the geofencing and battery layouts.
      // They must match the layout file exactly.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btnCallSelnozo;
      AppCompatTextView btnCallSelnozo = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSelnozo == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root must be a LinearLayout for the
      // cast.
      return new FragmentHcChargerCommonNotificationBinding((LinearLayout) rootView, tvTitle, tvTime, tvContent, btnCallSelnozo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the prefix followed by the name from getResourceName, for example the name of
    // tvTime if that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
