/*
 * Holds the optional image URL returned after a comment's image is edited.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class EditImageCommentResponse(
    @SerializedName("ImageUrl") val imageUrl: String? = null,
)
