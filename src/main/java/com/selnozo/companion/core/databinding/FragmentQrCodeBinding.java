/*
 * Declares the typed view fields of the fragment_qr_code data-binding layout: a title and a
 * description text, a CardView holding a CodeScannerView, and two plain Views, scannerViewBg and
 * scannerLaser. The inflate methods pass the layout id to ViewDataBinding, which builds the
 * matching concrete binding and fills the fields.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;
import com.selnozo.companion.core.R;

public abstract class FragmentQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final CardView llScanner;

  @NonNull
  public final View scannerLaser;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final View scannerViewBg;

  @NonNull
  public final AppCompatTextView tvDescScanQR;

  @NonNull
  public final AppCompatTextView tvTitleScanQR;

  protected FragmentQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView llScanner, View scannerLaser, CodeScannerView scannerView, View scannerViewBg,
      AppCompatTextView tvDescScanQR, AppCompatTextView tvTitleScanQR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llScanner = llScanner;
    this.scannerLaser = scannerLaser;
    this.scannerView = scannerView;
    this.scannerViewBg = scannerViewBg;
    this.tvDescScanQR = tvDescScanQR;
    this.tvTitleScanQR = tvTitleScanQR;
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root has no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_code, null, false, component);
  }
}
