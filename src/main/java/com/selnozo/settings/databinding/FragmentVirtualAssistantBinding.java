/*
 * Holds typed references to a tab strip and a non-swipeable pager inside the RelativeLayout root
 * of fragment_virtual_assistant. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up the two children by id and, if one is absent, throws with that id's resource name.
 * The instance keeps no other state, so every field is fixed once bind returns.
 */
package com.selnozo.settings.databinding;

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
import com.selnozo.settings.R;

public final class FragmentVirtualAssistantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final VfTabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private FragmentVirtualAssistantBinding(@NonNull RelativeLayout root,
      @NonNull VfTabLayout tabLayout, @NonNull NonSwipeableViewPager viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVirtualAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards, so the root is added exactly once.
    // With attachToParent true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_virtual_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualAssistantBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.tabLayout;
      // The tab strip is checked first, so when both views are missing the error names tabLayout.
      VfTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentVirtualAssistantBinding((RelativeLayout) rootView, tabLayout, viewPager);
    }
    // id still holds the lookup that failed. For example, if tabLayout is found but viewPager is
    // not, the message names R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
