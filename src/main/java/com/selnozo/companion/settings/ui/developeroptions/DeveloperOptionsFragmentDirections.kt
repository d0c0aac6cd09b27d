/*
 * Declares an empty directions class whose companion object defines no navigation actions.
 */
package com.selnozo.companion.settings.ui.developeroptions

class DeveloperOptionsFragmentDirections {
    companion object
}
