/*
 * Stores a VehicleType in one text column as a seven-entry array and rebuilds it through
 * VehicleType.fromStrings, with null mapping to null in both directions.
 */
package com.selnozo.companionapp.di.persistent.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.uiPrototype.base.VehicleType

class VehicleTypeConverter {
    @TypeConverter
    fun fromDbToValue(data: String?): VehicleType? {
        return data?.let { orgString ->
            val arrayType = object : TypeToken<Array<String?>>() {}.type
            // The stored array must hold at least seven entries, or indexing throws. Index 4 goes
            // in as the market area and index 6 as the year.
            Gson().fromJson<Array<String?>>(orgString, arrayType).let { parts ->
                return@let VehicleType.fromStrings(
                    parts[0],
                    parts[1],
                    parts[2],
                    parts[3],
                    parts[4],
                    parts[5],
                    parts[6],
                )
            }
        }
    }

    // Stored as a JSON array in the same order that fromDbToValue reads it back
    @TypeConverter
    fun fromValueToDb(data: VehicleType?): String? {
        // Five parts are stored through their value, which is null if the part is null; marketArea
        // and year are stored as they are.
        return data?.let { vehicleType ->
            arrayOf(
                vehicleType.platform?.value,
                vehicleType.clazz?.value,
                vehicleType.engineType?.value,
                vehicleType.variant?.value,
                vehicleType.marketArea,
                vehicleType.marketingName?.value,
                vehicleType.year
            ).toJson2()
        }
    }
}
