/*
 * Binds the bs_text_only layout. Its whole tree is a single LocalizeTextView, so there are no
 * child lookups, and the root is the only view exposed, through getRoot. The inflate overloads
 * create that view and pass it to bind.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class BsTextOnlyBinding implements ViewBinding {
  @NonNull
  private final LocalizeTextView rootView;

  private BsTextOnlyBinding(@NonNull LocalizeTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LocalizeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsTextOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTextOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the text view. It must be non-null when attachToParent is
    // true, because the view is then added to it.
    View root = inflater.inflate(R.layout.bs_text_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTextOnlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LocalizeTextView. No check
    // other than the null test is made.
    return new BsTextOnlyBinding((LocalizeTextView) rootView);
  }
}
