package com.selnozo.companion.feature.community.data.model.request

import com.google.gson.annotations.SerializedName

/** Body of CommunityApi.selectCategories: the ids of the categories that the user picked. */
class SelectCategoryRequest(
    @SerializedName("CategoryIDs")
    private val categoryIds: List<String>
)
