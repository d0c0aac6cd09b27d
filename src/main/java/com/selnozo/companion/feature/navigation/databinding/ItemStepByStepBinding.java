/*
 * Gives typed access to the six child views of a plain step row: two dots, an icon, a title, a
 * time and a consumption text. inflate builds the row and routes it through bind, which returns a
 * binding only when every child is present and otherwise throws with the first missing ID. Fields
 * are final and assigned once, so a binding stays tied to the row it was bound to, and binding a
 * different row needs a new bind call.
 */
package com.selnozo.companion.feature.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.navigation.R;

public final class ItemStepByStepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dotBottom;

  @NonNull
  public final View dotTop;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView consumption;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  private ItemStepByStepBinding(@NonNull RelativeLayout rootView, @NonNull View dotBottom,
      @NonNull View dotTop, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView consumption, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.dotBottom = dotBottom;
    this.dotTop = dotTop;
    this.icon = icon;
    this.consumption = consumption;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepByStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null and is used only for layout params here; when attachToParent is true
    // it must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_step_by_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepByStepBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    // Checks run in the fixed order dot_bottom, dot_top, icon, consumption, time, title, and the
    // first null stops the block with id still set to that child's ID.
    missingId: {
      id = R.id.dot_bottom;
      View dotBottom = ViewBindings.findChildViewById(rootView, id);
      if (dotBottom == null) {
        break missingId;
      }

      id = R.id.dot_top;
      View dotTop = ViewBindings.findChildViewById(rootView, id);
      if (dotTop == null) {
        break missingId;
      }

      id = R.id.iv_sbs_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_sbs_consumption;
      AppCompatTextView consumption = ViewBindings.findChildViewById(rootView, id);
      if (consumption == null) {
        break missingId;
      }

      id = R.id.tv_sbs_time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_sbs_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemStepByStepBinding((RelativeLayout) rootView, dotBottom, dotTop, icon,
          consumption, time, title);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name, so the
    // NullPointerException message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
