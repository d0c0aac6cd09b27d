/*
 * Gives typed access to the fragment_select_service_location layout. Its RelativeLayout root
 * contains a back image button, a FlyMenu, a MapView, a title text view and a ConstraintLayout
 * header. inflate creates the view tree and hands it to bind. bind finds the five views by id and
 * builds the binding only if none is missing, so callers never see a partly filled instance. The
 * binding only stores references and calls no method on the MapView.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;
import com.selnozo.companion.map.widget.FlyMenu;
import com.selnozo.companion.services.R;

public final class FragmentSelectServiceLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the id btn_back with the schedule screen's back button, which is a text view there.
   * Each binding searches only its own tree, so the two declared types do not clash.
   */
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FlyMenu flyRightMenu;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ConstraintLayout viewHeader;

  /**
   * Private; bind is the only caller and passes views that have all been checked for null.
   */
  private FragmentSelectServiceLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FlyMenu flyRightMenu,
      @NonNull MapView mapView, @NonNull AppCompatTextView tvTitle,
      @NonNull ConstraintLayout viewHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flyRightMenu = flyRightMenu;
    this.mapView = mapView;
    this.tvTitle = tvTitle;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectServiceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectServiceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that bind gets the inflated root, not the
    // parent. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_service_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectServiceLocationBinding bind(@NonNull View rootView) {
    // Lookups run in the order btn_back, fly_right_menu, map_view, tv_title, viewHeader. The first
    // one that returns null decides which id the exception reports.
    int id;
    missingId: {
      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fly_right_menu;
      FlyMenu flyRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (flyRightMenu == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      ConstraintLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires a RelativeLayout root.
      return new FragmentSelectServiceLocationBinding((RelativeLayout) rootView, btnBack,
          flyRightMenu, mapView, tvTitle, viewHeader);
    }
    // Converts the id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
