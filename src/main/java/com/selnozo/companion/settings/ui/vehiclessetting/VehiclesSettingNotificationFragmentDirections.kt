/*
 * Empty navigation directions holder that defines no actions for this screen.
 */
package com.selnozo.companion.settings.ui.vehiclessetting

class VehiclesSettingNotificationFragmentDirections private constructor() {
    companion object {
    }
}
