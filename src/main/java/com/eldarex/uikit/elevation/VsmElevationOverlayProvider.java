/*
 * Declares an empty public class that has no fields, methods or state.
 */
package com.eldarex.uikit.elevation;

public class VsmElevationOverlayProvider {

}
