/*
 * Binds the deposit-success layout's views to typed fields so callers reach them without repeated
 * lookups. A caller gets an instance from one of the inflate methods, which build the hierarchy
 * from fragment_order_deposit_success and pass it to bind, or from bind with a view that is
 * already inflated. bind finds six child views by id under the root, casts the root to
 * NestedScrollView, and stops with a NullPointerException naming the first absent id. All fields
 * are final and set once in the private constructor, so a binding keeps the views it was built
 * with.
 */
package com.selnozo.companion.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnozo.companion.shopping.R;
import com.selnozo.companion.shopping.trackorder.utils.ui.ItemImageView;

public final class FragmentOrderDepositSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed NestedScrollView because bind casts the root to that class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ItemImageView imgBusinessNumber;

  @NonNull
  public final ItemImageView imgBusinessOther;

  @NonNull
  public final ItemImageView imgPersonalBackCard;

  @NonNull
  public final ItemImageView imgPersonalFontCard;

  @NonNull
  public final LinearLayout viewBusiness;

  @NonNull
  public final LinearLayout viewPersonal;

  /**
   * Private so that every instance comes from bind, after each argument has been checked for null.
   */
  private FragmentOrderDepositSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemImageView imgBusinessNumber, @NonNull ItemImageView imgBusinessOther,
      @NonNull ItemImageView imgPersonalBackCard, @NonNull ItemImageView imgPersonalFontCard,
      @NonNull LinearLayout viewBusiness, @NonNull LinearLayout viewPersonal) {
    this.rootView = rootView;
    this.imgBusinessNumber = imgBusinessNumber;
    this.imgBusinessOther = imgBusinessOther;
    this.imgPersonalBackCard = imgPersonalBackCard;
    this.imgPersonalFontCard = imgPersonalFontCard;
    this.viewBusiness = viewBusiness;
    this.viewPersonal = viewPersonal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDepositSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDepositSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent supply layout params without attaching;
    // attaching happens in the next step instead. A true attachToParent needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_deposit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDepositSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out of this block and skips the rest, so only one id reaches
    // the message: if itemImgBusinessOther and viewPersonal are both absent, only
    // itemImgBusinessOther is named.
    missingId: {
      id = R.id.itemImgBusinessNumber;
      ItemImageView imgBusinessNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessNumber == null) {
        break missingId;
      }

      id = R.id.itemImgBusinessOther;
      ItemImageView imgBusinessOther = ViewBindings.findChildViewById(rootView, id);
      if (imgBusinessOther == null) {
        break missingId;
      }

      id = R.id.itemImgPersonalBackCard;
      ItemImageView imgPersonalBackCard = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonalBackCard == null) {
        break missingId;
      }

      id = R.id.itemImgPersonalFontCard;
      ItemImageView imgPersonalFontCard = ViewBindings.findChildViewById(rootView, id);
      if (imgPersonalFontCard == null) {
        break missingId;
      }

      id = R.id.viewBusiness;
      LinearLayout viewBusiness = ViewBindings.findChildViewById(rootView, id);
      if (viewBusiness == null) {
        break missingId;
      }

      id = R.id.viewPersonal;
      LinearLayout viewPersonal = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonal == null) {
        break missingId;
      }

      // The cast runs only after all six children are found; a root of another type then throws
      // ClassCastException instead of the missing-view message.
      return new FragmentOrderDepositSuccessBinding((NestedScrollView) rootView, imgBusinessNumber,
          imgBusinessOther, imgPersonalBackCard, imgPersonalFontCard, viewBusiness, viewPersonal);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
