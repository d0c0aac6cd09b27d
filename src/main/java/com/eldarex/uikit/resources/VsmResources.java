/*
 * Resolves a color state list from a styled attribute, preferring AppCompatResources when the
 * attribute holds a resource reference.
 */
package com.eldarex.uikit.resources;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.annotation.RestrictTo;
import androidx.appcompat.content.res.AppCompatResources;

@RestrictTo(LIBRARY)
public class VsmResources {
    public static ColorStateList resolveColorStateList(Context context,
                                                       TypedArray attributes,
                                                       int index) {
      if (attributes.hasValue(index)) {
        int resourceId = attributes.getResourceId(index, 0);
        // A literal color gives resource id 0 and skips straight to the TypedArray lookup.
        if (resourceId != 0) {
          ColorStateList value = AppCompatResources.getColorStateList(context, resourceId);
          if (value != null) {
            return value;
          }
        }
      }

      // Also reached when the attribute is absent or AppCompat returns null; the result may then
      // be null.
      return attributes.getColorStateList(index);
    }
}
