/*
 * Supplies an index-to-value function over a fixed message list that returns null for every valid
 * index, so rows carry no content type.
 */
package com.selnozo.companion.feature.community.presentation.notification

import com.selnozo.companion.feature.community.domain.model.CommunityMessage

class NotificationContentItemKeyGetter(
    private val items: List<CommunityMessage>,
) : Function1<Int, Any?> {

    // Items have no content type; the lookup only checks the index.
    fun getItemKey(index: Int): Any? {
        items[index]
        return null
    }

    override fun invoke(pIndex: Int): Any? = getItemKey(pIndex)

}
