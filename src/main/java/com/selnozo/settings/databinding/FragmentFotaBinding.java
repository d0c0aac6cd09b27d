/*
 * Declares the typed view fields and the view-model slot for the fota screen's data-binding
 * layout. A concrete subclass fills the fields and implements setViewModel. inflate goes through
 * the data-binding library, which inflates R.layout.fragment_fota and creates the binding for it,
 * so callers receive this abstract type. layoutWhatNew is a nested binding for another layout
 * rather than a plain view. The subclass stores the view model in the protected mViewModel field.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.settings.ui.fota.FotaViewModel;
import com.selnozo.settings.R;

public abstract class FragmentFotaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnAllowCarToDownload;

  /**
   * A binding object, not a view; its own fields reach the views inside that part of the layout.
   */
  @NonNull
  public final FotaWhatNewBinding layoutWhatNew;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llInstalling;

  @NonNull
  public final LinearLayout llNoCar;

  @NonNull
  public final LinearLayout llSoftwareUpgraded;

  @NonNull
  public final LinearLayout llSoftwareUpgrades;

  /**
   * Two SeekBars, one for download progress and one for install progress, matching the llDownload
   * and llInstalling sections.
   */
  @NonNull
  public final SeekBar seekBarDownload;

  @NonNull
  public final SeekBar seekBarInstall;

  @NonNull
  public final AppCompatTextView tvDesBottom;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvFirmwareVersion;

  @NonNull
  public final AppCompatTextView tvInstallPercent;

  @NonNull
  public final AppCompatTextView tvInstallingUpgrade;

  @NonNull
  public final AppCompatTextView tvManufacturer;

  @NonNull
  public final AppCompatTextView tvManufacturerVersionCurrent;

  @NonNull
  public final AppCompatTextView tvReadyToDownload;

  @NonNull
  public final AppCompatTextView tvShowMore;

  @NonNull
  public final AppCompatTextView tvSoftwareVersionCurrent;

  @NonNull
  public final AppCompatTextView tvTimeRemainDownload;

  @NonNull
  public final AppCompatTextView tvTimeRemainInstall;

  /**
   * Null until setViewModel is called; protected so the subclass implementation can assign it.
   */
  protected FotaViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects to track;
   * FragmentFotaBindingImpl passes 0. Each view argument is stored once, in this order, and the
   * subclass passes its bindings slots in the same order.
   */
  protected FragmentFotaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnAllowCarToDownload, FotaWhatNewBinding layoutWhatNew,
      LinearLayout llDownload, LinearLayout llInstalling, LinearLayout llNoCar,
      LinearLayout llSoftwareUpgraded, LinearLayout llSoftwareUpgrades, SeekBar seekBarDownload,
      SeekBar seekBarInstall, AppCompatTextView tvDesBottom, AppCompatTextView tvFileSize,
      AppCompatTextView tvFirmwareVersion, AppCompatTextView tvInstallPercent,
      AppCompatTextView tvInstallingUpgrade, AppCompatTextView tvManufacturer,
      AppCompatTextView tvManufacturerVersionCurrent, AppCompatTextView tvReadyToDownload,
      AppCompatTextView tvShowMore, AppCompatTextView tvSoftwareVersionCurrent,
      AppCompatTextView tvTimeRemainDownload, AppCompatTextView tvTimeRemainInstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllowCarToDownload = btnAllowCarToDownload;
    this.layoutWhatNew = layoutWhatNew;
    this.llDownload = llDownload;
    this.llInstalling = llInstalling;
    this.llNoCar = llNoCar;
    this.llSoftwareUpgraded = llSoftwareUpgraded;
    this.llSoftwareUpgrades = llSoftwareUpgrades;
    this.seekBarDownload = seekBarDownload;
    this.seekBarInstall = seekBarInstall;
    this.tvDesBottom = tvDesBottom;
    this.tvFileSize = tvFileSize;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvInstallPercent = tvInstallPercent;
    this.tvInstallingUpgrade = tvInstallingUpgrade;
    this.tvManufacturer = tvManufacturer;
    this.tvManufacturerVersionCurrent = tvManufacturerVersionCurrent;
    this.tvReadyToDownload = tvReadyToDownload;
    this.tvShowMore = tvShowMore;
    this.tvSoftwareVersionCurrent = tvSoftwareVersionCurrent;
    this.tvTimeRemainDownload = tvTimeRemainDownload;
    this.tvTimeRemainInstall = tvTimeRemainInstall;
  }

  /**
   * Abstract so the concrete binding decides what storing a view model does;
   * FragmentFotaBindingImpl only keeps the reference.
   */
  public abstract void setViewModel(@Nullable FotaViewModel viewModel);

  @NonNull
  public static FragmentFotaBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns the component set app-wide through
    // setDefaultComponent, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attach false, so the root gets no parent layout params. The
    // library chooses the concrete binding class for R.layout.fragment_fota and passes component
    // to it.
    return ViewDataBinding.<FragmentFotaBinding>inflateInternal(inflater, R.layout.fragment_fota, null, false, component);
  }
}
