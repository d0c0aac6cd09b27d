/*
 * Data binding for a country list item: it holds a radio button and a title text view that are
 * looked up by ID under a root LinearLayout. It binds no variables and watches no observable
 * fields, so its binding pass only clears the dirty flag. invalidateAll sets that flag and asks
 * for a rebind, and hasPendingBindings reports whether the flag is still set.
 */
package com.selnozo.companion.authentication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnozo.companion.authentication.R;

public class ItemSelectCountryBindingImpl extends ItemSelectCountryBinding  {

    @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
  private static final SparseIntArray sViewsWithIds;
    static {
    // Maps each view ID to its slot in the bindings array: 1 is the radio button and 2 is the
    // title. Slot 0 is kept for the root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbSelection, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    }
  // views
    @NonNull
  private final LinearLayout rootLayout;
  // dirty flags
  private long dirtyFlags = -1L;

  public ItemSelectCountryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots are needed: slot 0 for the root and slots 1 and 2 from sViewsWithIds, which
      // are passed to the superclass constructor in that order.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }
  private ItemSelectCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      , (RadioButton) bindings[1]
      , (AppCompatTextView) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears any tag set in the layout, then stores this binding on the root so that it can be
    // found from the view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

    @Override
    public boolean hasPendingBindings() {
      synchronized(this) {
        if (dirtyFlags != 0) {
          return true;
        }
      }
      return false;
    }

    @Override
    public void invalidateAll() {
      synchronized(this) {
        // Only one flag bit exists, because there are no variables to track separately.
        dirtyFlags = 0x1L;
      }
      requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

      @Override
      protected void executeBindings() {
      synchronized(this) {
        // Nothing is written to any view; this only marks the bindings as up to date.
        this.dirtyFlags = 0;
      }
      }

}
