/*
 * Binds the fragment_reset_password_success layout, exposing a done button, a guideline, a logo
 * image, a sent-to text view and the root again as contentLayout. inflate produces the view tree
 * and defers to bind. bind checks the four id'd children in a fixed order and stops at the first
 * one that is absent, putting its resource name in the exception.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentResetPasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnDone;

  /**
   * Refers to the same object as the root view, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvSentTo;

  private FragmentResetPasswordSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDone, @NonNull Guideline guideLine, @NonNull ImageView ivLogo,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView tvSentTo) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.guideLine = guideLine;
    this.ivLogo = ivLogo;
    this.contentLayout = contentLayout;
    this.tvSentTo = tvSentTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordSuccessBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDone;
      // findChildViewById is generic, so a view found under this id but of another type fails with
      // ClassCastException at this assignment, not with the missing-view error.
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // contentLayout needs no lookup because it is the root itself. This cast fails for a root
      // that is not a ConstraintLayout before tvSentTo is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.tvSentTo;
      AppCompatTextView tvSentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSentTo == null) {
        break missingId;
      }

      return new FragmentResetPasswordSuccessBinding((ConstraintLayout) rootView, btnDone, guideLine,
          ivLogo, contentLayout, tvSentTo);
    }
    // id still holds the id of the lookup that failed. For example, if btnDone and guideLine are
    // found but ivLogo is not, the message names ivLogo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
