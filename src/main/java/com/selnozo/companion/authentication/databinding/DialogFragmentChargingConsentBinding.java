/*
 * Wraps the views of the charging consent dialog layout so callers reach them as typed fields
 * instead of by id lookups. Either inflate method builds the view tree and hands it to bind. bind
 * looks up each required child in a fixed order and fails fast on the first one absent. The
 * resulting object holds only references fixed at construction, so it shares no state beyond the
 * views themselves.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;

public final class DialogFragmentChargingConsentBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final LocalizeTextView btnAgree;

  @NonNull
  public final LocalizeTextView btnIgnore;

  @NonNull
  public final CardView cardViewGuide;

  @NonNull
  public final AppCompatCheckBox cbTermAndCondition;

  @NonNull
  public final AppCompatCheckBox cbGreenPrivacyPolicy;

  /**
   * Looked up under the ivClose id, not an id matching the field name.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Not looked up as a child: bind casts the root view itself into this field.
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

  private DialogFragmentChargingConsentBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull LocalizeTextView btnAgree, @NonNull LocalizeTextView btnIgnore,
      @NonNull CardView cardViewGuide, @NonNull AppCompatCheckBox cbTermAndCondition,
      @NonNull AppCompatCheckBox cbGreenPrivacyPolicy, @NonNull ImageButton ivClose,
      @NonNull LinearLayout llBottom, @NonNull MaxHeightLinearLayout containerLayout,
      @NonNull TextView desBottomText, @NonNull LocalizeTextView tvError,
      @NonNull LocalizeTextView tvNeedRead, @NonNull LocalizeTextView tvTitle,
      @NonNull RelativeLayout viewContent, @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnIgnore = btnIgnore;
    this.cardViewGuide = cardViewGuide;
    this.cbTermAndCondition = cbTermAndCondition;
    this.cbGreenPrivacyPolicy = cbGreenPrivacyPolicy;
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
  public static DialogFragmentChargingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentChargingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params, while
    // the addView step below does the attaching. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_charging_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentChargingConsentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup most recently tried, so after a break it names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call; the
    // method returns only when all thirteen child lookups succeed.
    missingId: {
      id = R.id.btn_agree;
      // findChildViewById searches the children of rootView and returns null when no view with
      // this id is present, which the check below catches.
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

      id = R.id.cb_term_and_condition;
      AppCompatCheckBox cbTermAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermAndCondition == null) {
        break missingId;
      }

      id = R.id.cb_v_green_privacy_policy;
      AppCompatCheckBox cbGreenPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbGreenPrivacyPolicy == null) {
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

      // The root itself fills containerLayout; a root of any other type throws ClassCastException here
      // rather than the missing-view error.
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

      // rootView is cast a second time for the private root field, so both fields refer to the
      // same view.
      return new DialogFragmentChargingConsentBinding((MaxHeightLinearLayout) rootView, btnAgree,
          btnIgnore, cardViewGuide, cbTermAndCondition, cbGreenPrivacyPolicy, ivClose,
          llBottom, containerLayout, desBottomText, tvError, tvNeedRead, tvTitle, viewContent, webView);
    }
    // Turns the numeric id into its resource name, for example package:id/tvError if that lookup
    // failed, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
