/*
 * Binds bank_card_layout: a LinearLayout root with ivBankIcon, primary and tvCardNumber below it.
 * bind looks the three views up one at a time in that order and builds the binding only when all
 * are found. A missing one ends the search at once and becomes a NullPointerException naming that
 * id. The inflate overloads produce the view and pass it to bind.
 */
package vn.selnozo.paymentkitui.databinding;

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
import vn.selnozo.paymentkitui.R;

/**
 * Typed references to the views of R.layout.bank_card_layout.
 */
public final class BankCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBankIcon;
  @NonNull
  public final TextView primary;
  @NonNull
  public final TextView tvCardNumber;

  private BankCardLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBankIcon, @NonNull TextView primary, @NonNull TextView tvCardNumber) {
    this.rootView = rootView;
    this.ivBankIcon = ivBankIcon;
    this.primary = primary;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the LinearLayout that bind searches and casts.
    View root = inflater.inflate(R.layout.bank_card_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view checked last.
    int id;
    // Lookups stop at the first miss: if ivBankIcon is absent, primary and tvCardNumber are never
    // searched for.
    missingId: {
      id = R.id.ivBankIcon;
      ImageView ivBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBankIcon == null) {
        break missingId;
      }
      id = R.id.primary;
      TextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }
      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast needs a LinearLayout root.
      return new BankCardLayoutBinding((LinearLayout) rootView, ivBankIcon, primary, tvCardNumber);
    }
    // Example: icon and primary found but tvCardNumber absent leaves id at R.id.tvCardNumber, and
    // that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
