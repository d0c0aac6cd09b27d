/*
 * Binds the discover screen layout, whose linear root holds a toolbar, a tab layout with a page
 * pager, an image carousel with a dot row and loading shimmer, producer and model texts, a
 * limited-edition image and an explore button. The inflate overloads produce the view tree, and
 * bind resolves its ten children by id in a fixed order. bind returns a binding only when every
 * view is found. Otherwise it throws a NullPointerException naming the first id that is missing,
 * so field references in a returned binding are never null.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.core.base.ui.widget.CommonToolbar;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;
import com.selnozo.companion.core.utils.calendar.viewpagerlooper.LoopViewPager;
import com.selnozo.companion.services.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * The root LinearLayout is a different view from llDot, even though both share the same type.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView btnExploreNow;

  public final CommonToolbar customToolBar;

  public final ImageView imgLimitedEdition;

  public final LinearLayout llDot;

  public final ShimmerView shimmerViewImages;

  public final AppCompatTextView tvModel;

  public final AppCompatTextView tvProducer;

  public final VfTabLayout vfTabLayout;

  public final LoopViewPager viewPagerImages;

  public final ViewPager2 vpPage;

  private FragmentDiscoverBinding(LinearLayout rootView,
      AppCompatTextView btnExploreNow, CommonToolbar customToolBar,
      ImageView imgLimitedEdition, LinearLayout llDot,
      ShimmerView shimmerViewImages, AppCompatTextView tvModel,
      AppCompatTextView tvProducer, VfTabLayout vfTabLayout,
      LoopViewPager viewPagerImages, ViewPager2 vpPage) {
    this.rootView = rootView;
    this.btnExploreNow = btnExploreNow;
    this.customToolBar = customToolBar;
    this.imgLimitedEdition = imgLimitedEdition;
    this.llDot = llDot;
    this.shimmerViewImages = shimmerViewImages;
    this.tvModel = tvModel;
    this.tvProducer = tvProducer;
    this.vfTabLayout = vfTabLayout;
    this.viewPagerImages = viewPagerImages;
    this.vpPage = vpPage;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDiscoverBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentDiscoverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind needs.
    // Attaching is done by hand only when requested, and a null parent at that point throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDiscoverBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // A null lookup breaks out of this labeled block with id still naming that view, and the code
    // after the block reports it. Lookups run in field order: with btnExploreNow present but both
    // customToolBar and vpPage missing, the message names customToolBar.
    missingId: {
      // The ids mix camelCase and snake_case because R.id names follow the android:id values in
      // the layout. Renaming an id there without updating the matching line here stops this class
      // from compiling.
      id = R.id.btnExploreNow;
      AppCompatTextView btnExploreNow = ViewBindings.findChildViewById(rootView, id);
      if (btnExploreNow == null) {
        break missingId;
      }

      id = R.id.customToolBar;
      CommonToolbar customToolBar = ViewBindings.findChildViewById(rootView, id);
      if (customToolBar == null) {
        break missingId;
      }

      id = R.id.img_limited_edition;
      ImageView imgLimitedEdition = ViewBindings.findChildViewById(rootView, id);
      if (imgLimitedEdition == null) {
        break missingId;
      }

      id = R.id.llDot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.shimmerViewImages;
      ShimmerView shimmerViewImages = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewImages == null) {
        break missingId;
      }

      id = R.id.tvModel;
      AppCompatTextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tvProducer;
      AppCompatTextView tvProducer = ViewBindings.findChildViewById(rootView, id);
      if (tvProducer == null) {
        break missingId;
      }

      id = R.id.vfTabLayout;
      VfTabLayout vfTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vfTabLayout == null) {
        break missingId;
      }

      // The image carousel is typed as LoopViewPager while vpPage is a ViewPager2, so each must be
      // declared in the layout as that exact type or a subtype, or the generic lookup fails with
      // ClassCastException.
      id = R.id.viewPagerImages;
      LoopViewPager viewPagerImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerImages == null) {
        break missingId;
      }

      id = R.id.vpPage;
      ViewPager2 vpPage = ViewBindings.findChildViewById(rootView, id);
      if (vpPage == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      return new FragmentDiscoverBinding((LinearLayout) rootView, btnExploreNow, customToolBar,
          imgLimitedEdition, llDot, shimmerViewImages, tvModel, tvProducer, vfTabLayout,
          viewPagerImages, vpPage);
    }
    // Converts the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
