/*
 * Holds the defaults for a notification-list feature prototype. Enabled is true and the group list
 * is empty unless a subclass overrides either method.
 */
package com.selnozo.companion.notification.uiPrototype.notificationList

import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype
import com.selnozo.companion.notificationkit.model.GroupType

abstract class NotificationListPrototype : FeaturePrototype() {
    private val defaultEnabled = true
    private val defaultGroupTypes: List<GroupType> = ArrayList()

    open fun getGroupTypes(): List<GroupType> {
        return defaultGroupTypes
    }

    open fun isEnabled(): Boolean {
        return defaultEnabled
    }
}
