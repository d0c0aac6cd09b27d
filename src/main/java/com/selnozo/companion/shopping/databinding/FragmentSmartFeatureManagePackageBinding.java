/*
 * Binds the four required views of the manage package screen to final fields, under a
 * RelativeLayout root. Both inflate overloads inflate the layout and forward its root to bind.
 * bind searches for rcvSmartFeature, shimmerViewManagePackage, viewContent and viewEmpty in that
 * order and constructs the binding once all are found. The first view that is missing halts the
 * search and produces a NullPointerException naming it.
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

public final class FragmentSmartFeatureManagePackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseRecyclerView rcvSmartFeature;

  @NonNull
  public final ShimmerView shimmerViewManagePackage;

  /**
   * Looked up as a descendant of the root, so it is never the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final AppCompatTextView viewEmpty;

  private FragmentSmartFeatureManagePackageBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseRecyclerView rcvSmartFeature, @NonNull ShimmerView shimmerViewManagePackage,
      @NonNull RelativeLayout viewContent, @NonNull AppCompatTextView viewEmpty) {
    this.rootView = rootView;
    this.rcvSmartFeature = rcvSmartFeature;
    this.shimmerViewManagePackage = shimmerViewManagePackage;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartFeatureManagePackageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartFeatureManagePackageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means inflate hands back the layout root, not the parent,
    // and that root is what bind needs. The parent is passed only for layout params. Asking to
    // attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_smart_feature_manage_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartFeatureManagePackageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcvSmartFeature;
      BaseRecyclerView rcvSmartFeature = ViewBindings.findChildViewById(rootView, id);
      if (rcvSmartFeature == null) {
        break missingId;
      }

      id = R.id.shimmerViewManagePackage;
      ShimmerView shimmerViewManagePackage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewManagePackage == null) {
        break missingId;
      }

      id = R.id.viewContent;
      RelativeLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      // For example, with rcvSmartFeature and shimmerViewManagePackage present but viewContent
      // missing, this break leaves id at viewContent, and viewEmpty is never checked.
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      AppCompatTextView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Casting the root is the last step, so a root that is not a RelativeLayout fails with a
      // ClassCastException only after every id was found.
      return new FragmentSmartFeatureManagePackageBinding((RelativeLayout) rootView,
          rcvSmartFeature, shimmerViewManagePackage, viewContent, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
