/*
 * View binding for the language bottom sheet layout: a FrameLayout root that holds one
 * BaseRecyclerView. The inflate methods build the layout and pass it to bind, which finds the list
 * by ID or throws if it is absent.
 */
package com.selnozo.companion.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.authentication.R;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

/**
 * A view binding class for the layout file {@code language_bottom_sheet_dialog.xml},
 * providing a direct reference to the view hierarchy.
 */
public final class LanguageBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvLang;

  private LanguageBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull BaseRecyclerView rcvLang) {
    this.rootView = rootView;
    this.rcvLang = rcvLang;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own root and not the parent. It
    // is added by hand afterwards. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.language_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is absent, the lookup falls through to the error path
      // below.
      id = R.id.rcv_lang;
      BaseRecyclerView rcvLang = ViewBindings.findChildViewById(rootView, id);
      if (rcvLang == null) {
        break missingId;
      }

      return new LanguageBottomSheetDialogBinding((FrameLayout) rootView, rcvLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
