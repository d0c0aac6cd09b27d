/*
 * Forwards each NotificationEvent to the view model's intent through a plain single-argument
 * function.
 */
package com.selnozo.companion.feature.community.presentation.notification

class NotificationScreenIntent(
    private val viewModel: NotificationViewModel
) : Function1<NotificationEvent, Unit> {

    override fun invoke(pEvent: NotificationEvent) = viewModel.intent(pEvent)

}
