/*
 * Exposes the views of the auto payment terms layout, rooted at a LinearLayout, as typed fields.
 * inflate builds the tree and passes it to bind. bind resolves seven required children by id in a
 * fixed order and throws NullPointerException with the resource name of the first one absent.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;

public final class FragmentTermAutoPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CardView cardViewGuide;

  @NonNull
  public final AppCompatCheckBox cbTermAndCondition;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final WebViewScroll webView;

  private FragmentTermAutoPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CardView cardViewGuide,
      @NonNull AppCompatCheckBox cbTermAndCondition, @NonNull TextView tvError,
      @NonNull TextView tvErrorInfo, @NonNull RelativeLayout viewContent,
      @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardViewGuide = cardViewGuide;
    this.cbTermAndCondition = cbTermAndCondition;
    this.tvError = tvError;
    this.tvErrorInfo = tvErrorInfo;
    this.viewContent = viewContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermAutoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is built without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermAutoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the attachToParent flag alone, via addView, decides
    // attaching; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_term_auto_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermAutoPaymentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the child that was missing.
    int id;
    // The first null result breaks out and skips the constructor; all seven children must be found
    // for a binding to be returned.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_view_guide;
      CardView cardViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuide == null) {
        break missingId;
      }

      // This id is camel case, unlike the underscore-style btn_confirm and card_view_guide ids in
      // this same layout.
      id = R.id.cbTermAndCondition;
      AppCompatCheckBox cbTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermAndCondition == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvErrorInfo;
      TextView tvErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorInfo == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewScroll webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new FragmentTermAutoPaymentBinding((LinearLayout) rootView, btnConfirm, cardViewGuide,
          cbTermAndCondition, tvError, tvErrorInfo, viewContent, webView);
    }
    // Example: if tvErrorInfo is absent, id equals R.id.tvErrorInfo and the message ends with its
    // resource name, of the form package:id/tvErrorInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
