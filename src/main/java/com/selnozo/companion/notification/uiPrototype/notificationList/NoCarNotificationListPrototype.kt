package com.selnozo.companion.notification.uiPrototype.notificationList

import com.selnozo.companion.notificationkit.model.GroupType

/**
 * This variant turns the feature off and limits it to a single group.
 */
class NoCarNotificationListPrototype : NotificationListPrototype() {
    /**
     * Narrowing the return type to List<GroupType.FromSelnozo> is allowed because List is
     * covariant in its element type.
     */
    override fun getGroupTypes(): List<GroupType.FromSelnozo> {
        return arrayListOf(GroupType.FromSelnozo)
    }

    override fun isEnabled(): Boolean {
        return false
    }
}
