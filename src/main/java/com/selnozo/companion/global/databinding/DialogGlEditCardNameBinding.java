/*
 * Gives typed, non-null access to the views of the edit-card-name dialog layout. Both inflate
 * methods build the view tree and pass its root to bind. bind finds each required child by id,
 * throws on the first absent one, and otherwise hands all references to the private constructor. A
 * binding therefore exists only when all five children were found and the root is a LinearLayout.
 */
package com.selnozo.companion.global.databinding;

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

import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem;
import com.selnozo.companion.core.base.ui.widget.transitionbutton.TransitionButton;
import com.selnozo.companion.global.R;

/**
 * A view binding for use in interacting with views in a layout file and
 * programmatically accessing them.
 */
public final class DialogGlEditCardNameBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TransitionButton btnCancel;

  @NonNull
  public final TransitionButton btnSave;

  @NonNull
  public final CustomEditTextItem etCardName;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private DialogGlEditCardNameBinding(@NonNull LinearLayout root,
      @NonNull TransitionButton btnCancel, @NonNull TransitionButton btnSave,
      @NonNull CustomEditTextItem etCardName, @NonNull ImageButton ivClose,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etCardName = etCardName;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGlEditCardNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlEditCardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout attributes; attaching is done separately below,
    // hence false here.
    View root = inflater.inflate(R.layout.dialog_gl_edit_card_name, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlEditCardNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if btnSave and tvTitle were both absent, the message
      // names btnSave, the first one hit.
      id = R.id.btnCancel;
      TransitionButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TransitionButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etCardName;
      CustomEditTextItem etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGlEditCardNameBinding((LinearLayout) rootView, btnCancel, btnSave,
          etCardName, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
