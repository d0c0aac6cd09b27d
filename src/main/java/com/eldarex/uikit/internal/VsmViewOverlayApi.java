/*
 * Package-private class that implements the empty VsmViewOverlayImpl interface and adds no
 * members.
 */
package com.eldarex.uikit.internal;

import androidx.annotation.RequiresApi;

@RequiresApi
class VsmViewOverlayApi implements VsmViewOverlayImpl {
}
