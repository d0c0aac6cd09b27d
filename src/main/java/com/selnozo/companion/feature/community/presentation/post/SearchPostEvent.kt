package com.selnozo.companion.feature.community.presentation.post

import com.selnozo.companion.feature.community.domain.model.SearchItem

/** What the post search screen sends to SearchPostViewModel. */
sealed interface SearchPostEvent {
    object LoadMore : SearchPostEvent
    class OnQueryChanged(val query: String) : SearchPostEvent
    class OnItemClicked(val item: SearchItem) : SearchPostEvent
}
