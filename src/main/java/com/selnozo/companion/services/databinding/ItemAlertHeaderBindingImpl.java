/*
 * Concrete binding for the alert header that pushes an ItemHeader's title text and title color
 * into tvTitle. setHeader, or setVariable with the header id, stores the model and sets a dirty
 * bit, and requestRebind schedules executeBindings. executeBindings copies and clears the bits
 * under the lock, then reads the model and writes both view properties. Bit 1 marks a header
 * change and bit 2 a full invalidation.
 */
package com.selnozo.companion.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selnozo.companion.core.base.ui.adapter.BindingAdapterKt;
import com.selnozo.companion.core.base.ui.model.ItemCustom;
import com.selnozo.companion.core.base.ui.model.ItemHeader;
import com.selnozo.companion.services.BR;
import com.selnozo.companion.services.R;

public class ItemAlertHeaderBindingImpl extends ItemAlertHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the separator is listed here. The title occupies slot 1 and the root slot 0 of the
    // three-slot array.
    sViewsWithIds.put(R.id.separateInItemView, 2);
  }

  private long dirtyFlags;

  public ItemAlertHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemAlertHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (AppCompatTextView) bindings[1]);
    this.dirtyFlags = -1L;
    this.root.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 2 replaces a pending header bit. executeBindings tests mask 3, so either bit
      // still triggers a full refresh.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setHeader(@Nullable ItemHeader header) {
    this.header = header;
    synchronized (this) {
      // Sets bit 1, so the next executeBindings sees (flags & 3) != 0 and rewrites the title.
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.header);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying then clearing under the lock means a setHeader that arrives while the views are
      // being updated sets a fresh bit and schedules another pass, rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemCustom header = this.header;
    Integer ivHeaderTvTitleColorItemHeaderAnoInt = null;
    int ivHeaderTvTitleColorItemHeaderAnoDataBindingKtGetHeaderTextColor0 = 0;
    String ivHeaderTvTitleValueItem = null;

    if ((dirtyFlags & 3) != 0) {
      if (header != null) {
        // read header.getTitleColor()
        ivHeaderTvTitleColorItemHeaderAnoInt = header.getTitleColor();
        // read header.getTitleValue()
        ivHeaderTvTitleValueItem = header.getTitleValue();
      }

      // A null header or a null title color unboxes to 0, so setHeaderTextColor receives 0 instead
      // of failing.
      ivHeaderTvTitleColorItemHeaderAnoDataBindingKtGetHeaderTextColor0 = safeUnbox(ivHeaderTvTitleColorItemHeaderAnoInt);
    }
    if ((dirtyFlags & 3) != 0) {

      TextViewBindingAdapter.setText(this.tvTitle, ivHeaderTvTitleValueItem);

      BindingAdapterKt.setHeaderTextColor(this.tvTitle, ivHeaderTvTitleColorItemHeaderAnoDataBindingKtGetHeaderTextColor0);
    }
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers know the variable does not belong to this
        // layout.
        if (com.selnozo.companion.services.BR.header == variableId) {
            setHeader((ItemHeader) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
