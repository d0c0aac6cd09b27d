/*
 * Gives typed access to the tab strip and view pager in the fragment_gl_scanqr_and_input_evseid
 * layout, so callers avoid repeated id lookups. Both inflate overloads end in bind, which resolves
 * each required child and builds the instance through the private constructor. getRoot returns the
 * RelativeLayout that the layout produced.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.NonSwipeableViewPager;
import com.selnozo.companion.core.base.ui.widget.tablayout.VfTabLayout;

import vn.selnozo.charginguikit.R;

public final class FragmentGlScanqrAndInputEvseidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VfTabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentGlScanqrAndInputEvseidBinding(@NonNull RelativeLayout rootView,
      @NonNull VfTabLayout tabLayout, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlScanqrAndInputEvseidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlScanqrAndInputEvseidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater build layout params from parent, and attaching is left
    // to the next step. So attachToParent may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_gl_scanqr_and_input_evseid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlScanqrAndInputEvseidBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first lookup that returns null, and id still holds that
    // view's id. For example, if tabLayout is found but viewPager is absent, the message reads
    // "Missing required view with ID: <package>:id/viewPager".
    missingId: {
      id = R.id.tabLayout;
      VfTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGlScanqrAndInputEvseidBinding((RelativeLayout) rootView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
