/*
 * Exposes the view model's onSelected as a message callback, matching the onSelected parameter of
 * the item composer.
 */
package com.selnozo.companion.feature.community.presentation.notification

import com.selnozo.companion.feature.community.domain.model.CommunityMessage

class NotificationScreenOnSelected(
    private val viewModel: NotificationViewModel,
) : Function1<CommunityMessage, Unit> {

    override fun invoke(pMessage: CommunityMessage) = viewModel.onSelected(pMessage)

}
