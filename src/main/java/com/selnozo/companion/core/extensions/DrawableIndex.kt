/*
 * Lists four sides in left, top, right, bottom order, ordinals 0 to 3.
 */
package com.selnozo.companion.core.extensions

enum class DrawableIndex {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM,
}
