/*
 * Request body carrying an intent id and client secret, which Gson writes from the private fields
 * under these names.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

data class PaymentIntentRequest(
	@SerializedName("id")
	private val id: String?,
	@SerializedName("clientSecret")
	private val clientSecret: String?
)
