/*
 * Gson deserializer that returns any JSON element, objects and arrays included, as its raw JSON
 * text rather than a parsed value.
 */
package com.selnozo.companion.error.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class LocalizeJsonAdapter : JsonDeserializer<String> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): String {
        // A JSON string keeps its quotes and escapes, so "hi" comes back as \"hi\".
        return json.toString()
    }
}
