/*
 * Binds btn_pay, whose RelativeLayout root is also exposed as container, and looks up btnPay,
 * tvTitle and tvAmount below it in that order. The binding is built only when all three are found;
 * the first missing id is reported in a NullPointerException. Both inflate overloads produce the
 * view and then call bind.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.selnozo.companion.core.base.ui.widget.VFIconTextButton;
import vn.selnozo.paymentkitui.R;

/**
 * Typed references to the views of R.layout.btn_pay.
 */
public final class BtnPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;
  @NonNull
  public final VFIconTextButton btnPay;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvAmount;

  private BtnPayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container, @NonNull VFIconTextButton btnPay, @NonNull TextView tvTitle, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.container = container;
    this.btnPay = btnPay;
    this.tvTitle = tvTitle;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the RelativeLayout top view that bind casts.
    View root = inflater.inflate(R.layout.btn_pay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself, so it needs no lookup; a root that is not a
      // RelativeLayout throws ClassCastException before any id is checked.
      RelativeLayout container = (RelativeLayout) rootView;
      // From here id follows each lookup, so a break leaves it naming the view that was absent.
      id = R.id.btnPay;
      VFIconTextButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // container and getRoot() return the same object.
      return new BtnPayBinding((RelativeLayout) rootView, container, btnPay, tvTitle, tvAmount);
    }
    // Example: if btnPay is found but tvTitle is not, id is R.id.tvTitle and tvAmount is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
