/*
 * Binds the invoice information list layout, a ConstraintLayout root holding an add button, an add
 * item row, an empty-state LinearLayout, a shimmer placeholder, a RecyclerView and a scroll
 * container. inflate creates the tree from the layout resource and hands it to bind; bind can also
 * be called on a view inflated elsewhere. bind finds the eight children by ID in order and throws
 * a NullPointerException naming the first missing one, so a returned binding has every field set.
 */
package vn.selnozo.paymentkitui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.core.base.ui.widget.CustomItemView;
import com.selnozo.companion.core.base.ui.widget.ShimmerView;

import vn.selnozo.paymentkitui.R;

/**
 * Created only by bind through the private constructor; all fields are final.
 */
public final class FragmentInvoiceInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final CustomItemView itemAdd;

  @NonNull
  public final RecyclerView rcvInvoice;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View separateInItemView;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final ConstraintLayout viewAdd;

  @NonNull
  public final NestedScrollView viewContent;

  /**
   * Called from bind alone, after all eight lookups succeeded.
   */
  private FragmentInvoiceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAdd, @NonNull LinearLayout emptyView,
      @NonNull CustomItemView itemAdd, @NonNull RecyclerView rcvInvoice,
      @NonNull View separateInItemView, @NonNull ShimmerView shimmerView,
      @NonNull ConstraintLayout viewAdd, @NonNull NestedScrollView viewContent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.emptyView = emptyView;
    this.itemAdd = itemAdd;
    this.rcvInvoice = rcvInvoice;
    this.separateInItemView = separateInItemView;
    this.shimmerView = shimmerView;
    this.viewAdd = viewAdd;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_invoice_information, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a null result that breaks out leaves id naming the
    // missing view. Example: if rcvInvoice is absent, id exits as R.id.rcvInvoice and the message
    // shows that name.
    missingId: {
      id = R.id.btnAdd;
      ImageButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.itemAdd;
      CustomItemView itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.rcvInvoice;
      RecyclerView rcvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rcvInvoice == null) {
        break missingId;
      }

      id = R.id.separateInItemView;
      View separateInItemView = ViewBindings.findChildViewById(rootView, id);
      if (separateInItemView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerView shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.viewAdd;
      // A ConstraintLayout nested under the ConstraintLayout root; the lookup requires this exact
      // ID inside the tree.
      ConstraintLayout viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      id = R.id.viewContent;
      NestedScrollView viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentInvoiceInformationBinding((ConstraintLayout) rootView, btnAdd, emptyView,
          itemAdd, rcvInvoice, separateInItemView, shimmerView, viewAdd, viewContent);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
