/*
 * Wraps an inflated promotion-detail layout and exposes six of its child views as typed final
 * fields, so callers need no per-view lookups. Callers either use an inflate overload, which
 * creates the view tree and hands it to bind, or pass an already inflated root straight to bind.
 * bind resolves every child by id in a fixed order and builds the instance only when all are
 * found; otherwise it throws, naming the first missing id.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.promotion.R;
import com.selnozo.companion.promotion.detail.ImageViewHeaderDetail;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentPromotionDetailBinding implements ViewBinding {
  /**
   * Root of the layout, reached only through getRoot; its declared type matches the cast done at
   * the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewHeaderDetail imageHeader;

  @NonNull
  public final BaseRecyclerView recyclerInfo;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView textCode;

  @NonNull
  public final HtmlTextView textDescription;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentPromotionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewHeaderDetail imageHeader, @NonNull BaseRecyclerView recyclerInfo,
      @NonNull NestedScrollView scrollContainer, @NonNull AppCompatTextView textCode,
      @NonNull HtmlTextView textDescription, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.imageHeader = imageHeader;
    this.recyclerInfo = recyclerInfo;
    this.scrollContainer = scrollContainer;
    this.textCode = textCode;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no layout params from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the root is added by hand
    // below, which needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_promotion_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found; the block returns on success, so the lines after it run only on failure.
    missingId: {
      id = R.id.imageHeader;
      ImageViewHeaderDetail imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.recyclerInfo;
      BaseRecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.textCode;
      AppCompatTextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textDescription;
      HtmlTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast runs only after all six children are found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentPromotionDetailBinding((RelativeLayout) rootView, imageHeader,
          recyclerInfo, scrollContainer, textCode, textDescription, textTitle);
    }
    // If recyclerInfo and textTitle were both absent, the search stops at recyclerInfo, and only
    // its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
