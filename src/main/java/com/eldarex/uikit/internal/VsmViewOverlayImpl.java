/*
 * Declares an empty interface whose use is restricted to the library group.
 */
package com.eldarex.uikit.internal;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;

@RestrictTo(LIBRARY_GROUP)
public interface VsmViewOverlayImpl {
}
