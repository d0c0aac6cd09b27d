/*
 * Renders a GLRfidCardModel onto the fragment_gl_rfid_details layout. At construction it maps the
 * layout's views into an array and fills the inherited fields. Pending work is tracked in
 * mDirtyFlags, a bit set guarded by synchronized(this). setRfidCard and invalidateAll set bits and
 * schedule a rebind, and onFieldChange sets a bit when the included binding reports a full change.
 * executeBindings takes and clears the bits in one step, updates tvActivateCard, tvCardName and
 * the include's model when the card or a full refresh is pending, then flushes the include.
 */
package com.selnozo.companion.global.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnozo.companion.global.BR;
import com.selnozo.companion.global.R;
import com.selnozo.companion.globalkit.model.GLRfidCardModel;

public class FragmentGlRfidDetailsBindingImpl extends FragmentGlRfidDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has 18 binding slots. Slot 0 (the root) contains the rfid_card_gl_layout include,
    // whose binding is stored in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(
        0, new String[] {"rfid_card_gl_layout"}, new int[] {3}, new int[] {R.layout.rfid_card_gl_layout});
    // Views with plain ids are placed into slots 4 to 17. Slots 1 and 2 are not listed because
    // tvCardName and tvActivateCard, the views whose text executeBindings sets, are located
    // through binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title_card_name, 4);
    sViewsWithIds.put(R.id.tv_edit_card, 5);
    sViewsWithIds.put(R.id.rl_card_name, 6);
    sViewsWithIds.put(R.id.tv_label_payment_method, 7);
    sViewsWithIds.put(R.id.ct_payment_method, 8);
    sViewsWithIds.put(R.id.ll_payment_method, 9);
    sViewsWithIds.put(R.id.iv_type_method, 10);
    sViewsWithIds.put(R.id.tv_label_card_name, 11);
    sViewsWithIds.put(R.id.tv_card_number, 12);
    sViewsWithIds.put(R.id.icEnd, 13);
    sViewsWithIds.put(R.id.ll_no_payment_method, 14);
    sViewsWithIds.put(R.id.tv_des_add_card_2, 15);
    sViewsWithIds.put(R.id.ll_bottom, 16);
    sViewsWithIds.put(R.id.btn_remove_card, 17);
  }
  /**
   * Root view from slot 0, kept so its tag can be cleared.
   */
  @NonNull
  private final RelativeLayout rootRelativeLayout;

  public FragmentGlRfidDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns an array of 18 entries indexed by the slot
    // numbers set up in the static tables.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentGlRfidDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves local field 0 for rfidCardLayout, which onFieldChange
    // relies on. Each cast takes the slot assigned above; for example, slot 17 is btn_remove_card
    // and slot 3 is the include's binding.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (TextView) bindings[17]
        , (LinearLayout) bindings[8]
        , (ImageView) bindings[13]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[9]
        , (RfidCardGlLayoutBinding) bindings[3]
        , (RelativeLayout) bindings[6]
        , (AppCompatTextView) bindings[1]
        , (TextView) bindings[12]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[5]
        , (TextView) bindings[11]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        );
    // Clears the binding tags on slots 0, 1 and 2 once they have served for the lookup.
    this.tvActivateCard.setTag(null);
    this.rootRelativeLayout = (RelativeLayout) bindings[0];
    this.rootRelativeLayout.setTag(null);
    // Registers the include as a contained binding, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.rfidCardLayout);
    this.tvCardName.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from that view.
    setRootTag(root);
    // Ensures the first executeBindings fills every bound view even if setRfidCard is never
    // called. With a null card the button then gets R.string.CA10001_activate and the name is
    // empty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4L is bit 2, the full-refresh bit. Assigning it instead of OR-ing discards earlier bits,
        // because a full refresh covers them.
        mDirtyFlags = 4L;
    }
    // Also invalidates the include so its views are refreshed in the same pass.
    rfidCardLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending if any own bit is set or the include has work queued; the include is checked
        // outside this binding's lock.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (rfidCardLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field, so any other id returns false and schedules
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeRfidCardLayout((RfidCardGlLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRfidCardLayout(RfidCardGlLayoutBinding RfidCardLayout, int fieldId) {
    // Only a BR.all notification from the include sets bit 0, and other property ids return false.
    // Bit 0 alone does not recompute the card values in executeBindings; it only leads to the
    // include being flushed.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setRfidCard(@Nullable GLRfidCardModel RfidCard) {
    // Stored before the bit is set, so the pass triggered below reads this value.
    this.mRfidCard = RfidCard;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the rfidCard property; requestRebind then schedules executeBindings
    // instead of running it now.
    notifyPropertyChanged(BR.rfidCard);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means a bit set by another thread afterwards stays for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String rfidCardIsActiveStringDeactivateStringActivate = null;
    com.selnozo.companion.globalkit.model.GLRfidCardModel rfidCard = mRfidCard;
    boolean rfidCardIsActive = false;
    java.lang.String rfidCardGetCardName = null;
    java.lang.String rfidCardGetCardNameNullEmptyRfidCardGetCardName = null;
    boolean rfidCardGetCardNameNull = false;

    // Mask 0x6 covers bit 1 (new card) and bit 2 (full refresh). When only bit 0 is set, the
    // derived values keep their defaults and are not applied below.
    if ((dirtyFlags & 0x6L) != 0) {

                // With a null card, isActive stays false and the name stays null.
                if (rfidCard != null) {
                    // read rfidCard.isActive()
                    rfidCardIsActive = rfidCard.isActive();
                    // read rfidCard.getCardName()
                    rfidCardGetCardName = rfidCard.getCardName();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(rfidCardIsActive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read rfidCard.isActive() ? @string/CA40501_deactivate : @string/CA10001_activate
                rfidCardIsActiveStringDeactivateStringActivate = ((rfidCardIsActive) ? (tvActivateCard.getResources().getString(R.string.CA40501_deactivate)) : (tvActivateCard.getResources().getString(R.string.CA10001_activate)));
                // read (rfidCard.getCardName()) == (null)
                rfidCardGetCardNameNull = (rfidCardGetCardName) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(rfidCardGetCardNameNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (rfidCard.getCardName()) == (null) ? "" : rfidCard.getCardName()
                rfidCardGetCardNameNullEmptyRfidCardGetCardName = ((rfidCardGetCardNameNull) ? ("") : (rfidCardGetCardName));
    }
    // For example, an active card named Home sets tvActivateCard to R.string.CA40501_deactivate
    // and tvCardName to Home. An inactive card with a null name gives R.string.CA10001_activate
    // and an empty string, since a null name is replaced by "".
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.tvActivateCard, rfidCardIsActiveStringDeactivateStringActivate);
        // The include receives the same card instance, including null; its own views update when
        // executeBindingsOn runs below.
        this.rfidCardLayout.setModel(rfidCard);
        TextViewBindingAdapter.setText(this.tvCardName, rfidCardGetCardNameNullEmptyRfidCardGetCardName);
    }
    // Runs on every pass regardless of the bits, so queued work in the include is flushed even
    // when only bit 0 was set.
    ViewDataBinding.executeBindingsOn(this.rfidCardLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
  /* flag mapping
      flag 0 (0x1L): rfidCardLayout
      flag 1 (0x2L): rfidCard
      flag 2 (0x4L): null
      flag 3 (0x8L): (rfidCard.getCardName()) == (null) ? "" : rfidCard.getCardName()
      flag 4 (0x10L): (rfidCard.getCardName()) == (null) ? "" : rfidCard.getCardName()
      flag 5 (0x20L): rfidCard.isActive() ? @string/CA40501_deactivate : @string/CA10001_activate
      flag 6 (0x40L): rfidCard.isActive() ? @string/CA40501_deactivate : @string/CA10001_activate
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.rfidCard is accepted. A value that is not a GLRfidCardModel throws
        // ClassCastException at the cast, while null passes.
        boolean variableSet = true;
        if (com.selnozo.companion.global.BR.rfidCard == variableId) {
            setRfidCard((GLRfidCardModel) variable);
        }
        else {
            // false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }
}
