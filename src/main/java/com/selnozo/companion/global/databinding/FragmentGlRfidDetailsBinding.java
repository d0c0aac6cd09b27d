/*
 * Declares the data-binding contract for the fragment_gl_rfid_details layout. It holds typed view
 * fields, one included RfidCardGlLayoutBinding, and one bindable variable: the GLRfidCardModel
 * kept in mRfidCard. The class is abstract. Its subclass in this package,
 * FragmentGlRfidDetailsBindingImpl, fills the fields from the mapped view tree and implements
 * setRfidCard together with the rendering logic. Callers set a card through setRfidCard, and the
 * views are updated from it on the next binding pass.
 */
package com.selnozo.companion.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.global.R;
import com.selnozo.companion.globalkit.model.GLRfidCardModel;

public abstract class FragmentGlRfidDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvActivateCard;

  @NonNull
  public final TextView btnRemoveCard;

  @NonNull
  public final LinearLayout ctPaymentMethod;

  @NonNull
  public final ImageView icEnd;

  @NonNull
  public final ImageView ivTypeMethod;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoPaymentMethod;

  @NonNull
  public final LinearLayout llPaymentMethod;

  /**
   * Holds the last value given to setRfidCard, possibly null. A null card renders like one whose
   * isActive is false and whose name is null.
   */
  @Bindable
  protected GLRfidCardModel mRfidCard;

  /**
   * Nested data binding for the included card layout; during each full pass it receives the same
   * card as its model.
   */
  @NonNull
  public final RfidCardGlLayoutBinding rfidCardLayout;

  @NonNull
  public final RelativeLayout rlCardName;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvDesAddCard2;

  @NonNull
  public final AppCompatTextView tvEditCard;

  @NonNull
  public final TextView tvLabelCardName;

  @NonNull
  public final AppCompatTextView tvLabelPaymentMethod;

  @NonNull
  public final AppCompatTextView tvTitleCardName;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
   * passes 1, reserved for rfidCardLayout.
   */
  protected FragmentGlRfidDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvActivateCard, TextView btnRemoveCard, LinearLayout ctPaymentMethod,
      ImageView icEnd, ImageView ivTypeMethod, LinearLayout llBottom,
      LinearLayout llNoPaymentMethod, LinearLayout llPaymentMethod,
      RfidCardGlLayoutBinding rfidCardLayout, RelativeLayout rlCardName,
      AppCompatTextView tvCardName, TextView tvCardNumber,
      AppCompatTextView tvDesAddCard2, AppCompatTextView tvEditCard, TextView tvLabelCardName,
      AppCompatTextView tvLabelPaymentMethod, AppCompatTextView tvTitleCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActivateCard = tvActivateCard;
    this.btnRemoveCard = btnRemoveCard;
    this.ctPaymentMethod = ctPaymentMethod;
    this.icEnd = icEnd;
    this.ivTypeMethod = ivTypeMethod;
    this.llBottom = llBottom;
    this.llNoPaymentMethod = llNoPaymentMethod;
    this.llPaymentMethod = llPaymentMethod;
    this.rfidCardLayout = rfidCardLayout;
    this.rlCardName = rlCardName;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDesAddCard2 = tvDesAddCard2;
    this.tvEditCard = tvEditCard;
    this.tvLabelCardName = tvLabelCardName;
    this.tvLabelPaymentMethod = tvLabelPaymentMethod;
    this.tvTitleCardName = tvTitleCardName;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind, so views change on the
   * next pass rather than inside this call.
   */
  public abstract void setRfidCard(@Nullable GLRfidCardModel rfidCard);

  @NonNull
  public static FragmentGlRfidDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGlRfidDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller receives a detached root and must add
    // it itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gl_rfid_details, null, false, component);
  }
}
