/*
 * Binds the views of the fragment_options_edit_dialog layout, rooted at a MaxHeightLinearLayout,
 * to typed fields. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated root to bind. Both paths end in bind, which looks up each of the ten
 * child views by id and builds the binding only when every one is present. A missing view stops
 * the lookup at that view and raises a NullPointerException naming its resource, so all fields are
 * non-null once an instance exists.
 */
package com.selnozo.companion.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.R;
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.MaxHeightLinearLayout;

public final class FragmentOptionsEditDialogBinding implements ViewBinding {
  /**
   * getRoot returns this root; bind casts the passed view to MaxHeightLinearLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnOption;

  @NonNull
  public final AppCompatTextView btnOption1;

  @NonNull
  public final AppCompatTextView btnOption2;

  /**
   * Both edit items are required: bind fails if either id is absent from the layout.
   */
  @NonNull
  public final CustomEditTextItem edt1;

  @NonNull
  public final CustomEditTextItem edt2;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentOptionsEditDialogBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull AppCompatTextView btnOption, @NonNull AppCompatTextView btnOption1,
      @NonNull AppCompatTextView btnOption2, @NonNull CustomEditTextItem edt1,
      @NonNull CustomEditTextItem edt2, @NonNull ImageButton ivClose,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llOption,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.ivClose = ivClose;
    this.llEdit = llEdit;
    this.llOption = llOption;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root by hand, so bind receives the
    // layout root itself rather than the parent; parent, when given, only supplies layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_options_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsEditDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the last id looked up, so after a break it names the view that was not
    // found. Example: if btnOption and btnOption1 resolve but btnOption2 does not, the block exits
    // with id = R.id.btnOption2 and the remaining seven ids are never searched.
    missingId: {
      id = R.id.btnOption;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      AppCompatTextView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnOption1;
      AppCompatTextView btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      AppCompatTextView btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.edt1;
      CustomEditTextItem edt1 = ViewBindings.findChildViewById(rootView, id);
      if (edt1 == null) {
        break missingId;
      }

      id = R.id.edt2;
      CustomEditTextItem edt2 = ViewBindings.findChildViewById(rootView, id);
      if (edt2 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentOptionsEditDialogBinding((MaxHeightLinearLayout) rootView, btnOption,
          btnOption1, btnOption2, edt1, edt2, ivClose, llEdit, llOption, tvMessage, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
