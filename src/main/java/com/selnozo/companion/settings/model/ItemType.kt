/*
 * Names each row kind, and each ListItem subclass passes one up.
 */
package com.selnozo.companion.settings.model

enum class ItemType {
    HEADER, ITEM_CUSTOM_BODY, TITLE, ITEM_CHARGING_NOTIFICATION_SETTING
}
