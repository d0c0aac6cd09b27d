/*
 * Exposes the view model's onUnSelected as a message callback, matching the onUnSelected parameter
 * of the item composer.
 */
package com.selnozo.companion.feature.community.presentation.notification

import com.selnozo.companion.feature.community.domain.model.CommunityMessage

class NotificationScreenOnUnSelected(
    private val viewModel: NotificationViewModel,
) : Function1<CommunityMessage, Unit> {

    override fun invoke(pMessage: CommunityMessage) = viewModel.onUnSelected(pMessage)

}
