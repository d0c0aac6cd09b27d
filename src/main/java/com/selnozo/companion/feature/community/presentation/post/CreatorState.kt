/*
 * Holds the editable form state for the post and comment creators. Both variants expose images, so
 * image handling works on either without casting. Each adds its own validity check and an id flag
 * that marks editing an existing item rather than creating one.
 */
package com.selnozo.companion.feature.community.presentation.post

import com.selnozo.companion.feature.community.domain.model.Topic

sealed interface CreatorState {
    val images: List<String>

    /**
     * Bài viết (Post)
     * */
    data class Post(
        val id: String? = null,
        val topics: List<Topic> = emptyList(),
        val topicSelected: Topic? = null,
        val title: String = "",
        val content: String = "",
        val maxImage: Int = 10,
        override val images: List<String> = emptyList(),
    ) : CreatorState {
        // Trimming makes whitespace-only text count as empty, so a title of "  " fails; a topic
        // must also be chosen.
        val isValid: Boolean
            get() = title.trim().isNotEmpty() && content.trim().isNotEmpty() && topicSelected != null

        val hasId: Boolean
            get() = id != null
    }

    /**
     * Bình luận (Comment)
     * */
    data class Comment(
        val id: String? = null,
        val content: String = "",
        val maxImage: Int = 1,
        override val images: List<String> = emptyList(),
    ) : CreatorState {
        val isContentNotBlank: Boolean
            get() = content.trim().isNotEmpty()

        val hasId: Boolean
            get() = id != null
    }
}
