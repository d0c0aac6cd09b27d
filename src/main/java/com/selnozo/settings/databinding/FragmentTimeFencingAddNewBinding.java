/*
 * Holds typed references to the views of the fragment_time_fencing_add_new layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind finds all fifteen child views by ID in a fixed order and calls the private
 * constructor only after that, so an instance exists only when every view was found. A missing
 * view stops bind with a NullPointerException that names that ID. All fields are final and set
 * once, so one instance stays tied to one inflated tree.
 */
package com.selnozo.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.textview.VFEditText;
import com.selnozo.companion.core.utils.HeaderView;
import com.selnozo.settings.R;

/**
 * Instances come only through bind, reached directly or through inflate, so every field below is
 * filled from one successful pass over the layout.
 */
public final class FragmentTimeFencingAddNewBinding implements ViewBinding {
  /**
   * The top view of the layout, stored as the LinearLayout that bind casts it to and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled from the matching child lookup in bind and is non-null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final VFEditText edtName;

  @NonNull
  public final HeaderView headerViewName;

  @NonNull
  public final HeaderView headerViewTime;

  @NonNull
  public final LinearLayoutCompat llFrom;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayoutCompat llTo;

  @NonNull
  public final AppCompatTextView tvFrom;

  @NonNull
  public final AppCompatTextView tvFromTitle;

  @NonNull
  public final AppCompatTextView tvRepeatDesc;

  @NonNull
  public final AppCompatTextView tvTo;

  @NonNull
  public final AppCompatTextView tvToTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentTimeFencingAddNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnSave,
      @NonNull View divider1, @NonNull View divider2, @NonNull VFEditText edtName,
      @NonNull HeaderView headerViewName, @NonNull HeaderView headerViewTime,
      @NonNull LinearLayoutCompat llFrom, @NonNull LinearLayout llRepeat,
      @NonNull LinearLayoutCompat llTo, @NonNull AppCompatTextView tvFrom,
      @NonNull AppCompatTextView tvFromTitle, @NonNull AppCompatTextView tvRepeatDesc,
      @NonNull AppCompatTextView tvTo, @NonNull AppCompatTextView tvToTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.edtName = edtName;
    this.headerViewName = headerViewName;
    this.headerViewTime = headerViewTime;
    this.llFrom = llFrom;
    this.llRepeat = llRepeat;
    this.llTo = llTo;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvRepeatDesc = tvRepeatDesc;
    this.tvTo = tvTo;
    this.tvToTitle = tvToTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeFencingAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeFencingAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_fencing_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree whether or not it was added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTimeFencingAddNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the ID just tried. For example, if btn_delete is found but btn_save is not, id is
    // R.id.btn_save when control reaches the throw, and the later views are never looked up.
    missingId: {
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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.edtName;
      VFEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.header_view_name;
      HeaderView headerViewName = ViewBindings.findChildViewById(rootView, id);
      if (headerViewName == null) {
        break missingId;
      }

      id = R.id.header_view_time;
      HeaderView headerViewTime = ViewBindings.findChildViewById(rootView, id);
      if (headerViewTime == null) {
        break missingId;
      }

      id = R.id.llFrom;
      LinearLayoutCompat llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_repeat;
      LinearLayout llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.llTo;
      LinearLayoutCompat llTo = ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      AppCompatTextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromTitle;
      AppCompatTextView tvFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      id = R.id.tv_repeat_desc;
      AppCompatTextView tvRepeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatDesc == null) {
        break missingId;
      }

      id = R.id.tvTo;
      AppCompatTextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToTitle;
      AppCompatTextView tvToTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast assumes the layout's top
      // view is a LinearLayout.
      return new FragmentTimeFencingAddNewBinding((LinearLayout) rootView, btnDelete, btnSave,
          divider1, divider2, edtName, headerViewName, headerViewTime, llFrom, llRepeat, llTo,
          tvFrom, tvFromTitle, tvRepeatDesc, tvTo, tvToTitle);
    }
    // The label and this local share the name missingId without conflict, since Java keeps labels
    // and variables apart. getResourceName turns the int ID into a readable name of the form
    // package:id/btn_save for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
