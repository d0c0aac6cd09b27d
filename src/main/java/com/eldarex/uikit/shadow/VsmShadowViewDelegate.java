/*
 * Declares an empty public interface with no methods.
 */
package com.eldarex.uikit.shadow;

public interface VsmShadowViewDelegate {

}
