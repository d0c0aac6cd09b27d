/*
 * One configurable notification option with value-based equals, hashCode and toString over its
 * five fields. isEnable is the only var, so changing it also changes the hash.
 */
package vn.selnozo.chargingkitapi.models

class ChargingNotificationSettingItem(
    var isEnable: Boolean?,
    val min : Int?,
    val max : Int?,
    val listFixedItem : List<Any>?,
    val otherItem: SettingItem?
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargingNotificationSettingItem) return false

        if (isEnable != other.isEnable) return false
        if (min != other.min) return false
        if (max != other.max) return false
        // List equality checks elements in order, so listOf(1, 2) and listOf(2, 1) make items
        // unequal.
        if (listFixedItem != other.listFixedItem) return false
        if (otherItem != other.otherItem) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0 here, the same as Kotlin's hashCode on null.
        var result = isEnable.hashCode()
        result = 31 * result + min.hashCode()
        result = 31 * result + max.hashCode()
        result = 31 * result +listFixedItem.hashCode()
        result = 31 * result + otherItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChargingNotificationSettingItem(isEnable=$isEnable, min=$min, max=$max, listFixedItem=$listFixedItem, otherItem=$otherItem)"
    }


}
