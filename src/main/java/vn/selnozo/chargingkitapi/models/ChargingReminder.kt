package vn.selnozo.chargingkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only type has no default; the inline comments tie reminderAtTime or reminderAtPercent to type.
 */
@Parcelize

data class ChargingReminder (
    val reminderId : String = "",    //ID của reminder
    val reminderAtTime : Long = 0,   //Thời gian đến khi thông báo
    val reminderAtPercent : Int = 0, //% pin đến khi thông báo
    val type : TypeReminder
) : Parcelable{
    enum class TypeReminder(val value: String){
        BATTERY_PERCENT("BATTERY_PERCENT"), //Khi mà pin đạt % nào đó thì thông báo
        TIME("TIME"), //Khi đến thời điểm nào đó thi thông báo
        Non("Non")
    }
}
