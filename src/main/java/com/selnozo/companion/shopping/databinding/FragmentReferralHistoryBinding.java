/*
 * Gives typed, non-null access to the views of the fragment_referral_history layout: an image, a
 * RecyclerView, two text views and a LinearLayout under a RelativeLayout root. Both inflate
 * overloads build the view tree and pass it to bind. bind finds each child by id and hands the
 * results to the private constructor, so every field is set once and never changes. bind can also
 * wrap a tree inflated elsewhere, but it throws if any of the five ids is absent or if the root is
 * not a RelativeLayout.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;

public final class FragmentReferralHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from R.id.imv_empty; the field name does not follow the id, so search by the id when
   * editing the layout.
   */
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final RecyclerView rcvReferralHistory;

  @NonNull
  public final AppCompatTextView emptyMessage;

  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  private FragmentReferralHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImage, @NonNull RecyclerView rcvReferralHistory,
      @NonNull AppCompatTextView emptyMessage, @NonNull AppCompatTextView emptyTitle,
      @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.rcvReferralHistory = rcvReferralHistory;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params; attaching
    // happens separately below, and attachToParent set to true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_referral_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralHistoryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the first missing view in
    // this fixed order, and only that one is reported.
    int id;
    missingId: {
      id = R.id.imv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.rcv_referral_history;
      RecyclerView rcvReferralHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvReferralHistory == null) {
        break missingId;
      }

      id = R.id.tv_empty_message;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      AppCompatTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentReferralHistoryBinding((RelativeLayout) rootView, emptyImage,
          rcvReferralHistory, emptyMessage, emptyTitle, viewEmpty);
    }
    // getResourceName returns the full form, e.g. "com.selnozo.companion.shopping:id/imv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
