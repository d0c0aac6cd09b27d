package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;
import com.selnozo.companion.services.R;

/**
 * The type Fragment gl loaner terms binding.
 *
 */
public final class FragmentGlLoanerTermsBinding implements ViewBinding {
  /**
   * The Root.
   */
  @NonNull
  private final MaxHeightLinearLayout root;

  /**
   * The Button cancel.
   */
  @NonNull
  public final LocalizeTextView buttonCancel;

  /**
   * The Button confirm.
   */
  @NonNull
  public final LocalizeTextView buttonConfirm;

  /**
   * The Guide card.
   */
  @NonNull
  public final CardView guideCard;

  /**
   * The Checkbox.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The Tv error.
   */
  @NonNull
  public final LocalizeTextView errorText;

  /**
   * The Tv need read.
   */
  @NonNull
  public final LocalizeTextView needReadText;

  /**
   * The Tv title.
   */
  @NonNull
  public final LocalizeTextView titleText;

  /**
   * The Content layout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * The Web view.
   */
  @NonNull
  public final WebViewScroll webView;

  /**
   * Private; bind calls it only after all nine children were found.
   */
  private FragmentGlLoanerTermsBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull LocalizeTextView cancelButton, @NonNull LocalizeTextView confirmButton,
      @NonNull CardView guideCard, @NonNull AppCompatCheckBox checkBox,
      @NonNull LocalizeTextView errorText, @NonNull LocalizeTextView needReadText,
      @NonNull LocalizeTextView titleText, @NonNull RelativeLayout contentLayout,
      @NonNull WebViewScroll webView) {
    this.root = rootView;
    this.buttonCancel = cancelButton;
    this.buttonConfirm = confirmButton;
    this.guideCard = guideCard;
    this.checkBox = checkBox;
    this.errorText = errorText;
    this.needReadText = needReadText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return root;
  }

  /**
   * Inflate fragment gl loaner terms binding.
   *
   * @param inflater the inflater
   * @return the fragment gl loaner terms binding
   */
  @NonNull
  public static FragmentGlLoanerTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflater drops the root's layout_ attributes, because there is no parent to build
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment gl loaner terms binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment gl loaner terms binding
   */
  @NonNull
  public static FragmentGlLoanerTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams. Attach stays false so that bind receives the
    // MaxHeightLinearLayout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_gl_loaner_terms, parent, false);
    // attachToParent true needs a non-null parent, and binding still runs, and may throw, after
    // the add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment gl loaner terms binding.
   *
   * @param rootView the root view
   * @return the fragment gl loaner terms binding
   */
  @NonNull
  public static FragmentGlLoanerTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine required children, checked in this order; the first one not found is the id reported.
    missingId: {
      id = R.id.buttonCancel;
      // The two buttons and the three texts must all be LocalizeTextView or a subclass, not a
      // plain TextView.
      LocalizeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      LocalizeTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.card_view_guide;
      CardView guideCard = ViewBindings.findChildViewById(rootView, id);
      if (guideCard == null) {
        break missingId;
      }

      id = R.id.checkbox;
      // The id is lower-case checkbox, bound to the field checkBox, and must be an
      // AppCompatCheckBox.
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tvError;
      LocalizeTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tvNeedRead;
      LocalizeTextView needReadText = ViewBindings.findChildViewById(rootView, id);
      if (needReadText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      LocalizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView must be a WebViewScroll; a plain WebView in the layout fails the cast.
      WebViewScroll webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The layout root must be a MaxHeightLinearLayout. This cast is not covered by the
      // missing-id check and throws ClassCastException.
      return new FragmentGlLoanerTermsBinding((MaxHeightLinearLayout) rootView, cancelButton,
          confirmButton, guideCard, checkBox, errorText, needReadText, titleText, contentLayout,
          webView);
    }
    // For example, a missing tvNeedRead produces a message ending in ":id/tvNeedRead".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
