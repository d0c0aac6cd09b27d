/*
 * Overrides the base defaults with three group types in a fixed order; the enabled flag keeps its
 * default of true.
 */
package com.selnozo.companion.notification.uiPrototype.notificationList

import com.selnozo.companion.notificationkit.model.GroupType

class EvNotificationListPrototype : NotificationListPrototype() {
    override fun getGroupTypes(): ArrayList<GroupType> {
        return arrayListOf(GroupType.CarActivity, GroupType.Transaction, GroupType.FromSelnozo)
    }
}
