/*
 * Gives typed access to the views of the package detail screen. The inflate overloads inflate the
 * layout and pass its root to bind. bind looks up thirteen child views by id in a fixed order,
 * takes one more straight from the root, and builds the binding only if no lookup returns null.
 * The first missing view stops the sequence and is reported by resource name in a
 * NullPointerException, so a returned binding never holds null.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.shopping.R;

/**
 * Holds the views of fragment_smart_feature_detail_package. The root is a NestedScrollView, and it
 * is also exposed as viewContent, so viewContent and getRoot() return the same object.
 */
public final class FragmentSmartFeatureDetailPackageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView btnSelectPlan;

  @NonNull
  public final ImageView imgLogoType;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final BaseRecyclerView rcvFeatures;

  /**
   * Found through the layout id rcvPackageInfo, so searching the layout for this field's name
   * finds nothing.
   */
  @NonNull
  public final BaseRecyclerView packageInfoList;

  @NonNull
  public final AppCompatTextView tvPackageDes;

  @NonNull
  public final AppCompatTextView tvPackageTitle;

  /**
   * Unlike the other public fields, this one is not found by id.
   */
  @NonNull
  public final NestedScrollView viewContent;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewGuideInstall;

  @NonNull
  public final RelativeLayout viewHeaderPackage;

  @NonNull
  public final CardView viewImagePackage;

  @NonNull
  public final LinearLayout viewPackageInfo;

  @NonNull
  public final LinearLayout viewTitleInfo;

  private FragmentSmartFeatureDetailPackageBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView btnSelectPlan, @NonNull ImageView imgLogoType,
      @NonNull ImageView imgThumb, @NonNull BaseRecyclerView rcvFeatures,
      @NonNull BaseRecyclerView packageInfoList, @NonNull AppCompatTextView tvPackageDes,
      @NonNull AppCompatTextView tvPackageTitle, @NonNull NestedScrollView viewContent,
      @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewGuideInstall,
      @NonNull RelativeLayout viewHeaderPackage, @NonNull CardView viewImagePackage,
      @NonNull LinearLayout viewPackageInfo, @NonNull LinearLayout viewTitleInfo) {
    this.rootView = rootView;
    this.btnSelectPlan = btnSelectPlan;
    this.imgLogoType = imgLogoType;
    this.imgThumb = imgThumb;
    this.rcvFeatures = rcvFeatures;
    this.packageInfoList = packageInfoList;
    this.tvPackageDes = tvPackageDes;
    this.tvPackageTitle = tvPackageTitle;
    this.viewContent = viewContent;
    this.viewEmpty = viewEmpty;
    this.viewGuideInstall = viewGuideInstall;
    this.viewHeaderPackage = viewHeaderPackage;
    this.viewImagePackage = viewImagePackage;
    this.viewPackageInfo = viewPackageInfo;
    this.viewTitleInfo = viewTitleInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartFeatureDetailPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartFeatureDetailPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's root instead of the parent, and that root
    // is what bind must receive. The parent still supplies layout params. If attachToParent is
    // true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_smart_feature_detail_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartFeatureDetailPackageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSelectPlan;
      AppCompatTextView btnSelectPlan = ViewBindings.findChildViewById(rootView, id);
      // Each lookup follows the same pattern: a null result leaves the labelled block at once, so
      // id names the first missing view. With btnSelectPlan present but imgLogoType absent, the
      // exception reports imgLogoType, and imgThumb and the views after it are never searched.
      if (btnSelectPlan == null) {
        break missingId;
      }

      id = R.id.imgLogoType;
      ImageView imgLogoType = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoType == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.rcvFeatures;
      BaseRecyclerView rcvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rcvFeatures == null) {
        break missingId;
      }

      id = R.id.rcvPackageInfo;
      BaseRecyclerView packageInfoList = ViewBindings.findChildViewById(rootView, id);
      if (packageInfoList == null) {
        break missingId;
      }

      id = R.id.tvPackageDes;
      AppCompatTextView tvPackageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDes == null) {
        break missingId;
      }

      id = R.id.tvPackageTitle;
      AppCompatTextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView and never returns rootView
      // itself, so the root is taken by a cast instead of a lookup. Because this cast sits
      // mid-sequence, a root that is not a NestedScrollView throws a ClassCastException here,
      // before viewEmpty and the views after it are checked.
      NestedScrollView viewContent = (NestedScrollView) rootView;

      id = R.id.viewEmpty;
      // viewEmpty is looked up after the root cast, so its absence is reported only when the root
      // has the right type.
      LinearLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewGuideInstall;
      LinearLayout viewGuideInstall = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideInstall == null) {
        break missingId;
      }

      id = R.id.viewHeaderPackage;
      RelativeLayout viewHeaderPackage = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderPackage == null) {
        break missingId;
      }

      id = R.id.viewImagePackage;
      CardView viewImagePackage = ViewBindings.findChildViewById(rootView, id);
      if (viewImagePackage == null) {
        break missingId;
      }

      id = R.id.viewPackageInfo;
      LinearLayout viewPackageInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewPackageInfo == null) {
        break missingId;
      }

      id = R.id.viewTitleInfo;
      LinearLayout viewTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleInfo == null) {
        break missingId;
      }

      // rootView and viewContent are the same instance, so the cast here cannot fail once the
      // earlier one has passed.
      return new FragmentSmartFeatureDetailPackageBinding((NestedScrollView) rootView, btnSelectPlan,
          imgLogoType, imgThumb, rcvFeatures, packageInfoList, tvPackageDes, tvPackageTitle,
          viewContent, viewEmpty, viewGuideInstall, viewHeaderPackage, viewImagePackage,
          viewPackageInfo, viewTitleInfo);
    }
    // Reached only by a break, with id holding the id of the first null lookup; getResourceName
    // turns that id into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
