/*
 * Exposes the view model's toggleAll as a no-argument function that can be passed as a callback.
 */
package com.selnozo.companion.feature.community.presentation.notification

class NotificationScreenToggleAll(
    private val viewModel: NotificationViewModel,
) : Function0<Unit> {

    override fun invoke() = viewModel.toggleAll()

}
