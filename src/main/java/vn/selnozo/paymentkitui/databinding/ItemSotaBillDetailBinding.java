/*
 * Holds typed references to the views of a bill-detail row whose root is a LinearLayout: a content
 * container, a header and a title text, two LineView rows and a divider. The static bind method
 * looks up each child by resource ID in a fixed order. It builds the binding only when all six
 * children are found, and otherwise throws with the name of the first ID that was not found.
 * getRoot returns the same root that was passed to bind.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView;

import vn.selnozo.paymentkitui.R;

public final class ItemSotaBillDetailBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the given root to that type before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LineView lvAmount;

  @NonNull
  public final LineView lvPackageType;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private ItemSotaBillDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LineView lvAmount, @NonNull LineView lvPackageType, @NonNull TextView tvHeader,
      @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.lvAmount = lvAmount;
    this.lvPackageType = lvPackageType;
    this.tvHeader = tvHeader;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The cast of rootView to LinearLayout happens only after all six lookups succeed, so a root of
   * another type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemSotaBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // failing ID. For example, if tv_header is absent, id equals R.id.tv_header and the lookups
    // for tv_title and view_divider never run.
    missingId: {
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lv_amount;
      LineView lvAmount = ViewBindings.findChildViewById(rootView, id);
      if (lvAmount == null) {
        break missingId;
      }

      id = R.id.lv_package_type;
      LineView lvPackageType = ViewBindings.findChildViewById(rootView, id);
      if (lvPackageType == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemSotaBillDetailBinding((LinearLayout) rootView, llContent, lvAmount,
          lvPackageType, tvHeader, tvTitle, viewDivider);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
