/*
 * Gson request body for a routine whose actions are ActionRequest items; isEnabled, type and
 * commands are non-null, and the other fields may be null.
 */
package com.selnozo.companion.settingskit.data.request

import com.google.gson.annotations.SerializedName

class RoutineRequest(

	@SerializedName("id")
	private val id: String?,

	@SerializedName("isEnabled")
	private val isEnabled: Boolean,

	@SerializedName("name")
	private val name: String?,

	@SerializedName("type")
	private val type: String,

	@SerializedName("commands")
	private val commands: List<String>,

	@SerializedName("actions")
	private val actions: List<ActionRequest>?
)
