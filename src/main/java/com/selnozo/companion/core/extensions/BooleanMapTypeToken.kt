/*
 * Captures Map<String, Boolean> so Gson can deserialize boolean flag maps.
 */
package com.selnozo.companion.core.extensions

import com.google.gson.reflect.TypeToken

class BooleanMapTypeToken internal constructor() : TypeToken<Map<String, Boolean>>()
