/*
 * Binds activity_new_main: a FrameLayout root with a bottom navigation view, a chatbot button, a
 * no-internet FrameLayout and a ViewPager2. Inflate builds the view without attaching, adds it to
 * parent when asked, and binds it. Bind requires all four children and fails on the first one
 * absent.
 */
package com.selnozo.companion.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnozo.companion.core.base.ui.widget.chatbot.ChatbotButton;
import com.selnozo.companion.main.R;
import com.selnozo.companion.main.newui.bottomnav.VFBottomNavigationView;

public final class ActivityNewMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VFBottomNavigationView bottomNav;

  @NonNull
  public final ChatbotButton chatbot;

  @NonNull
  public final FrameLayout viewNoInternet;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityNewMainBinding(@NonNull FrameLayout rootView,
      @NonNull VFBottomNavigationView bottomNav, @NonNull ChatbotButton chatbot,
      @NonNull FrameLayout viewNoInternet, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.chatbot = chatbot;
    this.viewNoInternet = viewNoInternet;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_nav, chatbot, view_no_internet, view_pager, and id is
    // updated before each one. If bottom_nav and chatbot exist but view_no_internet does not, the
    // loop breaks with id set to view_no_internet, and view_pager is never searched.
    missingId: {
      id = R.id.bottom_nav;
      VFBottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.chatbot;
      ChatbotButton chatbot = ViewBindings.findChildViewById(rootView, id);
      if (chatbot == null) {
        break missingId;
      }

      id = R.id.view_no_internet;
      FrameLayout viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four are found; the root must still be a FrameLayout, or the cast
      // throws.
      return new ActivityNewMainBinding((FrameLayout) rootView, bottomNav, chatbot,
          viewNoInternet, viewPager);
    }
    // The message names the first missing child's resource, taken from the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
