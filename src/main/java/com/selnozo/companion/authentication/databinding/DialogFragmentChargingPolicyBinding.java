/*
 * Gives typed access to the views of the charging policy dialog layout, which has the same views
 * as the consent dialog apart from the two checkboxes. inflate creates the tree from the
 * dialog_fragment_charging_policy layout and passes it to bind. bind resolves every required child
 * by id and either returns a fully populated instance or throws on the first missing one.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;

public final class DialogFragmentChargingPolicyBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final LocalizeTextView btnAgree;

  @NonNull
  public final LocalizeTextView btnIgnore;

  @NonNull
  public final CardView cardViewGuide;

  /**
   * Bound from the ivClose id.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final MaxHeightLinearLayout containerLayout;

  @NonNull
  public final TextView desBottomText;

  @NonNull
  public final LocalizeTextView tvError;

  @NonNull
  public final LocalizeTextView tvNeedRead;

  @NonNull
  public final LocalizeTextView tvTitle;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final WebViewScroll webView;

  private DialogFragmentChargingPolicyBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull LocalizeTextView btnAgree, @NonNull LocalizeTextView btnIgnore,
      @NonNull CardView cardViewGuide, @NonNull ImageButton ivClose,
      @NonNull LinearLayout llBottom, @NonNull MaxHeightLinearLayout containerLayout,
      @NonNull TextView desBottomText, @NonNull LocalizeTextView tvError,
      @NonNull LocalizeTextView tvNeedRead, @NonNull LocalizeTextView tvTitle,
      @NonNull RelativeLayout viewContent, @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnIgnore = btnIgnore;
    this.cardViewGuide = cardViewGuide;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.containerLayout = containerLayout;
    this.desBottomText = desBottomText;
    this.tvError = tvError;
    this.tvNeedRead = tvNeedRead;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentChargingPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChargingPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because attaching happens
    // through addView below. With a null parent and attachToParent true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_charging_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChargingPolicyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, which is read after the block to build the error message.
    int id;
    // Breaking out of this block on the first null lookup skips the return; with all eleven
    // children found, control never reaches the throw.
    missingId: {
      id = R.id.btn_agree;
      LocalizeTextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_ignore;
      LocalizeTextView btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.card_view_guide;
      CardView cardViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuide == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // This is a cast of the root, not a search; it throws ClassCastException if the inflated
      // root is not a MaxHeightLinearLayout.
      MaxHeightLinearLayout containerLayout = (MaxHeightLinearLayout) rootView;

      id = R.id.tv_des_bottom;
      TextView desBottomText = ViewBindings.findChildViewById(rootView, id);
      if (desBottomText == null) {
        break missingId;
      }

      id = R.id.tvError;
      LocalizeTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNeedRead;
      LocalizeTextView tvNeedRead = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedRead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The root is passed both as the private root and as containerLayout.
      return new DialogFragmentChargingPolicyBinding((MaxHeightLinearLayout) rootView, btnAgree,
          btnIgnore, cardViewGuide, ivClose, llBottom, containerLayout, desBottomText, tvError,
          tvNeedRead, tvTitle, viewContent, webView);
    }
    // For example, if the webView lookup fails, id is R.id.webView and the message ends with its
    // full resource name, of the form package:id/webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
