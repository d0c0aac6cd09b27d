/*
 * Inflates or wraps the dialog_day_selector layout, a LinearLayout holding three views per
 * weekday: an ImageButton, a TextView and a LinearLayout. Both inflate overloads pass the inflated
 * root to bind. bind looks up all 21 children by id and builds the binding only if every one is
 * present. On the first absent id it throws a NullPointerException naming that id. Callers then
 * reach each weekday's views through the public final fields, which stay fixed for the binding's
 * lifetime.
 */
package com.selnozo.companion.feature.tariff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.feature.tariff.R;

public final class DialogDaySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The seven btn fields each hold the ImageButton found under btn_<day>; the field order follows
   * the alphabetical day order that bind uses, not the calendar.
   */
  @NonNull
  public final ImageButton btnFriday;

  @NonNull
  public final ImageButton btnMonday;

  @NonNull
  public final ImageButton btnSaturday;

  @NonNull
  public final ImageButton btnSunday;

  @NonNull
  public final ImageButton btnThursday;

  @NonNull
  public final ImageButton btnTuesday;

  @NonNull
  public final ImageButton btnWednesday;

  /**
   * The seven tv fields hold TextViews found under tv_<day>; a view with that id but another type
   * makes bind throw ClassCastException rather than report it missing.
   */
  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvSaturday;

  @NonNull
  public final TextView tvSunday;

  @NonNull
  public final TextView tvThursday;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWednesday;

  /**
   * The seven view fields hold LinearLayouts found under view_<day>, separate from the root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout viewFriday;

  @NonNull
  public final LinearLayout viewMonday;

  @NonNull
  public final LinearLayout viewSaturday;

  @NonNull
  public final LinearLayout viewSunday;

  @NonNull
  public final LinearLayout viewThursday;

  @NonNull
  public final LinearLayout viewTuesday;

  @NonNull
  public final LinearLayout viewWednesday;

  private DialogDaySelectorBinding(@NonNull LinearLayout root, @NonNull ImageButton btnFriday,
      @NonNull ImageButton btnMonday, @NonNull ImageButton btnSaturday,
      @NonNull ImageButton btnSunday, @NonNull ImageButton btnThursday,
      @NonNull ImageButton btnTuesday, @NonNull ImageButton btnWednesday,
      @NonNull TextView tvFriday, @NonNull TextView tvMonday, @NonNull TextView tvSaturday,
      @NonNull TextView tvSunday, @NonNull TextView tvThursday, @NonNull TextView tvTuesday,
      @NonNull TextView tvWednesday, @NonNull LinearLayout viewFriday,
      @NonNull LinearLayout viewMonday, @NonNull LinearLayout viewSaturday,
      @NonNull LinearLayout viewSunday, @NonNull LinearLayout viewThursday,
      @NonNull LinearLayout viewTuesday, @NonNull LinearLayout viewWednesday) {
    this.root = root;
    this.btnFriday = btnFriday;
    this.btnMonday = btnMonday;
    this.btnSaturday = btnSaturday;
    this.btnSunday = btnSunday;
    this.btnThursday = btnThursday;
    this.btnTuesday = btnTuesday;
    this.btnWednesday = btnWednesday;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvSaturday = tvSaturday;
    this.tvSunday = tvSunday;
    this.tvThursday = tvThursday;
    this.tvTuesday = tvTuesday;
    this.tvWednesday = tvWednesday;
    this.viewFriday = viewFriday;
    this.viewMonday = viewMonday;
    this.viewSaturday = viewSaturday;
    this.viewSunday = viewSunday;
    this.viewThursday = viewThursday;
    this.viewTuesday = viewTuesday;
    this.viewWednesday = viewWednesday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDaySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // container or a dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDaySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag only uses parent for layout params; attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_day_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDaySelectorBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the view that
    // was absent, and the search stops at the first miss. For example, if btn_friday is found but
    // btn_monday and tv_sunday are both absent, id is R.id.btn_monday when the block is left. Only
    // btn_monday is reported, and tv_sunday's absence shows up only after btn_monday is restored.
    missingId: {
      id = R.id.btn_friday;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches, which is what each following check tests.
      ImageButton btnFriday = ViewBindings.findChildViewById(rootView, id);
      if (btnFriday == null) {
        break missingId;
      }

      id = R.id.btn_monday;
      ImageButton btnMonday = ViewBindings.findChildViewById(rootView, id);
      if (btnMonday == null) {
        break missingId;
      }

      id = R.id.btn_saturday;
      ImageButton btnSaturday = ViewBindings.findChildViewById(rootView, id);
      if (btnSaturday == null) {
        break missingId;
      }

      id = R.id.btn_sunday;
      ImageButton btnSunday = ViewBindings.findChildViewById(rootView, id);
      if (btnSunday == null) {
        break missingId;
      }

      id = R.id.btn_thursday;
      ImageButton btnThursday = ViewBindings.findChildViewById(rootView, id);
      if (btnThursday == null) {
        break missingId;
      }

      id = R.id.btn_tuesday;
      ImageButton btnTuesday = ViewBindings.findChildViewById(rootView, id);
      if (btnTuesday == null) {
        break missingId;
      }

      id = R.id.btn_wednesday;
      ImageButton btnWednesday = ViewBindings.findChildViewById(rootView, id);
      if (btnWednesday == null) {
        break missingId;
      }

      id = R.id.tv_friday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      id = R.id.tv_monday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tv_saturday;
      TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturday == null) {
        break missingId;
      }

      id = R.id.tv_sunday;
      TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
      if (tvSunday == null) {
        break missingId;
      }

      id = R.id.tv_thursday;
      TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
      if (tvThursday == null) {
        break missingId;
      }

      id = R.id.tv_tuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tv_wednesday;
      TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
      if (tvWednesday == null) {
        break missingId;
      }

      id = R.id.view_friday;
      LinearLayout viewFriday = ViewBindings.findChildViewById(rootView, id);
      if (viewFriday == null) {
        break missingId;
      }

      id = R.id.view_monday;
      LinearLayout viewMonday = ViewBindings.findChildViewById(rootView, id);
      if (viewMonday == null) {
        break missingId;
      }

      id = R.id.view_saturday;
      LinearLayout viewSaturday = ViewBindings.findChildViewById(rootView, id);
      if (viewSaturday == null) {
        break missingId;
      }

      id = R.id.view_sunday;
      LinearLayout viewSunday = ViewBindings.findChildViewById(rootView, id);
      if (viewSunday == null) {
        break missingId;
      }

      id = R.id.view_thursday;
      LinearLayout viewThursday = ViewBindings.findChildViewById(rootView, id);
      if (viewThursday == null) {
        break missingId;
      }

      id = R.id.view_tuesday;
      LinearLayout viewTuesday = ViewBindings.findChildViewById(rootView, id);
      if (viewTuesday == null) {
        break missingId;
      }

      id = R.id.view_wednesday;
      LinearLayout viewWednesday = ViewBindings.findChildViewById(rootView, id);
      if (viewWednesday == null) {
        break missingId;
      }

      // This line is reached only when all 21 lookups returned non-null views. The cast assumes
      // the layout's top view is a LinearLayout, matching the root field's type.
      return new DialogDaySelectorBinding((LinearLayout) rootView, btnFriday, btnMonday,
          btnSaturday, btnSunday, btnThursday, btnTuesday, btnWednesday, tvFriday, tvMonday,
          tvSaturday, tvSunday, tvThursday, tvTuesday, tvWednesday, viewFriday, viewMonday,
          viewSaturday, viewSunday, viewThursday, viewTuesday, viewWednesday);
    }
    // This line is reached only through a break, so id holds the failed lookup. getResourceName
    // renders it as package:type/entry, giving a message such as "Missing required view with ID:
    // <package>:id/btn_monday".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException, so code guarding against a mismatched
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
