/*
 * View binding for fragment_gl_pnc_notification. Both inflate overloads build the tree and pass it
 * to bind. bind checks five views in order: title, date, content, goto button and support button,
 * then wraps them with the root LinearLayout. The first view that cannot be found aborts binding
 * with a NullPointerException naming its resource, so a partial binding is never returned.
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
 * A plug-and-charge notification: title, date, content, the action button and the support button.
 */
public final class FragmentGlPncNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView btnGoto;

  @NonNull
  public final AppCompatTextView btnSupport;

  private FragmentGlPncNotificationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView btnGoto, @NonNull AppCompatTextView btnSupport) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
    this.tvContent = tvContent;
    this.btnGoto = btnGoto;
    this.btnSupport = btnSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static FragmentGlPncNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlPncNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gl_pnc_notification, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind still receives the inflated root itself.
      // This branch requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlPncNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.btn_goto;
      AppCompatTextView btnGoto = ViewBindings.findChildViewById(rootView, id);
      if (btnGoto == null) {
        break missingId;
      }

      // If only btn_support is absent, the four earlier lookups succeed and the exception names
      // btn_support.
      id = R.id.btn_support;
      AppCompatTextView btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentGlPncNotificationBinding((LinearLayout) rootView, tvTitle, tvDate, tvContent, btnGoto, btnSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
