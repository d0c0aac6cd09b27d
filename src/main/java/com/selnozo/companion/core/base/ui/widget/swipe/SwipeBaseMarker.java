/*
 * Declares an empty abstract class that carries no state or behavior.
 */
package com.selnozo.companion.core.base.ui.widget.swipe;

public abstract class SwipeBaseMarker {
}
