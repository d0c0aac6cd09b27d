/*
 * Converts a List<UserRole> column to JSON text and back for Room, with null mapping to null.
 */
package com.selnozo.companionapp.di.persistent.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.uiPrototype.base.UserRole

class UserRoleArrayConverter {
    /**
     * The TypeToken makes Gson build UserRole elements rather than generic maps.
     */
    @TypeConverter
    fun fromDbToValue(data: String?): List<UserRole>? {
        return data?.let { orgString ->
            Gson().fromJson(orgString, object : TypeToken<List<UserRole>>() {}.type)
        }
    }

    @TypeConverter
    fun fromValueToDb(data: List<UserRole>?): String? {
        return data?.toJson2()
    }
}
