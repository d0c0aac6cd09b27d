/*
 * Binds the odometer-out-of-date notification layout: a FrameLayout root holding a go-to action
 * text, a content text, a date and a title, each an AppCompatTextView. The inflate overloads
 * create R.layout.fragment_odo_out_of_date_notification and hand the root to bind. bind resolves
 * the four children in order and either returns the binding or throws NullPointerException naming
 * the first absent ID.
 */
package com.selnozo.companion.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.notification.R;

public final class FragmentOdoOutOfDateNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * An AppCompatTextView rather than a Button, so the view under btn_goto must be a text view or a
   * subclass of one.
   */
  @NonNull
  public final AppCompatTextView btnGoto;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; instances come only through bind, once every view has been found.
   */
  private FragmentOdoOutOfDateNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView btnGoto, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnGoto = btnGoto;
    this.content = content;
    this.date = date;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOdoOutOfDateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOdoOutOfDateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the FrameLayout root itself; attaching to the
    // parent is a separate, optional step.
    View root = inflater.inflate(R.layout.fragment_odo_out_of_date_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOdoOutOfDateNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Order of checks: btn_goto, tv_content, tv_date, tv_title. The earliest missing one is the
      // ID named in the exception.
      id = R.id.btn_goto;
      AppCompatTextView btnGoto = ViewBindings.findChildViewById(rootView, id);
      if (btnGoto == null) {
        break missingId;
      }

      // tv_content, tv_date and tv_title also appear in the thermal-runaway binding; these lookups
      // search only under this root, so they stay separate.
      id = R.id.tv_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException after all
      // four lookups passed.
      return new FragmentOdoOutOfDateNotificationBinding((FrameLayout) rootView, btnGoto, content,
          date, title);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
