/*
 * Binds the views of the fragment_showroom_province_gl layout into one object, with a LinearLayout
 * root and eight required child views held in final public fields. Both inflate overloads lead
 * into bind. The one-argument form passes a null parent and does not attach. The three-argument
 * form inflates the layout, adds it to the parent if asked, and then binds it. bind looks up every
 * child by id in a fixed order and builds the object only once all of them are found. The first id
 * that finds nothing becomes a NullPointerException naming that resource.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class FragmentShowroomProvinceGlBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to LinearLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvServiceCenter;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvServiceCenter;

  @NonNull
  public final AppCompatTextView tvYourLocation;

  @NonNull
  public final ConstraintLayout viewLocation;

  /**
   * Private, so instances come only from bind, which has already found every view passed in here.
   */
  private FragmentShowroomProvinceGlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView imageView,
      @NonNull RecyclerView rvServiceCenter, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvServiceCenter,
      @NonNull AppCompatTextView tvYourLocation, @NonNull ConstraintLayout viewLocation) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageView = imageView;
    this.rvServiceCenter = rvServiceCenter;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvLocation = tvLocation;
    this.tvServiceCenter = tvServiceCenter;
    this.tvYourLocation = tvYourLocation;
    this.viewLocation = viewLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is left detached,
   * so the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentShowroomProvinceGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowroomProvinceGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. attachToRoot is always false, so
    // inflate returns the layout root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_showroom_province_gl, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, so it can be called directly on a view inflated elsewhere, as long as that
   * view holds every id below.
   */
  @NonNull
  public static FragmentShowroomProvinceGlBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step sets id before searching, so a break leaves exactly the failing id behind. For
    // example, if empty_view and imageView are found but rv_service_center is not, id holds
    // R.id.rv_service_center and the later lookups never run.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rv_service_center;
      RecyclerView rvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceCenter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_service_center;
      AppCompatTextView tvServiceCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceCenter == null) {
        break missingId;
      }

      id = R.id.tv_your_location;
      AppCompatTextView tvYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLocation == null) {
        break missingId;
      }

      id = R.id.view_location;
      ConstraintLayout viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root cast comes last, so a missing
      // child is reported before a wrong root type.
      return new FragmentShowroomProvinceGlBinding((LinearLayout) rootView, emptyView, imageView,
          rvServiceCenter, swipeRefreshLayout, tvLocation, tvServiceCenter, tvYourLocation,
          viewLocation);
    }
    // getResourceName gives the full package:type/entry form, so the message names the absent view
    // id exactly.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
