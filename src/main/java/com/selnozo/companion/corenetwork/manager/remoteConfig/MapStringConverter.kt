/*
 * Converts, for Gson, between a JSON object and a map from string keys to nullable string values,
 * turning any failure into null. Reading turns each member's value into a string. Writing hands
 * the map back to the Gson context together with its full generic type.
 */
package com.selnozo.companion.corenetwork.manager.remoteConfig

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

internal class MapStringConverter: JsonDeserializer<Map<String, String?>>, JsonSerializer<Map<String, String?>> {

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, String?>? =
        runCatching {
            // A member that can't be read as a string, such as a nested object or a JSON null,
            // maps to null instead of failing the whole map. Input that is not an object makes the
            // whole result null.
            json.asJsonObject.entrySet().associate { it.key to runCatching { it.value.asString }.getOrNull() }
        }.getOrNull()

    override fun serialize(src: Map<String, String?>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? =
        runCatching {

            // The anonymous TypeToken subclass keeps the generic arguments that erasure would
            // otherwise drop.
            val type = object: TypeToken<Map<String, String?>>() {}.type


            // With no context the result is null.
            context?.serialize(src, type)
        }.getOrNull()
}
