package com.eldarex.uikit.internal;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * A {@link android.content.res.TypedArray} wrapper which resolves color state lists and drawables
 * through {@link AppCompatResources}.
 */
public class VsmTintTypedArray {

  /**
   * Kept only to pass to AppCompatResources when an attribute holds a resource reference.
   */
  private final Context context;
  /**
   * Owned by this wrapper. Call recycle() once when done, and use neither this wrapper nor the
   * array afterwards.
   */
  private final TypedArray typedArray;

  private VsmTintTypedArray(Context context, TypedArray typedArray) {
    this.context = context;
    this.typedArray = typedArray;
  }

  /**
   * Returns a VsmTintTypedArray which wraps the TypedArray obtained from {@link Context} for the
   * given style resource.
   */
  public static VsmTintTypedArray obtain(Context context, int resId, int[] set) {
    // The caller must recycle() the returned wrapper.
    return new VsmTintTypedArray(context, context.obtainStyledAttributes(resId, set));
  }

  /**
   * Returns a VsmTintTypedArray which wraps TypedArray obtained from {@link Context}. The {@link
   * AttributeSet} from the View is also passed in, and is used by the VsmTintTypedArray to retrieve
   * the TypedArray.
   */
  public static VsmTintTypedArray obtainWithSet(
      Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
    return new VsmTintTypedArray(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
  }

  /**
   * @see TypedArray#getBoolean(int, boolean)
   */
  public boolean getBoolean(int index, boolean defValue) {
    return typedArray.getBoolean(index, defValue);
  }

  /**
   * Retrieve the color associated with the given attribute. A resource reference is resolved
   * through {@link AppCompatResources}; otherwise the wrapped array's value is returned.
   *
   * @see #getDrawable(int)
   */
  public ColorStateList getColorStateList(int index) {
    // Only a resource reference goes through AppCompatResources. An inline color has resource id 0
    // and falls straight through to the array. A null result from the reference also falls back.
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
        if (value != null) {
          return value;
        }
      }
    }

    return typedArray.getColorStateList(index);
  }

  /**
   * @see TypedArray#getDimensionPixelSize(int, int)
   */
  public int getDimensionPixelSize(int index, int defValue) {
    return typedArray.getDimensionPixelSize(index, defValue);
  }

  /**
   * Retrieves the Drawable for the given {@code index}. A resource reference is resolved through
   * {@link AppCompatResources}; otherwise the wrapped array's value is returned.
   */
  public Drawable getDrawable(int index) {
    // Unlike getColorStateList, a referenced drawable is returned as is, even when null. The
    // array's own getDrawable is used only when there is no reference.
    if (typedArray.hasValue(index)) {
      int resourceId = typedArray.getResourceId(index, 0);
      if (resourceId != 0) {
        return AppCompatResources.getDrawable(context, resourceId);
      }
    }

    return typedArray.getDrawable(index);
  }

  /** @see TypedArray#getInt(int, int) */
  public int getInt(int index, int defValue) {
    return typedArray.getInt(index, defValue);
  }

  public int getResourceId(int index, int defValue) {
    return typedArray.getResourceId(index, defValue);
  }

  /**
   * @see TypedArray#getText(int)
   */
  public CharSequence getText(int index) {
    return typedArray.getText(index);
  }

  /**
   * Exposes the wrapped array itself, so recycling through either handle recycles both.
   */
  public TypedArray getTypedArray() {
    return typedArray;
  }

  public void recycle() {
    typedArray.recycle();
  }
}
