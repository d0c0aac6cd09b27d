/*
 * Binds the bottomsheet_dialog_fragment_co2_banner_info layout: a ConstraintLayout root holding
 * two required AppCompatTextViews with ids guide1 and guide2. bind looks them up in that order and
 * returns the binding only when both exist. Otherwise it throws a NullPointerException naming the
 * first missing id. The inflate overloads create the tree and pass it to bind.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;

public final class BottomsheetDialogFragmentCo2BannerInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView guide1Text;

  @NonNull
  public final AppCompatTextView guide2Text;

  private BottomsheetDialogFragmentCo2BannerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView guide1Text, @NonNull AppCompatTextView guide2Text) {
    this.rootView = rootView;
    this.guide1Text = guide1Text;
    this.guide2Text = guide2Text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetDialogFragmentCo2BannerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetDialogFragmentCo2BannerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout params. attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.bottomsheet_dialog_fragment_co2_banner_info, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetDialogFragmentCo2BannerInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The fields guide1Text and guide2Text map to the ids guide1 and guide2, checked in that
      // order. If both are missing, the message names guide1.
      id = R.id.guide1;
      AppCompatTextView guide1Text = ViewBindings.findChildViewById(rootView, id);
      if (guide1Text == null) {
        break missingId;
      }

      id = R.id.guide2;
      AppCompatTextView guide2Text = ViewBindings.findChildViewById(rootView, id);
      if (guide2Text == null) {
        break missingId;
      }

      return new BottomsheetDialogFragmentCo2BannerInfoBinding((ConstraintLayout) rootView,
          guide1Text, guide2Text);
    }
    // getResourceName turns the int id left by the failed check back into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
