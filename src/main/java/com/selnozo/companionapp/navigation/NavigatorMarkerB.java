/*
 * Empty abstract class with no members or behavior of its own.
 */
package com.selnozo.companionapp.navigation;

public abstract class NavigatorMarkerB {
}
