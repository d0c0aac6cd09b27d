/*
 * Binds a GLRfidCardModel to the RFID card views: the status text and its background, the card
 * background, and the number text. mapBindings fills a five-slot array with the root, status and
 * number views plus the icon and card-number views listed in sViewsWithIds, and the constructor
 * hands those to the base class. setModel and invalidateAll mark dirty flags and request a rebind.
 * executeBindings later takes and clears the flags under a lock, then writes the views from the
 * model's active state and last card number.
 */
package com.selnozo.companion.global.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selnozo.companion.global.BR;
import com.selnozo.companion.global.R;
import com.selnozo.companion.globalkit.model.GLRfidCardModel;

public class RfidCardGlLayoutBindingImpl extends RfidCardGlLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view IDs to slots 3 and 4 of the array from mapBindings. As the constructor's casts show,
   * slots 0 to 2 hold the root container, status text and number text.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.icon, 3);
    sViewsWithIds.put(R.id.card_number, 4);
  }

  /**
   * Bit 0x1 marks a new model and 0x2 a full invalidation. The constructor's invalidateAll
   * replaces the initial -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public RfidCardGlLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RfidCardGlLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (ImageView) bindings[3]
        );
    // These three views were located through their tags, which are cleared now that the views are
    // held in fields.
    this.statusText.setTag(null);
    this.container.setTag(null);
    this.numberText.setTag(null);
    setRootTag(root);
    // Sets flag 0x2 so the first executeBindings writes all views even if setModel is never
    // called, which shows the null-model state.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
    // No observable fields are registered (local field count 0), so a field change never triggers
    // a rebind.
    switch (localFieldId) {
        case 0 :
            return false;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable GLRfidCardModel Model) {
    this.mModel = Model;
    synchronized(this) {
        // The OR keeps any pending 0x2 flag. The lock stops this from racing with executeBindings
        // reading and clearing the flags.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then resetting under the lock means a setModel arriving during this pass
        // sets a fresh flag and schedules another rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    GLRfidCardModel model = mModel;
    boolean modelGetNumberIsNull = false;
    String numberTextValue = null;
    String modelGetNumber;
    Drawable statusBackground;
    Drawable cardBackground;
    String modelGetStatusInString;

    // Either flag (mask 0x3) recomputes everything. For example, a null model yields the inactive
    // drawables, the CA40501 inactive string and empty number text.
    if ((dirtyFlags & 0x3L) != 0) {
        boolean modelIsActive;
        if (model != null) {
            // read model.number
            modelGetNumber = model.getLastCardNumber();
            // read model.active
            modelIsActive = model.isActive();
        }
        else {
            modelIsActive = false;
            modelGetNumber = null;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelIsActive) {
                    dirtyFlags |= 0x2a0L;
            }
            else {
                    dirtyFlags |= 0x150L;
            }
        }
        // an absent number is shown as empty text
        modelGetNumberIsNull = modelGetNumber == null;
        statusBackground = AppCompatResources.getDrawable(statusText.getContext(), modelIsActive ? R.drawable.active_text_background : R.drawable.de_active_text_background);
        cardBackground = AppCompatResources.getDrawable(container.getContext(), modelIsActive ? R.drawable.ic_rfid_card_background : R.drawable.ic_rfid_card_inactive_background);
        modelGetStatusInString = statusText.getResources().getString(modelIsActive ? R.string.CA40101_active : R.string.CA40501_inactive);
        if((dirtyFlags & 0x3L) != 0) {
            if(modelGetNumberIsNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    else {
        modelGetStatusInString = null;
        statusBackground = null;
        modelGetNumber = null;
        cardBackground = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        numberTextValue = modelGetNumberIsNull ? "" : modelGetNumber;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        ViewBindingAdapter.setBackground(this.statusText, statusBackground);
        TextViewBindingAdapter.setText(this.statusText, modelGetStatusInString);
        ViewBindingAdapter.setBackground(this.container, cardBackground);
        TextViewBindingAdapter.setText(this.numberText, numberTextValue);
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.selnozo.companion.global.BR.model == variableId) {
            // Throws ClassCastException if the value given for BR.model is not a GLRfidCardModel.
            // Any other variable ID returns false and changes nothing.
            setModel((GLRfidCardModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
