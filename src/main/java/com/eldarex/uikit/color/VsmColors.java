/*
 * Declares an empty VsmColors class with no fields or methods.
 */
package com.eldarex.uikit.color;

public class VsmColors {
}
