/*
 * Binds a layout with a LinearLayout root to typed fields for its btnDelete and btnSave text
 * views, name input, bottom layout, radius seek bar and title. Only the three-argument inflate
 * exists, so callers always say whether to attach to parent; it inflates and calls bind. bind
 * looks up the six children in order and throws a NullPointerException naming the first missing
 * id, or returns a binding whose container field is the root itself.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.utils.radiusseekbar.RadiusSeekBar;
import com.selnozo.settings.R;

public final class BsSetRadiusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final CustomEditTextItem nameInput;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RadiusSeekBar radiusSeekBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Called only from bind once all six lookups succeed.
   */
  private BsSetRadiusViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnSave,
      @NonNull CustomEditTextItem nameInput, @NonNull LinearLayout bottomLayout,
      @NonNull RadiusSeekBar radiusSeekBar, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.nameInput = nameInput;
    this.bottomLayout = bottomLayout;
    this.radiusSeekBar = radiusSeekBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSetRadiusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.bs_set_radius_view, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSetRadiusViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // here, ahead of any missing-id error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.btn_delete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The field is nameInput but the id is edt_name; likewise ll_bottom feeds bottomLayout and
      // tv_title feeds titleText.
      id = R.id.edt_name;
      CustomEditTextItem nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.radius_seek_bar;
      RadiusSeekBar radiusSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView and container are the same object, passed twice.
      return new BsSetRadiusViewBinding((LinearLayout) rootView, container, btnDelete,
          btnSave, nameInput, bottomLayout, radiusSeekBar, titleText);
    }
    // id still holds the failed lookup, for example R.id.radius_seek_bar when the first four
    // children exist but the seek bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
