/*
 * Binds the dialog_payment_method layout and exposes its confirm text view and method list as
 * typed fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * btn_confirm and then rv_list_method, and throws if either one is absent.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;

import vn.selnozo.paymentkitui.R;

public final class DialogPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final BaseRecyclerView rvListMethod;

  private DialogPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull BaseRecyclerView rvListMethod) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvListMethod = rvListMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends layout parameters here; the root joins the parent solely
    // through the addView call below.
    View root = inflater.inflate(R.layout.dialog_payment_method, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding its ID, so the exception below
    // reports which view it was. Both views must be present for a binding to be returned.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_list_method;
      BaseRecyclerView rvListMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvListMethod == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type makes
      // this throw a ClassCastException.
      return new DialogPaymentMethodBinding((LinearLayout) rootView, btnConfirm, rvListMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
