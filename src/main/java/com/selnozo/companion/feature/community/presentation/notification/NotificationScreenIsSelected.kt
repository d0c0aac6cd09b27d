/*
 * Exposes the view model's per-message isSelected check as a function, matching the isSelected
 * parameter the item composer takes.
 */
package com.selnozo.companion.feature.community.presentation.notification

import com.selnozo.companion.feature.community.domain.model.CommunityMessage

class NotificationScreenIsSelected(
    private val viewModel: NotificationViewModel,
) : Function1<CommunityMessage, Boolean> {

    override fun invoke(pMessage: CommunityMessage) = viewModel.isSelected(pMessage)

}
