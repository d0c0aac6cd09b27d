/*
 * Binds the fragment_adhoc_service_repair layout, rooted at a LinearLayout, to typed fields for
 * its card_view, viewContent and webView children. The inflate overloads build the view tree and
 * pass its root to bind. bind searches for each child in turn and builds the binding only when all
 * three exist; otherwise it throws, naming the first one missing.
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

public final class FragmentAdhocServiceRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final WebViewScroll webView;

  private FragmentAdhocServiceRepairBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull RelativeLayout viewContent,
      @NonNull WebViewScroll webView) {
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
  public static FragmentAdhocServiceRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, so the caller has to add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdhocServiceRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_adhoc_service_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdhocServiceRepairBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Lookups run in field order, so only the first absent id is reported. With card_view found
    // but viewContent and webView both missing, the break happens at viewContent and webView is
    // never searched.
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

      // The cast to LinearLayout runs only after all three children are found, so a missing child
      // is reported before a wrong root type could fail the cast.
      return new FragmentAdhocServiceRepairBinding((LinearLayout) rootView, cardView, viewContent,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
