/*
 * Gives typed access to the nineteen views of the custom_item_view_common layout, which is bound
 * against a parent view supplied by the caller rather than against a root of its own. inflate adds
 * the layout's content straight into that parent and then runs bind on the parent, so the parent
 * becomes the binding's root and getRoot returns it. bind walks every required id in a fixed order
 * and throws on the first one it cannot find. When all are present, the private constructor stores
 * each reference in a final field.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.StateProcessingView;
import com.selnozo.companion.core.base.ui.widget.textview.LocalizeTextView;

public final class CustomItemViewCommonBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view bind was given, typically the caller's
   * parent, so no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView flagNewData;

  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final ImageView icMoreInfo;

  @NonNull
  public final ImageView icStart;

  @NonNull
  public final StateProcessingView itemSwitch;

  @NonNull
  public final LocalizeTextView itemTextEnd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutEnd;

  /**
   * Looked up by id like the other children, so it is a separate view from rootView, which is the
   * view that bind received.
   */
  @NonNull
  public final ConstraintLayout rootItemView;

  @NonNull
  public final ImageView separateInItemFullView;

  @NonNull
  public final ImageView separateInItemView;

  @NonNull
  public final LocalizeTextView tvItemDesc;

  @NonNull
  public final LocalizeTextView tvItemTitle;

  @NonNull
  public final ImageView viewBoundary;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final View viewMargin;

  @NonNull
  public final RelativeLayout viewStart;

  @NonNull
  public final LinearLayout viewSwitch;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * Private; only bind calls it, once all nineteen lookups have succeeded, so none of the public
   * fields is ever null.
   */
  private CustomItemViewCommonBinding(@NonNull View rootView, @NonNull ImageView flagNewData,
      @NonNull ImageView icEnd, @NonNull ImageView icMoreInfo, @NonNull ImageView icStart,
      @NonNull StateProcessingView itemSwitch, @NonNull LocalizeTextView itemTextEnd,
      @NonNull ImageView ivAvatar, @NonNull ConstraintLayout layoutEnd,
      @NonNull ConstraintLayout rootItemView, @NonNull ImageView separateInItemFullView,
      @NonNull ImageView separateInItemView, @NonNull LocalizeTextView tvItemDesc,
      @NonNull LocalizeTextView tvItemTitle, @NonNull ImageView viewBoundary,
      @NonNull ConstraintLayout viewContent, @NonNull View viewMargin,
      @NonNull RelativeLayout viewStart, @NonNull LinearLayout viewSwitch,
      @NonNull LinearLayout viewTitle) {
    this.rootView = rootView;
    this.flagNewData = flagNewData;
    this.icEnd = icEnd;
    this.icMoreInfo = icMoreInfo;
    this.icStart = icStart;
    this.itemSwitch = itemSwitch;
    this.itemTextEnd = itemTextEnd;
    this.ivAvatar = ivAvatar;
    this.layoutEnd = layoutEnd;
    this.rootItemView = rootItemView;
    this.separateInItemFullView = separateInItemFullView;
    this.separateInItemView = separateInItemView;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTitle = tvItemTitle;
    this.viewBoundary = viewBoundary;
    this.viewContent = viewContent;
    this.viewMargin = viewMargin;
    this.viewStart = viewStart;
    this.viewSwitch = viewSwitch;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomItemViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent
    // before any inflation, since the @NonNull annotation does not stop null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to that
    // parent, so there is no attachToParent option here and the return value is not needed.
    inflater.inflate(R.layout.custom_item_view_common, parent);
    // Binding the parent, not the inflated view, means every lookup searches under the parent and
    // the parent becomes the root returned by getRoot.
    return bind(parent);
  }

  @NonNull
  public static CustomItemViewCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of these nineteen lookups only decides which id is reported when several are
    // absent, because the first gap ends the search.
    missingId: {
      id = R.id.flagNewData;
      // id is set before each lookup so that a break leaves it holding the missing view's id, for
      // example R.id.flagNewData when that view is absent from the tree.
      ImageView flagNewData = ViewBindings.findChildViewById(rootView, id);
      if (flagNewData == null) {
        break missingId;
      }

      id = R.id.icEnd;
      ImageView icEnd = ViewBindings.findChildViewById(rootView, id);
      if (icEnd == null) {
        break missingId;
      }

      id = R.id.icMoreInfo;
      ImageView icMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (icMoreInfo == null) {
        break missingId;
      }

      id = R.id.icStart;
      ImageView icStart = ViewBindings.findChildViewById(rootView, id);
      if (icStart == null) {
        break missingId;
      }

      id = R.id.itemSwitch;
      StateProcessingView itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }

      id = R.id.itemTextEnd;
      LocalizeTextView itemTextEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemTextEnd == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutEnd;
      ConstraintLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.rootItemView;
      ConstraintLayout rootItemView = ViewBindings.findChildViewById(rootView, id);
      if (rootItemView == null) {
        break missingId;
      }

      id = R.id.separateInItemFullView;
      ImageView separateInItemFullView = ViewBindings.findChildViewById(rootView, id);
      if (separateInItemFullView == null) {
        break missingId;
      }

      id = R.id.separateInItemView;
      ImageView separateInItemView = ViewBindings.findChildViewById(rootView, id);
      if (separateInItemView == null) {
        break missingId;
      }

      id = R.id.tvItemDesc;
      LocalizeTextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      LocalizeTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.viewBoundary;
      ImageView viewBoundary = ViewBindings.findChildViewById(rootView, id);
      if (viewBoundary == null) {
        break missingId;
      }

      id = R.id.viewContent;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      id = R.id.viewStart;
      RelativeLayout viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      id = R.id.viewSwitch;
      LinearLayout viewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitch == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      LinearLayout viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // rootView goes in as given with no cast, so any View type is accepted as the root, unlike
      // the bindings that cast to a layout class.
      return new CustomItemViewCommonBinding(rootView, flagNewData, icEnd, icMoreInfo, icStart,
          itemSwitch, itemTextEnd, ivAvatar, layoutEnd, rootItemView, separateInItemFullView,
          separateInItemView, tvItemDesc, tvItemTitle, viewBoundary, viewContent, viewMargin,
          viewStart, viewSwitch, viewTitle);
    }
    // Only reached after a break; the resource name, in package:type/name form, identifies the
    // missing child in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's non-null return contract, so callers never receive a partially filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
