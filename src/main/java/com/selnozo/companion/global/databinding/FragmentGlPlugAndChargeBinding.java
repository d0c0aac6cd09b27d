/*
 * Gives typed access to the views of the fragment_gl_plug_and_charge layout. A caller gets an
 * instance from one of the inflate overloads, which inflate the layout and pass its root to bind,
 * or calls bind directly on a root that is already inflated. bind looks up every required id under
 * that root and wraps the five included certificate layouts in their own binding types. Only when
 * every lookup succeeds does it build the object through the private constructor; otherwise it
 * throws and returns no partial binding. After that, the fields and getRoot just hand back the
 * views that were found.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.ShimmerView;
import com.selnozo.companion.global.R;
import com.eldarex.uikit.vsmswitch.VsmSwitch;

/**
 * Every field is final and set once, so a binding keeps the view references it found at bind time.
 * Views added or replaced in the tree later are not reflected here.
 */
public final class FragmentGlPlugAndChargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Group groupContract;

  @NonNull
  public final Group groupVehicle;

  @NonNull
  public final AppCompatImageView imvCarLogo;

  @NonNull
  public final ProgressBar itemLoading;

  /**
   * These five fields are nested bindings, not views. Each wraps the root of an included layout
   * and is built by that type's own bind, so a view inside an include is reached through a second
   * field access.
   */
  @NonNull
  public final ItemPncCertificateCannotGetBinding itemPncCertificateCannotGet;

  @NonNull
  public final ItemPncCertificateErrorInstallBinding itemPncCertificateErrorInstall;

  @NonNull
  public final ItemPncCertificateNotInstallBinding itemPncCertificateNotInstall;

  @NonNull
  public final ItemPncCertificateNotReadyBinding itemPncCertificateNotReady;

  @NonNull
  public final ItemPncCertificateReadyBinding itemPncCertificateReady;

  @NonNull
  public final VsmSwitch itemSwitch;

  @NonNull
  public final ShimmerView shimmerViewContract;

  @NonNull
  public final ConstraintLayout switchPncAuthentication;

  @NonNull
  public final AppCompatTextView tvItemStatus;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  @NonNull
  public final AppCompatTextView tvLabelPncCertificate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvVinCode;

  @NonNull
  public final FrameLayout viewPncCertificate;

  /**
   * Private, so bind is the only way to create an instance, and bind passes nothing until every
   * lookup has returned non-null.
   */
  private FragmentGlPlugAndChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupContract, @NonNull Group groupVehicle,
      @NonNull AppCompatImageView imvCarLogo, @NonNull ProgressBar itemLoading,
      @NonNull ItemPncCertificateCannotGetBinding itemPncCertificateCannotGet,
      @NonNull ItemPncCertificateErrorInstallBinding itemPncCertificateErrorInstall,
      @NonNull ItemPncCertificateNotInstallBinding itemPncCertificateNotInstall,
      @NonNull ItemPncCertificateNotReadyBinding itemPncCertificateNotReady,
      @NonNull ItemPncCertificateReadyBinding itemPncCertificateReady,
      @NonNull VsmSwitch itemSwitch, @NonNull ShimmerView shimmerViewContract,
      @NonNull ConstraintLayout switchPncAuthentication, @NonNull AppCompatTextView tvItemStatus,
      @NonNull AppCompatTextView tvItemTitle, @NonNull AppCompatTextView tvLabelPncCertificate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvVinCode,
      @NonNull FrameLayout viewPncCertificate) {
    this.rootLayout = rootView;
    this.groupContract = groupContract;
    this.groupVehicle = groupVehicle;
    this.imvCarLogo = imvCarLogo;
    this.itemLoading = itemLoading;
    this.itemPncCertificateCannotGet = itemPncCertificateCannotGet;
    this.itemPncCertificateErrorInstall = itemPncCertificateErrorInstall;
    this.itemPncCertificateNotInstall = itemPncCertificateNotInstall;
    this.itemPncCertificateNotReady = itemPncCertificateNotReady;
    this.itemPncCertificateReady = itemPncCertificateReady;
    this.itemSwitch = itemSwitch;
    this.shimmerViewContract = shimmerViewContract;
    this.switchPncAuthentication = switchPncAuthentication;
    this.tvItemStatus = tvItemStatus;
    this.tvItemTitle = tvItemTitle;
    this.tvLabelPncCertificate = tvLabelPncCertificate;
    this.tvName = tvName;
    this.tvVinCode = tvVinCode;
    this.viewPncCertificate = viewPncCertificate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Passes a null parent and no attach. The root is returned detached, and its XML layout_width
   * and layout_height are not resolved against any container.
   */
  @NonNull
  public static FragmentGlPlugAndChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlPlugAndChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent is passed only so the root gets
    // LayoutParams for that container. With attachToRoot true, LayoutInflater would return the
    // parent instead of the layout root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_gl_plug_and_charge, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing-view exception from bind leaves the
    // root already inside parent.
    return bind(root);
  }

  /**
   * Requires rootView to be this layout's ConstraintLayout root, because the final cast throws
   * ClassCastException otherwise. Lookups go through ViewBindings.findChildViewById, which
   * searches each child subtree of rootView but not rootView itself. A view with the right id but
   * the wrong type fails at the assignment with ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  public static FragmentGlPlugAndChargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent. For example, if groupContract and groupVehicle resolve but imv_car_logo does not,
    // control leaves the block with id equal to R.id.imv_car_logo, and no later lookups run.
    missingId: {
      id = R.id.groupContract;
      Group groupContract = ViewBindings.findChildViewById(rootView, id);
      if (groupContract == null) {
        break missingId;
      }

      id = R.id.groupVehicle;
      Group groupVehicle = ViewBindings.findChildViewById(rootView, id);
      if (groupVehicle == null) {
        break missingId;
      }

      id = R.id.imv_car_logo;
      AppCompatImageView imvCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (imvCarLogo == null) {
        break missingId;
      }

      id = R.id.item_loading;
      ProgressBar itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.item_pnc_certificate_cannot_get;
      // Included layouts are first found as plain Views and then wrapped. The nested bind checks
      // the include's own children and can throw its own missing-view error before this method
      // returns.
      View itemPncCertificateCannotGet = ViewBindings.findChildViewById(rootView, id);
      if (itemPncCertificateCannotGet == null) {
        break missingId;
      }
      ItemPncCertificateCannotGetBinding binditemPncCertificateCannotGet = ItemPncCertificateCannotGetBinding.bind(itemPncCertificateCannotGet);

      id = R.id.item_pnc_certificate_error_install;
      View itemPncCertificateErrorInstall = ViewBindings.findChildViewById(rootView, id);
      if (itemPncCertificateErrorInstall == null) {
        break missingId;
      }
      ItemPncCertificateErrorInstallBinding binditemPncCertificateErrorInstall = ItemPncCertificateErrorInstallBinding.bind(itemPncCertificateErrorInstall);

      id = R.id.item_pnc_certificate_not_install;
      View itemPncCertificateNotInstall = ViewBindings.findChildViewById(rootView, id);
      if (itemPncCertificateNotInstall == null) {
        break missingId;
      }
      ItemPncCertificateNotInstallBinding binditemPncCertificateNotInstall = ItemPncCertificateNotInstallBinding.bind(itemPncCertificateNotInstall);

      id = R.id.item_pnc_certificate_not_ready;
      View itemPncCertificateNotReady = ViewBindings.findChildViewById(rootView, id);
      if (itemPncCertificateNotReady == null) {
        break missingId;
      }
      ItemPncCertificateNotReadyBinding binditemPncCertificateNotReady = ItemPncCertificateNotReadyBinding.bind(itemPncCertificateNotReady);

      id = R.id.item_pnc_certificate_ready;
      View itemPncCertificateReady = ViewBindings.findChildViewById(rootView, id);
      if (itemPncCertificateReady == null) {
        break missingId;
      }
      ItemPncCertificateReadyBinding binditemPncCertificateReady = ItemPncCertificateReadyBinding.bind(itemPncCertificateReady);

      id = R.id.itemSwitch;
      VsmSwitch itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.shimmerView_contract;
      ShimmerView shimmerViewContract = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContract == null) {
        break missingId;
      }

      id = R.id.switch_pnc_authentication;
      ConstraintLayout switchPncAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (switchPncAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_item_status;
      AppCompatTextView tvItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_label_pnc_certificate;
      AppCompatTextView tvLabelPncCertificate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPncCertificate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vin_code;
      AppCompatTextView tvVinCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVinCode == null) {
        break missingId;
      }

      id = R.id.view_pnc_certificate;
      FrameLayout viewPncCertificate = ViewBindings.findChildViewById(rootView, id);
      if (viewPncCertificate == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed, and the field order here matches the
      // lookup order above.
      return new FragmentGlPlugAndChargeBinding((ConstraintLayout) rootView, groupContract,
          groupVehicle, imvCarLogo, itemLoading, binditemPncCertificateCannotGet,
          binditemPncCertificateErrorInstall, binditemPncCertificateNotInstall,
          binditemPncCertificateNotReady, binditemPncCertificateReady, itemSwitch,
          shimmerViewContract, switchPncAuthentication, tvItemStatus, tvItemTitle,
          tvLabelPncCertificate, tvName, tvVinCode, viewPncCertificate);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
