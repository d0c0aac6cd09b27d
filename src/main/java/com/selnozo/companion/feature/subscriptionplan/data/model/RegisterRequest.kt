/*
 * JSON body for the register call, where every field defaults to null so callers fill only what
 * they need.
 */
package com.selnozo.companion.feature.subscriptionplan.data.model

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
	@SerializedName("subscriptionGroupId")
	val subscriptionGroupId: String? = null,
	@SerializedName("subscriptionIds")
	val subscriptionIds: List<String>? = null,
	@SerializedName("switchPlan")
	val switchPlan: Boolean? = null,
)
