/*
 * Gson body for creating a post in a category with a title and content. The images list defaults
 * to null, which Gson's default settings omit, so a post without images sends no Images key.
 */
package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

data class PostEntityRequest(
    @SerializedName("CategoryID")
    private val categoryID: String,
    @SerializedName("Content")
    private val content: String,
    @SerializedName("Title")
    private val title: String,
    @SerializedName("Images")
    private val images: List<ImageInfoEntity>? = null
)
