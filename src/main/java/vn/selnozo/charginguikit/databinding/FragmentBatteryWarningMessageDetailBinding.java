/*
 * Binds the fragment_battery_warning_message_detail layout: a LinearLayout root with three
 * AppCompatTextView children for content, creation time and title. inflate builds the tree and
 * calls bind. bind finds each text view by ID in that order and builds the binding only if all
 * three exist; otherwise it throws, naming the first missing one.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class FragmentBatteryWarningMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView contentMessage;

  @NonNull
  public final AppCompatTextView timeCreate;

  @NonNull
  public final AppCompatTextView titleMessage;

  private FragmentBatteryWarningMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView contentMessage, @NonNull AppCompatTextView timeCreate,
      @NonNull AppCompatTextView titleMessage) {
    this.rootView = rootView;
    this.contentMessage = contentMessage;
    this.timeCreate = timeCreate;
    this.titleMessage = titleMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryWarningMessageDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryWarningMessageDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind while parent still supplies layout params;
    // the manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_battery_warning_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryWarningMessageDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all three lookups one error exit, and id keeps the last ID tried so
    // the right view is named.
    missingId: {
      id = R.id.tv_content_message;
      AppCompatTextView contentMessage = ViewBindings.findChildViewById(rootView, id);
      if (contentMessage == null) {
        break missingId;
      }

      id = R.id.tv_time_create;
      AppCompatTextView timeCreate = ViewBindings.findChildViewById(rootView, id);
      if (timeCreate == null) {
        break missingId;
      }

      // The title is checked last; if content and title are both missing, only tv_content_message
      // is reported.
      id = R.id.tv_title_message;
      AppCompatTextView titleMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleMessage == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, so the three views map one-to-one onto the
      // public fields.
      return new FragmentBatteryWarningMessageDetailBinding((LinearLayout) rootView, contentMessage,
          timeCreate, titleMessage);
    }
    // Example: with tv_time_create absent, the break leaves id at R.id.tv_time_create, and
    // getResourceName gives the full name placed after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
