/*
 * Empty class that only declares a companion object.
 */
package com.selnozo.settings

class AboutAppNavigationDirections {
    companion object
}
