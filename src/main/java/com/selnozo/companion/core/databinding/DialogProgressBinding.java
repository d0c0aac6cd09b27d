/*
 * Binds the dialog_progress layout, a ConstraintLayout root, to a Guideline, a Lottie animation
 * view and two localized text views. inflate creates the tree and bind resolves the four children
 * by id, returning a binding or throwing for the first absent one.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is exposed like any other child, so callers can adjust its position through its
   * layout params at run time.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Lottie view whose animation is driven by the caller; the binding only holds the reference.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final LocalizeTextView tvDoYouKnow;

  @NonNull
  public final LocalizeTextView tvMessage;

  private DialogProgressBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull LottieAnimationView lottieView, @NonNull LocalizeTextView tvDoYouKnow,
      @NonNull LocalizeTextView tvMessage) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.lottieView = lottieView;
    this.tvDoYouKnow = tvDoYouKnow;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is returned detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the dialog root rather than the parent; a
    // requested attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // guideline is checked first, so a layout lacking both guideline and tv_message reports only
    // guideline; each id is written to id before its lookup so the message names the right view.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_do_you_know;
      LocalizeTextView tvDoYouKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvDoYouKnow == null) {
        break missingId;
      }

      id = R.id.tv_message;
      LocalizeTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all four children resolve; the root must be a ConstraintLayout or the
      // cast fails.
      return new DialogProgressBinding((ConstraintLayout) rootView, guideline, lottieView,
          tvDoYouKnow, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
