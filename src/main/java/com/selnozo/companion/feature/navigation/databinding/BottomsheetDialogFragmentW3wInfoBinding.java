/*
 * View binding for the layout bottomsheet_dialog_fragment_w3w_info: inflate creates the view tree
 * and bind resolves its five required children in a fixed order, throwing a NullPointerException
 * with the resource name of the first one missing.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.feature.navigation.R;

public final class BottomsheetDialogFragmentW3wInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCopy;

  @NonNull
  public final LocalizeTextView btnToggle;

  @NonNull
  public final LocalizeTextView guide1;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvW3w;

  /**
   * Private, so every instance holds all five views non-null, as checked by bind.
   */
  private BottomsheetDialogFragmentW3wInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCopy, @NonNull LocalizeTextView btnToggle,
      @NonNull LocalizeTextView guide1, @NonNull ProgressBar progressView,
      @NonNull TextView tvW3w) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnToggle = btnToggle;
    this.guide1 = guide1;
    this.progressView = progressView;
    this.tvW3w = tvW3w;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDialogFragmentW3wInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDialogFragmentW3wInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_fragment_w3w_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDialogFragmentW3wInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookup order is btn_copy, btn_toggle, guide1, progress_view, tv_w3w; if both btn_toggle and
    // tv_w3w are absent, the exception names btn_toggle.
    missingId: {
      id = R.id.btn_copy;
      ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      // The assignment fixes the expected type; a view of an unrelated type under this id throws
      // ClassCastException here instead of reaching the missing-id path.
      LocalizeTextView btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.guide1;
      LocalizeTextView guide1 = ViewBindings.findChildViewById(rootView, id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_w3w;
      TextView tvW3w = ViewBindings.findChildViewById(rootView, id);
      if (tvW3w == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BottomsheetDialogFragmentW3wInfoBinding((LinearLayout) rootView, btnCopy,
          btnToggle, guide1, progressView, tvW3w);
    }
    // id still holds the lookup that failed, so only that one child is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
