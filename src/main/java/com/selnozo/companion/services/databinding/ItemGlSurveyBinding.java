/*
 * Keeps a survey row's checkbox and title next to its root view. inflate() inflates the layout
 * unattached, adds it to the parent only if asked, then calls bind(). bind() finds the layout ids
 * cb_selected and tv_title and stores them as cbSelected and tvTitle, throwing if either is
 * absent.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

/**
 * Typed handles to item_gl_survey (a survey row of the global test-drive confirm step).
 */
public final class ItemGlSurveyBinding implements ViewBinding {
  /**
   * Returned by getRoot(); typed LinearLayout because of the cast in bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelected;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemGlSurveyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox cbSelected,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by LayoutInflater itself, so the row, not the parent, comes
    // back for binding.
    View root = inflater.inflate(R.layout.item_gl_survey, parent, false);
    if (attachToParent) {
      // Requesting attachment means passing the parent that the row will be added to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlSurveyBinding bind(@NonNull View rootView) {
    int id;
    // After a break, control skips the return and reaches the throw with id set to the failed
    // lookup.
    missingId: {
      // The layout uses snake_case ids; cb_selected ends up in the cbSelected field.
      id = R.id.cb_selected;
      AppCompatCheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only when both views were found; the root must be a LinearLayout for the cast to
      // succeed.
      return new ItemGlSurveyBinding((LinearLayout) rootView, cbSelected, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
