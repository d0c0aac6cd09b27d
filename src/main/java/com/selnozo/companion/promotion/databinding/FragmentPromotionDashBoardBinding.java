/*
 * Binds the promotion dashboard layout, a RelativeLayout holding a VfTabLayout and a ViewPager2.
 * inflate() creates the tree and calls bind(). bind() looks up the tab layout and then the pager
 * by id. It returns a binding only when both exist, and otherwise throws an exception with the
 * name of the first missing id.
 */
package com.selnozo.companion.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;
import com.selnozo.companion.promotion.R;

/**
 * This class holds the ViewBinding for fragment_promotion_dash_board.xml.
 */
public final class FragmentPromotionDashBoardBinding implements ViewBinding {
  /**
   * Field names differ from the layout ids: vfTabLayout binds vf_tab_layout and pager binds vp_page.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VfTabLayout vfTabLayout;

  @NonNull
  public final ViewPager2 pager;

  private FragmentPromotionDashBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull VfTabLayout vfTabLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.vfTabLayout = vfTabLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind() gets the layout root; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_promotion_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDashBoardBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the throw below can report which lookup failed; a break
    // skips the return.
    missingId: {
      id = R.id.vf_tab_layout;
      VfTabLayout vfTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vfTabLayout == null) {
        break missingId;
      }

      id = R.id.vp_page;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, and it throws
      // ClassCastException for a root of any other type.
      return new FragmentPromotionDashBoardBinding((RelativeLayout) rootView, vfTabLayout, pager);
    }
    // For example, if vp_page is absent, id still holds R.id.vp_page and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
