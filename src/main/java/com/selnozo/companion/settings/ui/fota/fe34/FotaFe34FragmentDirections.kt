/*
 * Declares a type that cannot be instantiated and whose companion object is empty.
 */
package com.selnozo.companion.settings.ui.fota.fe34

class FotaFe34FragmentDirections private constructor() {
    companion object
}
