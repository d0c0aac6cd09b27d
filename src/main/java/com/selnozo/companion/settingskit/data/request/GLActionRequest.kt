/*
 * Gson request body for one action of a GL routine, made of a name and a list of GLParams, both
 * nullable.
 */
package com.selnozo.companion.settingskit.data.request

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.settingskit.data.model.GLParams

class GLActionRequest(

	@SerializedName("name")
	private val name: String?,

	@SerializedName("params")
	private val params: List<GLParams>?
)
