/*
 * Binds the fragment_sota_e_contract layout to typed fields. The LinearLayout root holds a confirm
 * button, a guide card, an error text, a description text, a content container and a
 * WebViewScroll. inflate builds the tree and calls bind. bind looks up the six children by id in a
 * fixed order and throws naming the first one missing, so a returned binding has every view set.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;
import com.selnozo.companion.shopping.R;

public final class FragmentSotaEContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CardView cardViewGuide;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatTextView tvSotaDesc;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final WebViewScroll webView;

  private FragmentSotaEContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CardView cardViewGuide, @NonNull TextView tvError,
      @NonNull AppCompatTextView tvSotaDesc, @NonNull RelativeLayout viewContent,
      @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cardViewGuide = cardViewGuide;
    this.tvError = tvError;
    this.tvSotaDesc = tvSotaDesc;
    this.viewContent = viewContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSotaEContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSotaEContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that parent's layout params still apply; attaching is a
    // separate explicit step.
    View root = inflater.inflate(R.layout.fragment_sota_e_contract, parent, false);
    if (attachToParent) {
      // parent is dereferenced when attaching, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSotaEContractBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was missing,
    // and the code after the block reports it. For example, a layout without webView leaves id at
    // R.id.webView. If several views are missing, the earliest one in this order is named.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The resource id here is card_view_guide while the field is cardViewGuide; the lookup
      // depends on the id, not the field name.
      id = R.id.card_view_guide;
      CardView cardViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuide == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvSotaDesc;
      AppCompatTextView tvSotaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSotaDesc == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.webView;
      // The view under this id must be a WebViewScroll, or this assignment throws
      // ClassCastException rather than the missing-view error.
      WebViewScroll webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All six children were found by this point. The cast assumes the layout's top element is a
      // LinearLayout.
      return new FragmentSotaEContractBinding((LinearLayout) rootView, btnConfirm, cardViewGuide,
          tvError, tvSotaDesc, viewContent, webView);
    }
    // The numeric id is converted to its resource name so the exception message names the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
