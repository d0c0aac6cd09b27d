/*
 * Empty abstract class with no members; it cannot be instantiated directly.
 */
package com.selnozo.companion.core.utils;

public abstract class UtilsBase {
}
