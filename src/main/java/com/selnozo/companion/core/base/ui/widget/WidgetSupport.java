/*
 * Empty abstract type that has no members, so subclasses implement nothing.
 */
package com.selnozo.companion.core.base.ui.widget;

public abstract class WidgetSupport {
}
