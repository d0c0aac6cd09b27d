/*
 * Binds a reservation charging-station item made of an ImageView, two LinearLayouts, a title
 * TextView, an ExpandableLayout and a ViewPager2. bind casts the root to LinearLayout, which
 * serves as both container and root. It then finds the other six views by id in a fixed order and
 * throws a NullPointerException with the resource name of the first one missing. All references
 * are final, so a binding always reflects the view tree it was created from.
 */
package vn.selnozo.charginguikit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import net.cachapa.expandablelayout.ExpandableLayout;

import vn.selnozo.charginguikit.R;

public final class ItemReserveChargionStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, since bind passes the one cast root view for
   * both.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView downImage;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final ExpandableLayout viewExpandContent;

  @NonNull
  public final ViewPager2 vpPoint;

  private ItemReserveChargionStationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView downImage,
      @NonNull LinearLayout dotLayout, @NonNull LinearLayout headerLayout,
      @NonNull TextView titleName, @NonNull ExpandableLayout viewExpandContent,
      @NonNull ViewPager2 vpPoint) {
    this.rootView = rootView;
    this.container = container;
    this.downImage = downImage;
    this.dotLayout = dotLayout;
    this.headerLayout = headerLayout;
    this.titleName = titleName;
    this.viewExpandContent = viewExpandContent;
    this.vpPoint = vpPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserveChargionStationBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing id could be reported.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iv_down;
      ImageView downImage = ViewBindings.findChildViewById(rootView, id);
      if (downImage == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // The generic lookup's result is assigned to the declared type, so a view with this id that
      // is not an ExpandableLayout fails with ClassCastException.
      id = R.id.viewExpandContent;
      ExpandableLayout viewExpandContent = ViewBindings.findChildViewById(rootView, id);
      if (viewExpandContent == null) {
        break missingId;
      }

      id = R.id.vp_point;
      ViewPager2 vpPoint = ViewBindings.findChildViewById(rootView, id);
      if (vpPoint == null) {
        break missingId;
      }

      return new ItemReserveChargionStationBinding((LinearLayout) rootView, container, downImage,
          dotLayout, headerLayout, titleName, viewExpandContent, vpPoint);
    }
    // id still holds the value set just before the failed lookup. For example, if only the pager
    // is missing, the message names vp_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
