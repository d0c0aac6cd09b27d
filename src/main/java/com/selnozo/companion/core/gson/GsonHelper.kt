/*
 * Writes any object to the debug log as pretty-printed JSON under a tag. The single Gson instance
 * is built on first use and leaves out fields annotated with Exclude when serializing.
 */
package com.selnozo.companion.core.gson

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import timber.log.Timber

object GsonHelper {
	private val gsonLazy = lazy { createGson() }
	private val gson get() = gsonLazy.value
	private fun createGson(): Gson {
		return GsonBuilder()
			.addSerializationExclusionStrategy(object : ExclusionStrategy {
				override fun shouldSkipClass(clazz: Class<*>?): Boolean {
					return false
				}

				override fun shouldSkipField(f: FieldAttributes?): Boolean {
					// A null attribute gives null here, so that field is kept.
					return f?.getAnnotation(Exclude::class.java) != null
				}
			})
			.setPrettyPrinting().create()
	}

	fun logJson(tag: String, src: Any) {
		val json = gson.toJson(src)
		Timber.d("$tag ->\n$json")
	}
}
