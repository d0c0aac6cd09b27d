/*
 * Binds the fragment_our_location layout, a LinearLayout root that contains a CardView, a
 * RelativeLayout and a WebViewScroll. inflate builds the views and delegates to bind. bind finds
 * the three children in order and only then constructs the binding. If a child is missing, it
 * throws a NullPointerException with the resource name of the first missing one.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.webview.WebViewScroll;
import com.selnozo.companion.services.R;

public final class FragmentOurLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout viewContent;

  /**
   * Typed as WebViewScroll from the core widget package. The layout must declare that class at id
   * webView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WebViewScroll webView;

  private FragmentOurLocationBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull RelativeLayout viewContent, @NonNull WebViewScroll webView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.viewContent = viewContent;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params come from it. Attachment happens through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_our_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurLocationBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is card_view, viewContent, then webView; the first null breaks out with id
    // set to that view's id.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentOurLocationBinding((LinearLayout) rootView, cardView, viewContent,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
