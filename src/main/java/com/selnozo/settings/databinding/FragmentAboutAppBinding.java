/*
 * Gives typed access to a layout with a LinearLayout root and six required children: version,
 * address, description, beta and license text, plus a certificate image. The inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by ID in declaration
 * order. It returns a fully populated binding or throws naming the first missing ID.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.settings.R;

public final class FragmentAboutAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final AppCompatImageView ivCertificateAccepted;

  @NonNull
  public final AppCompatTextView textAddress;

  @NonNull
  public final AppCompatTextView textDescription;

  /**
   * Declared as a plain TextView while its neighbours are AppCompatTextView, so code using it gets
   * only the TextView API.
   */
  @NonNull
  public final TextView tvBetaVersion;

  @NonNull
  public final AppCompatTextView tvLicense;

  private FragmentAboutAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appVersion,
      @NonNull AppCompatImageView ivCertificateAccepted, @NonNull AppCompatTextView textAddress,
      @NonNull AppCompatTextView textDescription, @NonNull TextView tvBetaVersion,
      @NonNull AppCompatTextView tvLicense) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.ivCertificateAccepted = ivCertificateAccepted;
    this.textAddress = textAddress;
    this.textDescription = textDescription;
    this.tvBetaVersion = tvBetaVersion;
    this.tvLicense = tvLicense;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root for bind; attaching is done separately when
    // requested.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // Breaks out to the error below on the first missing view.
    int id;
    // The order of checks decides which ID is reported. If appVersion is found but
    // ivCertificateAccepted is missing, the message names ivCertificateAccepted and the remaining
    // four lookups are skipped.
    missingId: {
      final AppCompatTextView appVersion;
      id = R.id.appVersion;
      appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      final AppCompatImageView ivCertificateAccepted;
      id = R.id.ivCertificateAccepted;
      ivCertificateAccepted = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificateAccepted == null) {
        break missingId;
      }

      final AppCompatTextView textAddress;
      id = R.id.textAddress;
      textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      final AppCompatTextView textDescription;
      id = R.id.textDescription;
      textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The cast targets TextView, so any TextView subclass under this ID is accepted.
      final TextView tvBetaVersion;
      id = R.id.tvBetaVersion;
      tvBetaVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvBetaVersion == null) {
        break missingId;
      }

      final AppCompatTextView tvLicense;
      id = R.id.tvLicense;
      tvLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvLicense == null) {
        break missingId;
      }

      // Constructed only after all six views are found; the cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentAboutAppBinding((LinearLayout) rootView, appVersion,
          ivCertificateAccepted, textAddress, textDescription, tvBetaVersion, tvLicense);
    }
    // Converts the failed numeric ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
