/*
 * Request body for a remote command; Gson reads the private fields by reflection and writes them
 * under the snake_case keys, and tag is the only nullable one.
 */
package com.selnozo.companion.remotecontrolskit.domain.request

import com.google.gson.annotations.SerializedName

class RemoteDataRequest(
    @SerializedName("message_name") private var messageName: String,
    @SerializedName("message_content") private var messageContent: String,
    @SerializedName("sess_id") private var sessionId: String,
    @SerializedName("timestamp") private var timestamp: String,
    @SerializedName("signature") private var signature: String,
    @SerializedName("tag") private var tag: String?,
    @SerializedName("user_id") private var userId: String,
)
