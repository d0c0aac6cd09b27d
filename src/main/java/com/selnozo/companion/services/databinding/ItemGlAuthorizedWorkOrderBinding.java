/*
 * Keeps typed references to an authorized work order row whose root is a RelativeLayout: two
 * images and four texts found by id, plus the root itself under the name container. inflate
 * creates the row from item_gl_authorized_work_order and delegates to bind. bind looks up the six
 * children in a fixed order and either returns the binding or throws, naming the first id that is
 * missing.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.services.R;

public final class ItemGlAuthorizedWorkOrderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind casts the root into both.
   */
  public final RelativeLayout container;

  public final ImageView imvDetail;

  public final ImageView imvQuotation;

  public final AppCompatTextView textEstimateCost;

  public final AppCompatTextView textEstimateTime;

  public final AppCompatTextView textTime;

  public final AppCompatTextView textTitle;

  private ItemGlAuthorizedWorkOrderBinding(RelativeLayout rootView,
      RelativeLayout container, ImageView imvDetail, ImageView imvQuotation,
      AppCompatTextView textEstimateCost, AppCompatTextView textEstimateTime,
      AppCompatTextView textTime, AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imvDetail = imvDetail;
    this.imvQuotation = imvQuotation;
    this.textEstimateCost = textEstimateCost;
    this.textEstimateTime = textEstimateTime;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemGlAuthorizedWorkOrderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from parent but returns the row
    // itself, which is what bind needs.
    View root = inflater.inflate(R.layout.item_gl_authorized_work_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGlAuthorizedWorkOrderBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException before any missing child can be reported.
      RelativeLayout container = (RelativeLayout) rootView;

      // id is updated before each lookup. For example, if imv_detail is found but imv_quotation is
      // not, the exception names imv_quotation.
      id = R.id.imv_detail;
      ImageView imvDetail = ViewBindings.findChildViewById(rootView, id);
      if (imvDetail == null) {
        break missingId;
      }

      id = R.id.imv_quotation;
      ImageView imvQuotation = ViewBindings.findChildViewById(rootView, id);
      if (imvQuotation == null) {
        break missingId;
      }

      id = R.id.textEstimateCost;
      AppCompatTextView textEstimateCost = ViewBindings.findChildViewById(rootView, id);
      if (textEstimateCost == null) {
        break missingId;
      }

      id = R.id.textEstimateTime;
      AppCompatTextView textEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (textEstimateTime == null) {
        break missingId;
      }

      id = R.id.textTime;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as container, so getRoot and container return
      // the same view.
      return new ItemGlAuthorizedWorkOrderBinding((RelativeLayout) rootView, container, imvDetail,
          imvQuotation, textEstimateCost, textEstimateTime, textTime, textTitle);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
