/*
 * Binds one battery-warning item layout: bind finds six child views by id, in order, and either
 * builds the binding from all of them or throws a NullPointerException naming the first id it
 * could not find. The container, two images and three text views are stored in public final fields
 * for callers to fill. The root is cast to RelativeLayout and exposed only through getRoot. There
 * is no inflate method here, so the caller must supply an already inflated view.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import vn.selnozo.charginguikit.R;

public final class ItemBatteryWarningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by id beneath the root, separate from the root view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView title;

  private ItemBatteryWarningBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull ImageView detailImage,
      @NonNull ImageView notificationImage, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.detailImage = detailImage;
    this.notificationImage = notificationImage;
    this.content = content;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBatteryWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The first failed lookup leaves the block through break, and its id stays in id for the
      // exception message below.
      id = R.id.container_layout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.imv_detail;
      ImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.imv_notification;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ItemBatteryWarningBinding((RelativeLayout) rootView, containerLayout, detailImage,
          notificationImage, content, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
