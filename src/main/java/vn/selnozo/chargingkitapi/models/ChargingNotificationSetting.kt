/*
 * Holds charging notification settings with hand-written value equality, hashing and text over all
 * six fields. The two nested items are compared through ChargingNotificationSettingItem's own
 * field-by-field equals. Five fields are var, so the hash changes when they change. An instance
 * should not be changed while it is stored as a key in a hash-based collection.
 */
package vn.selnozo.chargingkitapi.models

class ChargingNotificationSetting(
    val isEnable: Boolean?,
    var sessionEndEnable: Boolean?,
    var remainingTime: ChargingNotificationSettingItem?,
    var batteryLevel: ChargingNotificationSettingItem?,
    var interruptEnable: Boolean?,
    var sessionStartEnable: Boolean?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargingNotificationSetting) return false

        if (isEnable != other.isEnable) return false
        if (sessionEndEnable != other.sessionEndEnable) return false
        // This uses ChargingNotificationSettingItem.equals, so two separate items with equal
        // fields count as equal.
        if (remainingTime != other.remainingTime) return false
        if (batteryLevel != other.batteryLevel) return false
        if (interruptEnable != other.interruptEnable) return false
        if (sessionStartEnable != other.sessionStartEnable) return false

        return true
    }

    override fun hashCode(): Int {
        // In Kotlin, hashCode on a null value gives 0, so a setting whose fields are all null
        // hashes to 0.
        var result = isEnable.hashCode()
        result = 31 * result + sessionEndEnable.hashCode()
        result = 31 * result +remainingTime.hashCode()
        result = 31 * result +batteryLevel.hashCode()
        result = 31 * result +interruptEnable.hashCode()
        result = 31 * result +sessionStartEnable.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChargingNotificationSetting(isEnable=$isEnable, sessionEndEnable=$sessionEndEnable, remainingTime=$remainingTime, batteryLevel=$batteryLevel, interruptEnable=$interruptEnable, sessionStartEnable=$sessionStartEnable)"
    }
}
