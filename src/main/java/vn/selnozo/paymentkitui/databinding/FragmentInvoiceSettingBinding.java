/*
 * Binds the invoice settings layout, a LinearLayout root holding a delete control, a HeaderView, a
 * CustomItemView and a BaseRecyclerView. Both inflate methods end in bind, which finds the four
 * children by ID in order and throws a NullPointerException naming the first missing one. Any
 * returned binding holds every field non-null.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView;
import com.selnozo.companion.core.utils.HeaderView;

import vn.selnozo.paymentkitui.R;

/**
 * Built only by bind through the private constructor; final fields tie it to one view tree.
 */
public final class FragmentInvoiceSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final HeaderView headerViewContact;

  @NonNull
  public final CustomItemView itemReceive;

  @NonNull
  public final BaseRecyclerView rcvInfo;

  private FragmentInvoiceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDelete, @NonNull HeaderView headerViewContact,
      @NonNull CustomItemView itemReceive, @NonNull BaseRecyclerView rcvInfo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.headerViewContact = headerViewContact;
    this.itemReceive = itemReceive;
    this.rcvInfo = rcvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached and has no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the return value is the layout root; parent only provides layout
    // params, and a true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.fragment_invoice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the break carries out the failing ID. Example: btnDelete
    // found, headerViewContact missing, so id stays R.id.headerViewContact and the error names it.
    missingId: {
      id = R.id.btnDelete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.headerViewContact;
      HeaderView headerViewContact = ViewBindings.findChildViewById(rootView, id);
      if (headerViewContact == null) {
        break missingId;
      }

      id = R.id.itemReceive;
      CustomItemView itemReceive = ViewBindings.findChildViewById(rootView, id);
      if (itemReceive == null) {
        break missingId;
      }

      id = R.id.rcvInfo;
      BaseRecyclerView rcvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcvInfo == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another view type.
      return new FragmentInvoiceSettingBinding((LinearLayout) rootView, btnDelete,
          headerViewContact, itemReceive, rcvInfo);
    }
    // Resolves the failing int ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
