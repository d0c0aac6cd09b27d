/*
 * Gives typed access to the bottom_sheet_dialog_service_type layout, a RelativeLayout root with
 * two options, mobile service and service center, each with a container, a radio button, a title
 * and a description, plus a divider view. inflate builds the view tree and hands it to bind, and
 * bind can also be called on a root inflated elsewhere. bind looks up nine children and throws
 * before any object is built if one is missing, so callers can use every public field without null
 * checks. All fields are final and set only in the private constructor.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class BottomSheetDialogServiceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMobileService;

  @NonNull
  public final RelativeLayout layoutServiceCenter;

  @NonNull
  public final AppCompatRadioButton rbMobileService;

  @NonNull
  public final AppCompatRadioButton rbServiceCenter;

  @NonNull
  public final AppCompatTextView tvMobileServiceDescription;

  @NonNull
  public final AppCompatTextView tvMobileServiceTitle;

  @NonNull
  public final AppCompatTextView tvServiceCenterDescription;

  @NonNull
  public final AppCompatTextView tvServiceCenterTitle;

  /**
   * Typed as a plain View, so the divider offers only View methods without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Reached only from bind, which passes the nine children in the order the fields are declared.
   */
  private BottomSheetDialogServiceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMobileService, @NonNull RelativeLayout layoutServiceCenter,
      @NonNull AppCompatRadioButton rbMobileService, @NonNull AppCompatRadioButton rbServiceCenter,
      @NonNull AppCompatTextView tvMobileServiceDescription,
      @NonNull AppCompatTextView tvMobileServiceTitle,
      @NonNull AppCompatTextView tvServiceCenterDescription,
      @NonNull AppCompatTextView tvServiceCenterTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.layoutMobileService = layoutMobileService;
    this.layoutServiceCenter = layoutServiceCenter;
    this.rbMobileService = rbMobileService;
    this.rbServiceCenter = rbServiceCenter;
    this.tvMobileServiceDescription = tvMobileServiceDescription;
    this.tvMobileServiceTitle = tvMobileServiceTitle;
    this.tvServiceCenterDescription = tvServiceCenterDescription;
    this.tvServiceCenterTitle = tvServiceCenterTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogServiceTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // The labelled block sends every failed lookup to the error path after it; only a full set of
    // views returns from inside it.
    missingId: {
      // The lookup order below decides which id is reported when several are missing: with both
      // radio buttons absent, rb_mobile_service is named, because its lookup comes first.
      id = R.id.layout_mobile_service;
      RelativeLayout layoutMobileService = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileService == null) {
        break missingId;
      }

      id = R.id.layout_service_center;
      RelativeLayout layoutServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceCenter == null) {
        break missingId;
      }

      id = R.id.rb_mobile_service;
      AppCompatRadioButton rbMobileService = ViewBindings.findChildViewById(rootView, id);
      if (rbMobileService == null) {
        break missingId;
      }

      id = R.id.rb_service_center;
      AppCompatRadioButton rbServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (rbServiceCenter == null) {
        break missingId;
      }

      id = R.id.tv_mobile_service_description;
      AppCompatTextView tvMobileServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileServiceDescription == null) {
        break missingId;
      }

      id = R.id.tv_mobile_service_title;
      AppCompatTextView tvMobileServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_service_center_description;
      AppCompatTextView tvServiceCenterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCenterDescription == null) {
        break missingId;
      }

      id = R.id.tv_service_center_title;
      AppCompatTextView tvServiceCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCenterTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException is
      // thrown here.
      return new BottomSheetDialogServiceTypeBinding((RelativeLayout) rootView, layoutMobileService,
          layoutServiceCenter, rbMobileService, rbServiceCenter, tvMobileServiceDescription,
          tvMobileServiceTitle, tvServiceCenterDescription, tvServiceCenterTitle, viewDivider);
    }
    // getResourceName turns the int id into its full resource name for the message, e.g. one
    // ending in id/view_divider when only the divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
