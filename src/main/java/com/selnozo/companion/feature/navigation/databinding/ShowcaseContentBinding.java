/*
 * Binds the showcase content panel: a FrameLayout root holding a ConstraintLayout container, a
 * background image, step and content texts and an action button. inflate builds the panel and
 * passes it to bind. bind returns a binding only after all five children are found, and otherwise
 * throws naming the first absent ID.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class ShowcaseContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LocalizeTextView actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LocalizeTextView content;

  /**
   * Plain TextView, unlike the LocalizeTextView used for content and actionButton.
   */
  @NonNull
  public final TextView step;

  private ShowcaseContentBinding(@NonNull FrameLayout rootView,
      @NonNull LocalizeTextView actionButton, @NonNull ConstraintLayout container,
      @NonNull ImageView backgroundImage, @NonNull LocalizeTextView content,
      @NonNull TextView step) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.backgroundImage = backgroundImage;
    this.content = content;
    this.step = step;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowcaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so inflation itself does not add the view; with
    // attachToParent false, a null parent is accepted.
    View root = inflater.inflate(R.layout.showcase_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowcaseContentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.btn_action;
      LocalizeTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.container;
      // container is a looked-up child whose ID is container, not the root; the root is the
      // FrameLayout passed in.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      LocalizeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only on success, so a root of another type fails here with
      // ClassCastException after all five lookups pass.
      return new ShowcaseContentBinding((FrameLayout) rootView, actionButton, container,
          backgroundImage, content, step);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name; for example, it ends in tv_step when only that
    // child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
