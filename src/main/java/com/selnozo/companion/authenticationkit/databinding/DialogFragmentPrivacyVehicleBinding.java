/*
 * Binds the privacy-vehicle dialog layout to typed view references. inflate creates the view tree
 * and passes its root to bind. bind then looks up each required child by id and returns a binding
 * that holds all of them. If any lookup fails, it throws with the resource name of the id that was
 * missing. The root is a MaxHeightLinearLayout, and it also serves as the content view.
 */
package com.selnozo.companion.authenticationkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authenticationkit.R;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;

public final class DialogFragmentPrivacyVehicleBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final LocalizeTextView btnConfirm;

  @NonNull
  public final LinearLayout flTop;

  @NonNull
  public final ImageView ivVehicle;

  /**
   * Refers to the root view itself rather than to a separate child found by id.
   */
  @NonNull
  public final MaxHeightLinearLayout lnlContent;

  @NonNull
  public final LocalizeTextView tvDescription;

  @NonNull
  public final LocalizeTextView tvTitle;

  @NonNull
  public final TextView tvVinCode;

  @NonNull
  public final WebViewScroll webView;

  private DialogFragmentPrivacyVehicleBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull LocalizeTextView btnConfirm, @NonNull LinearLayout flTop, @NonNull ImageView ivVehicle,
      @NonNull MaxHeightLinearLayout lnlContent, @NonNull LocalizeTextView tvDescription,
      @NonNull LocalizeTextView tvTitle, @NonNull TextView tvVinCode,
      @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flTop = flTop;
    this.ivVehicle = ivVehicle;
    this.lnlContent = lnlContent;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvVinCode = tvVinCode;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPrivacyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPrivacyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, because the root is added by hand below; that way
    // bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_privacy_vehicle, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then uses the parent passed in.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPrivacyVehicleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to one shared error path. id always holds the
    // id of the most recent lookup, which is the one that failed.
    missingId: {
      id = R.id.btn_confirm;
      LocalizeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fl_top;
      LinearLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // There is no lookup for this view; the cast assumes the layout root is a
      // MaxHeightLinearLayout.
      MaxHeightLinearLayout lnlContent = (MaxHeightLinearLayout) rootView;

      id = R.id.tv_description;
      LocalizeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      LocalizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      TextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewScroll webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new DialogFragmentPrivacyVehicleBinding((MaxHeightLinearLayout) rootView, btnConfirm,
          flTop, ivVehicle, lnlContent, tvDescription, tvTitle, tvVinCode, webView);
    }
    // Turns the failing id into its resource name for the message, for example an entry named like
    // tv_title when that view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
