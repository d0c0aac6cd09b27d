/*
 * Abstract base taking any number of user roles to exclude.
 */
package com.selnozo.companion.core.uiPrototype.base

abstract class BaseItemType(private vararg var excludeRoles: UserRole)
