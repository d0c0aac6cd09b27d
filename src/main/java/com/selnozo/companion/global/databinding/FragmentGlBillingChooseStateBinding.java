/*
 * Binds fragment_gl_billing_choose_state, whose root is a LinearLayout, to seven typed child
 * fields, among them a list, a search view and a swipe-refresh container. inflate creates the tree
 * and forwards it to bind, which resolves the ids one by one in field order and constructs the
 * binding only when all of them are present. Callers then read the public final fields directly,
 * while the root stays private behind getRoot.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.VFSearchView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.global.R;

public final class FragmentGlBillingChooseStateBinding implements ViewBinding {
  /**
   * Declared LinearLayout, so bind's cast requires the layout file's top element to be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final BaseRecyclerView rcvState;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final VFSearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Every argument comes from a successful lookup in bind, which is the only caller of this
   * private constructor.
   */
  private FragmentGlBillingChooseStateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSave, @NonNull CardView cardView,
      @NonNull LinearLayout emptyView, @NonNull BaseRecyclerView rcvState,
      @NonNull RelativeLayout rlList, @NonNull VFSearchView searchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardView = cardView;
    this.emptyView = emptyView;
    this.rcvState = rcvState;
    this.rlList = rlList;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlBillingChooseStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlBillingChooseStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens separately, so the value
    // bound is the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_gl_billing_choose_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlBillingChooseStateBinding bind(@NonNull View rootView) {
    int id;
    // Seven guarded lookups: the first null result breaks to the error path with id still set to
    // that lookup's id.
    missingId: {
      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rcvState;
      BaseRecyclerView rcvState = ViewBindings.findChildViewById(rootView, id);
      if (rcvState == null) {
        break missingId;
      }

      id = R.id.rlList;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.search_view;
      VFSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentGlBillingChooseStateBinding((LinearLayout) rootView, btnSave, cardView,
          emptyView, rcvState, rlList, searchView, swipeRefreshLayout);
    }
    // For instance, if btnSave, cardView and empty_view resolve but rcvState does not, id is
    // R.id.rcvState, and getResourceName yields its package:id/rcvState name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
