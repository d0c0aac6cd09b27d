/*
 * Stores one driving record as a Room entity that is also parcelable and cloneable, with
 * timestamps in epoch seconds and a derived consumption figure; records differing only in
 * insertTime or the averages compare equal.
 */
package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class DrivingModel (
    var time:Long = System.currentTimeMillis()/1000,
    var distance:Float = 0f,
    var fuel:Float = 0f,
    var vinCode : String = "",
    var insertTime : Long = System.currentTimeMillis()/1000,
    var avg_distance : Float = 0f,
    var avg_fuel : Float = 0f
) : Parcelable, Cloneable {

    /**
     * Fuel per 100 distance units: 6 fuel over 80 distance gives 7.5; zero or negative distance
     * yields 0 instead of dividing.
     */
    val consumptionPercent: Float
        get() = if (distance > 0) fuel * 100 / distance else 0f

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any = super.clone()

    // Two records are equal when time, fuel, distance and VIN match.
    override fun equals(other: Any?): Boolean {
        return other is DrivingModel && time == other.time && fuel == other.fuel &&
            distance == other.distance && vinCode == other.vinCode
    }

    // Uses only the fields compared in equals.
    override fun hashCode(): Int {
        var result = time.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + fuel.hashCode()
        result = 31 * result + vinCode.hashCode()
        return result
    }

    companion object
}
