/*
 * Empty abstract type with no members; subclasses supply any behaviour.
 */
package com.selnozo.companion.core.utils.permission;

public abstract class PermissionHolder {
}
