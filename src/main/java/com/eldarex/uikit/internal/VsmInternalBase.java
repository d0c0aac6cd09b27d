/*
 * Declares an empty abstract class with no members, usable only through subclasses.
 */
package com.eldarex.uikit.internal;

public abstract class VsmInternalBase {}
