/*
 * Binds the fragment_logcat layout: a LinearLayout root with a progress bar, a scroll view and a
 * text view. bind looks up the three children in a fixed order and builds the binding only when
 * every one is found; otherwise it throws naming the first id that was missing. inflate creates
 * the tree, optionally attaches it to a parent, and delegates to bind.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentLogcatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Looked up by the id tv_logcat, not by a name matching this field.
   */
  @NonNull
  public final TextView logText;

  private FragmentLogcatBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull TextView logText) {
    this.root = rootView;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.logText = logText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLogcatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogcatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after this call, so the inflater call stays the same for both flag
    // values.
    View root = inflater.inflate(R.layout.fragment_logcat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogcatBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the first missing view.
    int id;
    // Example: if progress_bar is found but scroll_view is not, id still holds scroll_view when
    // the break lands, the message names scroll_view, and tv_logcat is never looked up.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_logcat;
      TextView logText = ViewBindings.findChildViewById(rootView, id);
      if (logText == null) {
        break missingId;
      }

      return new FragmentLogcatBinding((LinearLayout) rootView, progressBar, scrollView,
          logText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
