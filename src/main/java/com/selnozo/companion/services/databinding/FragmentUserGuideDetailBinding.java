/*
 * Binds six views of the fragment_user_guide_detail layout: a WebViewWrapper for HTML content, a
 * back-to-top icon, and a search row of icon, text input, right button and container. The root is
 * a LinearLayout. Callers either inflate the layout through inflate, which ends in bind, or pass
 * an existing root straight to bind. Either way, bind checks every id in turn and throws on the
 * first one that is absent.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.ui.userguide.WebViewWrapper;
import com.selnozo.companion.services.R;

public final class FragmentUserGuideDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebViewWrapper htmlContent;

  @NonNull
  public final ImageView icSearchLeft;

  @NonNull
  public final AppCompatImageView icToTop;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageButton rightButton;

  @NonNull
  public final ConstraintLayout searchView;

  /**
   * Called only by bind after all six lookups succeeded.
   */
  private FragmentUserGuideDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebViewWrapper htmlContent, @NonNull ImageView icSearchLeft,
      @NonNull AppCompatImageView icToTop, @NonNull EditText inputText,
      @NonNull ImageButton rightButton, @NonNull ConstraintLayout searchView) {
    this.rootView = rootView;
    this.htmlContent = htmlContent;
    this.icSearchLeft = icSearchLeft;
    this.icToTop = icToTop;
    this.inputText = inputText;
    this.rightButton = rightButton;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserGuideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserGuideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself. That root is what gets added
    // to parent and then bound.
    View root = inflater.inflate(R.layout.fragment_user_guide_detail, parent, false);
    // The caller must supply a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserGuideDetailBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips the constructor call. id then still holds the id whose
    // lookup returned null, which the exception reports.
    missingId: {
      // htmlContent is looked up first, so if it is missing, later views are never searched and
      // the error names htmlContent.
      id = R.id.htmlContent;
      WebViewWrapper htmlContent = ViewBindings.findChildViewById(rootView, id);
      if (htmlContent == null) {
        break missingId;
      }

      id = R.id.icSearchLeft;
      ImageView icSearchLeft = ViewBindings.findChildViewById(rootView, id);
      if (icSearchLeft == null) {
        break missingId;
      }

      id = R.id.icToTop;
      AppCompatImageView icToTop = ViewBindings.findChildViewById(rootView, id);
      if (icToTop == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.search_view;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Casting the root means bind fails with a ClassCastException if the view passed in is not a
      // LinearLayout.
      return new FragmentUserGuideDetailBinding((LinearLayout) rootView, htmlContent, icSearchLeft,
          icToTop, inputText, rightButton, searchView);
    }
    // Builds a readable message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
