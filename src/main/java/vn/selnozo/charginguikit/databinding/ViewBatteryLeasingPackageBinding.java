/*
 * Binds the view_battery_leasing_package layout into a caller's parent and holds its twelve
 * required children: two FrameLayouts, two ImageViews, a LinearLayoutCompat and seven TextViews.
 * inflate adds the layout's views to parent and hands parent to bind, which finds each child by id
 * in a fixed order. The parent becomes the binding's root. A missing child stops binding with a
 * NullPointerException that names the first id not found, so later ids are never checked.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ViewBatteryLeasingPackageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout packageStatusLayout;

  @NonNull
  public final ImageView packageIcon;

  @NonNull
  public final ImageView policyIcon;

  @NonNull
  public final LinearLayoutCompat currentPackageLayout;

  /**
   * This is found under the root by R.id.rootView. It is a child view and is separate from the
   * rootView field.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView applyFromText;

  @NonNull
  public final TextView changePackageText;

  @NonNull
  public final TextView currentPackageText;

  @NonNull
  public final TextView packageDesText;

  @NonNull
  public final TextView packageNameText;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView priceText;

  /**
   * Only bind calls this, once all twelve lookups succeed. The argument order must match the field
   * order, because several arguments share a type and a swap would still compile.
   */
  private ViewBatteryLeasingPackageBinding(@NonNull View rootView,
      @NonNull FrameLayout packageStatusLayout, @NonNull ImageView packageIcon,
      @NonNull ImageView policyIcon, @NonNull LinearLayoutCompat currentPackageLayout,
      @NonNull FrameLayout rootLayout, @NonNull TextView applyFromText,
      @NonNull TextView changePackageText, @NonNull TextView currentPackageText,
      @NonNull TextView packageDesText, @NonNull TextView packageNameText,
      @NonNull TextView pendingText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.packageStatusLayout = packageStatusLayout;
    this.packageIcon = packageIcon;
    this.policyIcon = policyIcon;
    this.currentPackageLayout = currentPackageLayout;
    this.rootLayout = rootLayout;
    this.applyFromText = applyFromText;
    this.changePackageText = changePackageText;
    this.currentPackageText = currentPackageText;
    this.packageDesText = packageDesText;
    this.packageNameText = packageNameText;
    this.pendingText = pendingText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatteryLeasingPackageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only a hint, so null is rejected here with a NullPointerException whose message
    // is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent attaches the inflated views to it and returns parent, so the return value is
    // not needed and bind searches parent.
    inflater.inflate(R.layout.view_battery_leasing_package, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBatteryLeasingPackageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are absent, only the first one here is
      // reported.
      id = R.id.flPackageStatus;
      FrameLayout packageStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageStatusLayout == null) {
        break missingId;
      }

      id = R.id.ivPackage;
      ImageView packageIcon = ViewBindings.findChildViewById(rootView, id);
      if (packageIcon == null) {
        break missingId;
      }

      id = R.id.ivPolicy;
      ImageView policyIcon = ViewBindings.findChildViewById(rootView, id);
      if (policyIcon == null) {
        break missingId;
      }

      id = R.id.lnCurrentPackage;
      // The generic lookup takes its type, LinearLayoutCompat, from this declaration. A view of
      // another class under this id fails with ClassCastException at this assignment.
      LinearLayoutCompat currentPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPackageLayout == null) {
        break missingId;
      }

      id = R.id.rootView;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tvApplyFrom;
      TextView applyFromText = ViewBindings.findChildViewById(rootView, id);
      if (applyFromText == null) {
        break missingId;
      }

      id = R.id.tvChangePackage;
      TextView changePackageText = ViewBindings.findChildViewById(rootView, id);
      if (changePackageText == null) {
        break missingId;
      }

      id = R.id.tvCurrentPackage;
      TextView currentPackageText = ViewBindings.findChildViewById(rootView, id);
      if (currentPackageText == null) {
        break missingId;
      }

      id = R.id.tvPackageDes;
      TextView packageDesText = ViewBindings.findChildViewById(rootView, id);
      if (packageDesText == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView packageNameText = ViewBindings.findChildViewById(rootView, id);
      if (packageNameText == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView pendingText = ViewBindings.findChildViewById(rootView, id);
      if (pendingText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // Each argument is a non-null view found under rootView. When the call comes from inflate,
      // rootView is the parent.
      return new ViewBatteryLeasingPackageBinding(rootView, packageStatusLayout, packageIcon,
          policyIcon, currentPackageLayout, rootLayout, applyFromText, changePackageText,
          currentPackageText, packageDesText, packageNameText, pendingText, priceText);
    }
    // For example, with ivPolicy missing, flPackageStatus and ivPackage pass and id is
    // R.id.ivPolicy. The message then reads "Missing required view with ID:" followed by
    // ivPolicy's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
