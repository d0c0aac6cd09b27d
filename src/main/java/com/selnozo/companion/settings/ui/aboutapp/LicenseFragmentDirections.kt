/*
 * Declares no navigation actions; it holds only an empty companion object.
 */
package com.selnozo.companion.settings.ui.aboutapp

class LicenseFragmentDirections {
    companion object
}
