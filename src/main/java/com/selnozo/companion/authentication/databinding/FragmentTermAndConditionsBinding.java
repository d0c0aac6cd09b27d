/*
 * Gives typed access to the views of the fragment_term_and_conditions layout, whose root is a
 * LinearLayout holding a WebViewScroll, a checkbox, a CardView, a RelativeLayout and four
 * TextViews. A caller uses inflate to load and bind the layout, or calls bind on a view that is
 * already inflated. bind looks up the eight children in a fixed order and stops at the first one
 * that is absent, reporting it by resource name. All fields are final and set once by the private
 * constructor.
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

public final class FragmentTermAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CardView cardViewGuide;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNeedRead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final WebViewScroll webView;

  /**
   * Private, and reached only from bind once all eight lookups have succeeded.
   */
  private FragmentTermAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull CardView cardViewGuide,
      @NonNull AppCompatCheckBox checkbox, @NonNull TextView tvError, @NonNull TextView tvNeedRead,
      @NonNull TextView tvTitle, @NonNull RelativeLayout viewContent,
      @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cardViewGuide = cardViewGuide;
    this.checkbox = checkbox;
    this.tvError = tvError;
    this.tvNeedRead = tvNeedRead;
    this.tvTitle = tvTitle;
    this.viewContent = viewContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because the attach flag passed to the inflater is
    // always false.
    View root = inflater.inflate(R.layout.fragment_term_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermAndConditionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order: btnNext, card_view_guide, checkbox, tvError,
    // tvNeedRead, tvTitle, viewContent, webView. If the root lacks only tvTitle, the first five
    // lookups succeed, id becomes tvTitle's id, the check fails, and control jumps past the return
    // to the throw.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.card_view_guide;
      CardView cardViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGuide == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvNeedRead;
      TextView tvNeedRead = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedRead == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.webView;
      // The type comes from the assignment, so a view with this id but another class fails with
      // ClassCastException, not with the missing-view exception.
      WebViewScroll webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only the root is cast explicitly here, and it must be a LinearLayout.
      return new FragmentTermAndConditionsBinding((LinearLayout) rootView, btnNext, cardViewGuide,
          checkbox, tvError, tvNeedRead, tvTitle, viewContent, webView);
    }
    // id still holds the value from the failed step, so the name reported is that of the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
