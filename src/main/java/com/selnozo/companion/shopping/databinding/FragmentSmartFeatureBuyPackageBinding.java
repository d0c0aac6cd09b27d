/*
 * Binds the four required views of the buy package screen, whose root is a RelativeLayout, to
 * final fields. Either inflate overload creates the view tree and passes its root to bind. bind
 * looks up rcvSmartFeature, shimmerViewBuyPackage, viewContent and viewEmpty in that order and
 * returns only when all four are found. A missing view stops the lookups and raises a
 * NullPointerException carrying the resource name of that view's id.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

public final class FragmentSmartFeatureBuyPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvSmartFeature;

  @NonNull
  public final ShimmerView shimmerViewBuyPackage;

  /**
   * Found by id among the root's descendants, so it is a different RelativeLayout from the one
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final AppCompatTextView viewEmpty;

  private FragmentSmartFeatureBuyPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRecyclerView rcvSmartFeature, @NonNull ShimmerView shimmerViewBuyPackage,
      @NonNull RelativeLayout viewContent, @NonNull AppCompatTextView viewEmpty) {
    this.rootView = rootView;
    this.rcvSmartFeature = rcvSmartFeature;
    this.shimmerViewBuyPackage = shimmerViewBuyPackage;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartFeatureBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartFeatureBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the layout's own root rather than
    // the parent. Attaching, if asked, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smart_feature_buy_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartFeatureBuyPackageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvSmartFeature;
      BaseRecyclerView rcvSmartFeature = ViewBindings.findChildViewById(rootView, id);
      // If rcvSmartFeature is absent the block is left at once, and the message reports
      // rcvSmartFeature even when later views are missing too.
      if (rcvSmartFeature == null) {
        break missingId;
      }

      id = R.id.shimmerViewBuyPackage;
      ShimmerView shimmerViewBuyPackage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewBuyPackage == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      AppCompatTextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout passes all the lookups and then fails here
      // with a ClassCastException.
      return new FragmentSmartFeatureBuyPackageBinding((RelativeLayout) rootView, rcvSmartFeature,
          shimmerViewBuyPackage, viewContent, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
