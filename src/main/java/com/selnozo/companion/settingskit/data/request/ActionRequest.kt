/*
 * Gson request body for one routine action, made of a name and a list of Params, both nullable.
 */
package com.selnozo.companion.settingskit.data.request

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.settingskit.data.model.Params

class ActionRequest(

	@SerializedName("name")
	private val name: String?,

	@SerializedName("params")
	private val params: List<Params>?
)
