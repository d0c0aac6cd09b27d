/*
 * Binds the fragment_gl_at_detail layout, whose LinearLayout root holds eleven required views:
 * eight TextViews, an ImageView, a LinearLayout action row and a BaseRecyclerView. inflate creates
 * the view tree and delegates to bind, which resolves every child by id before calling the private
 * constructor, so a built instance has all eleven references set. A missing id stops binding with
 * a NullPointerException that names the resource. A root of another type fails the LinearLayout
 * cast.
 */
package com.selnozo.companion.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.services.R;

public final class FragmentGlAtDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonEdit;

  @NonNull
  public final ImageView imageCopy;

  /**
   * Resolved from R.id.layout_action; several fields here use camelCase names for snake_case ids,
   * so search the layout by the id, not the field name.
   */
  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final BaseRecyclerView recyclerSteps;

  @NonNull
  public final TextView textCodeTitle;

  @NonNull
  public final TextView textOrderCode;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStartTime;

  private FragmentGlAtDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonEdit, @NonNull ImageView imageCopy,
      @NonNull LinearLayout layoutAction, @NonNull BaseRecyclerView recyclerSteps,
      @NonNull TextView textCodeTitle, @NonNull TextView textOrderCode, @NonNull TextView textType,
      @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonEdit = buttonEdit;
    this.imageCopy = imageCopy;
    this.layoutAction = layoutAction;
    this.recyclerSteps = recyclerSteps;
    this.textCodeTitle = textCodeTitle;
    this.textOrderCode = textOrderCode;
    this.textType = textType;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlAtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlAtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the returned View is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_gl_at_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlAtDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path after the block can report the last id tried,
    // which is the first one not found.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonEdit;
      TextView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.imageCopy;
      ImageView imageCopy = ViewBindings.findChildViewById(rootView, id);
      if (imageCopy == null) {
        break missingId;
      }

      // The order of checks matters only for the message: if both layout_action and tv_date are
      // absent, layout_action is the one named.
      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.recyclerSteps;
      BaseRecyclerView recyclerSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSteps == null) {
        break missingId;
      }

      id = R.id.textCodeTitle;
      TextView textCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCodeTitle == null) {
        break missingId;
      }

      id = R.id.textOrderCode;
      TextView textOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (textOrderCode == null) {
        break missingId;
      }

      id = R.id.textType;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Every local is non-null here, because any null lookup would have left the block earlier.
      return new FragmentGlAtDetailBinding((LinearLayout) rootView, buttonCancel, buttonEdit,
          imageCopy, layoutAction, recyclerSteps, textCodeTitle, textOrderCode, textType,
          tvAddress, tvDate, tvStartTime);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
