/*
 * Gives typed access to a view tree created elsewhere and passed in, because this class offers
 * bind but no inflate. The root must be a LinearLayout containing seven required views: an image,
 * a download container, a seek bar and four text views. bind resolves them by ID in a fixed order.
 * It throws naming the first ID it cannot find, so a successful call yields a binding with every
 * field set.
 */
package com.selnozo.settings.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FotaHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final SeekBar seekBarDownload;

  @NonNull
  public final AppCompatTextView tvFileSize;

  @NonNull
  public final AppCompatTextView tvFirmwareVersion;

  @NonNull
  public final AppCompatTextView tvManufacturer;

  @NonNull
  public final AppCompatTextView tvTimeRemainDownload;

  private FotaHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCar,
      @NonNull LinearLayout llDownload, @NonNull SeekBar seekBarDownload,
      @NonNull AppCompatTextView tvFileSize, @NonNull AppCompatTextView tvFirmwareVersion,
      @NonNull AppCompatTextView tvManufacturer,
      @NonNull AppCompatTextView tvTimeRemainDownload) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.llDownload = llDownload;
    this.seekBarDownload = seekBarDownload;
    this.tvFileSize = tvFileSize;
    this.tvFirmwareVersion = tvFirmwareVersion;
    this.tvManufacturer = tvManufacturer;
    this.tvTimeRemainDownload = tvTimeRemainDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must pass a root already inflated from the matching layout, since nothing here
   * inflates it.
   */
  @NonNull
  public static FotaHeaderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // Lookups stop at the first failure. For example, if ivCar and llDownload exist but
    // seekBarDownload does not, id is R.id.seekBarDownload when the exception is built, and later
    // IDs are never checked.
    missingId: {
      final ImageView ivCar;
      id = R.id.ivCar;
      ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      final LinearLayout llDownload;
      id = R.id.llDownload;
      llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      // The assignment casts to SeekBar, so a view of another class with this ID throws
      // ClassCastException instead of reaching the missing-view error.
      final SeekBar seekBarDownload;
      id = R.id.seekBarDownload;
      seekBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDownload == null) {
        break missingId;
      }

      final AppCompatTextView tvFileSize;
      id = R.id.tvFileSize;
      tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      final AppCompatTextView tvFirmwareVersion;
      id = R.id.tvFirmwareVersion;
      tvFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareVersion == null) {
        break missingId;
      }

      final AppCompatTextView tvManufacturer;
      id = R.id.tvManufacturer;
      tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }

      final AppCompatTextView tvTimeRemainDownload;
      id = R.id.tvTimeRemainDownload;
      tvTimeRemainDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRemainDownload == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the supplied root to be a
      // LinearLayout.
      return new FotaHeaderBinding((LinearLayout) rootView, ivCar, llDownload, seekBarDownload,
          tvFileSize, tvFirmwareVersion, tvManufacturer, tvTimeRemainDownload);
    }
    // Turns the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
