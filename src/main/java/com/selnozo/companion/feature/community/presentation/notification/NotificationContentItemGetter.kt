/*
 * Turns a per-item key function into an index lookup over a fixed message list.
 */
package com.selnozo.companion.feature.community.presentation.notification

import com.selnozo.companion.feature.community.domain.model.CommunityMessage

class NotificationContentItemGetter(
    private val contentKey: (Int, CommunityMessage) -> Any,
    private val items: List<CommunityMessage>,
) : Function1<Int, Any?> {

    /**
     * An index outside the list throws IndexOutOfBoundsException before contentKey is called.
     */
    fun getItem(index: Int) = contentKey(index, items[index])

    override fun invoke(pIndex: Int): Any? = getItem(pIndex)

}
