/*
 * Holds static color and stop-position arrays, sized for three-stop edge gradients and four-stop
 * corner gradients.
 */
package com.eldarex.uikit.shadow;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

import androidx.annotation.RestrictTo;

@RestrictTo(LIBRARY)
public class VsmShadowRenderer {
    private static final int[] edgeColors = new int[3];
    /**
     * One stop at the start, middle and end, matching the three edgeColors entries.
     */
    private static final float[] edgePositions = new float[] {0.0F, .5F, 1.0F};

    private static final int[] cornerColors = new int[4];
    private static final float[] cornerPositions = new float[] {0.0F, 0.0F, .5F, 1.0F};
}
