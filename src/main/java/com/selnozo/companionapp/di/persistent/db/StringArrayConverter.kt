/*
 * Converts a List<String> column to JSON text and back for Room, with null mapping to null.
 */
package com.selnozo.companionapp.di.persistent.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.core.extensions.toJson2

class StringArrayConverter {
    /**
     * The TypeToken keeps the String element type past erasure: stored ["a","b"] reads back as
     * listOf("a", "b").
     */
    @TypeConverter
    fun fromDbToValue(data: String?): List<String>? {
        return data?.let { orgString ->
            Gson().fromJson(orgString, object : TypeToken<List<String>>() {}.type)
        }
    }

    @TypeConverter
    fun fromValueToDb(data: List<String>?): String? {
        return data?.toJson2()
    }
}
