/*
 * Wraps post creation in a cold Flow. Once collected, it calls one repository helper and emits
 * that helper's single string result.
 */
package com.selnozo.companion.feature.community.data.repository

import com.selnozo.companion.feature.community.data.common.ImageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun createPost(
    title: String,
    content: String,
    categoryId: String,
    images: List<ImageInfo>,
    repository: CommunityRepositoryImpl
): Flow<String> = flow {
    // Any non-empty image list takes the image path, and an empty list creates a text-only post.
    if (images.isNotEmpty()) {
        val post = CommunityRepositoryImpl.resumeCreatePostWithImages(images, title, content, categoryId, repository)
        emit(post)
    } else {
        val post = CommunityRepositoryImpl.resumeCreatePostText(title, content, categoryId, repository)
        emit(post)
    }
}
