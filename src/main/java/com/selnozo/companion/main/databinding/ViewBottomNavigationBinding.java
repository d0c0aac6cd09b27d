/*
 * Binds a bottom navigation bar made of a container and four tab items for the account, home, map
 * and shopping ids. inflate adds the layout's views straight into the given parent and then binds
 * the parent, so the parent becomes this binding's root. bind searches the root's children by id
 * in a fixed order and throws naming the first id it cannot find.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.main.R;
import com.selnozo.companion.main.newui.bottomnav.VFTabItem;

public final class ViewBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final VFTabItem accountTab;

  @NonNull
  public final VFTabItem homeTab;

  @NonNull
  public final VFTabItem mapTab;

  @NonNull
  public final VFTabItem shoppingTab;

  private ViewBottomNavigationBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull VFTabItem accountTab, @NonNull VFTabItem homeTab, @NonNull VFTabItem mapTab,
      @NonNull VFTabItem shoppingTab) {
    this.rootView = rootView;
    this.container = container;
    this.accountTab = accountTab;
    this.homeTab = homeTab;
    this.mapTab = mapTab;
    this.shoppingTab = shoppingTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null, because the layout's views are added into it and it then serves as
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored, and
    // parent is what gets bound.
    inflater.inflate(R.layout.view_bottom_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomNavigationBinding bind(@NonNull View rootView) {
    // id follows each lookup. For example, if container, tab_account and tab_home match but
    // tab_map is absent, the exception names tab_map and tab_shopping is not searched.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_account;
      VFTabItem accountTab = ViewBindings.findChildViewById(rootView, id);
      if (accountTab == null) {
        break missingId;
      }

      id = R.id.tab_home;
      VFTabItem homeTab = ViewBindings.findChildViewById(rootView, id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.tab_map;
      VFTabItem mapTab = ViewBindings.findChildViewById(rootView, id);
      if (mapTab == null) {
        break missingId;
      }

      id = R.id.tab_shopping;
      VFTabItem shoppingTab = ViewBindings.findChildViewById(rootView, id);
      if (shoppingTab == null) {
        break missingId;
      }

      return new ViewBottomNavigationBinding(rootView, container, accountTab, homeTab, mapTab,
          shoppingTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
