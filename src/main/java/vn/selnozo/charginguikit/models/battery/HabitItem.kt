/*
 * A HABIT row without data, which the diff callback reports as changed.
 */
package vn.selnozo.charginguikit.models.battery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class HabitItem : BatteryItemBase(BatteryItemType.HABIT), Parcelable
