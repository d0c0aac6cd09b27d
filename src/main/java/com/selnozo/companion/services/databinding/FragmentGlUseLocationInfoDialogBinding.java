/*
 * Gives typed access to the fragment_gl_use_location_info_dialog layout, a LinearLayout that holds
 * one required TextView. The inflate overloads inflate that layout and pass it to bind. bind looks
 * up textInfo and builds the instance, or throws a NullPointerException naming the id if textInfo
 * is absent.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentGlUseLocationInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textInfo;

  private FragmentGlUseLocationInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView textInfo) {
    this.rootView = rootView;
    this.layout = layout;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlUseLocationInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlUseLocationInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the view is added only by the explicit
    // addView, and only when asked.
    View root = inflater.inflate(R.layout.fragment_gl_use_location_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlUseLocationInfoDialogBinding bind(@NonNull View rootView) {
    // The root itself is exposed as layout, so layout and getRoot return the same LinearLayout. A
    // root of another type throws ClassCastException here, before any lookup.
    LinearLayout layout = (LinearLayout) rootView;

    int id = R.id.textInfo;
    TextView textInfo = ViewBindings.findChildViewById(rootView, id);
    if (textInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentGlUseLocationInfoDialogBinding((LinearLayout) rootView, layout, textInfo);
  }
}
