/*
 * Binds the fragment_term_and_policy_bottom_sheet layout: a MaxHeightLinearLayout root holding a
 * Lottie loadingView, an AppCompatTextView tvError and a WebViewScroll. inflate() builds the tree
 * and passes the root to bind(), which finds the three children by id. It returns a binding only
 * when all three are present and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.selnozo.companion.authenticationkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selnozo.companion.authenticationkit.R;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;
import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;

public final class FragmentTermAndPolicyBottomSheetBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final WebViewScroll webView;

  /**
   * Reached only through bind(), after all three views were found.
   */
  private FragmentTermAndPolicyBottomSheetBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull LottieAnimationView loadingView, @NonNull AppCompatTextView tvError,
      @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.tvError = tvError;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermAndPolicyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermAndPolicyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment happens in the addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_term_and_policy_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermAndPolicyBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order loadingView, tvError, webView, so that is the order in which a
      // missing view is detected.
      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewScroll webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaxHeightLinearLayout.
      return new FragmentTermAndPolicyBottomSheetBinding((MaxHeightLinearLayout) rootView,
          loadingView, tvError, webView);
    }
    // getResourceName turns the stored int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
