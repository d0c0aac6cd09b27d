/*
 * Binds the remote-parking dialog layout, which has a MaxHeightLinearLayout root, to typed
 * references for its two action texts, close button, car image, action and title rows and three
 * text views. The one-argument inflate forwards with no parent, and the three-argument one
 * inflates and optionally attaches. Both end in bind, which checks the nine children in a fixed
 * order before building the instance with its final references.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.main.R;

public final class DialogRemoteParkingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * MaxHeightLinearLayout so callers need no cast.
   */
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAction;

  @NonNull
  public final AppCompatTextView btnAction2;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogRemoteParkingBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView btnAction, @NonNull AppCompatTextView btnAction2,
      @NonNull ImageButton btnClose, @NonNull ImageView imgCar,
      @NonNull LinearLayoutCompat llAction, @NonNull LinearLayoutCompat llTitle,
      @NonNull AppCompatTextView tv1, @NonNull AppCompatTextView tvSummary,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnAction2 = btnAction2;
    this.btnClose = btnClose;
    this.imgCar = imgCar;
    this.llAction = llAction;
    this.llTitle = llTitle;
    this.tv1 = tv1;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoteParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout params;
    // attachToParent false keeps the null parent away from addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoteParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true, the root is added
    // with addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_remote_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoteParkingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      // findChildViewById's result type is inferred from this declaration, so a view with this id
      // but of another class fails with ClassCastException here rather than breaking to the
      // missing-id path.
      AppCompatTextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_action2;
      AppCompatTextView btnAction2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAction2 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = ViewBindings.findChildViewById(rootView, id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayoutCompat llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      AppCompatTextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once all nine children are found; a root of another class throws
      // ClassCastException instead of the missing-view exception.
      return new DialogRemoteParkingBinding((MaxHeightLinearLayout) rootView, btnAction, btnAction2,
          btnClose, imgCar, llAction, llTitle, tv1, tvSummary, tvTitle);
    }
    // Reached only through a break: getResourceName turns the remembered int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
