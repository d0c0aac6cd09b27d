package com.selnozo.companion.core.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Boolean, Long and Double values pass through; strings are parsed as JSON, falling back to the raw value.
object FirebaseTransformer : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Matches the exact runtime class, so Int, Float or any other type maps to null.
        return when (value?.let { it::class }) {
            Boolean::class,
            Long::class,
            Double::class -> {
                value
            }
            // Gson reads JSON numbers as Double here, so "{\"a\":1}" becomes a map holding 1.0; if
            // parsing throws, the raw string is returned.
            String::class -> {
                try {
                    Gson()
                        .fromJson<Any>(
                            if (value is String) value else null,
                            object : TypeToken<Any>() {}.type
                        )
                } catch (e: Exception) {
                    value
                }
            }
            else -> null
        }
    }
}
