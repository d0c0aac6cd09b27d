/*
 * Base for notification settings rows, with a header kind and an item kind.
 */
package com.selnozo.companion.settings.uiPrototype.notificationSetting.components

abstract class NotificationControl {
    class Header : NotificationControl()

    class Item : NotificationControl()

    companion object
}
