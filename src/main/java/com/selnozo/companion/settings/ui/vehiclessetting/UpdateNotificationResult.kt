/*
 * Pairs a notification setting with a target check state so both can be returned as one result.
 */
package com.selnozo.companion.settings.ui.vehiclessetting

import com.selnozo.companion.notificationkit.domain.model.NotificationSetting

data class UpdateNotificationResult(
    val stateTargetCheck: Boolean, val notificationSetting: NotificationSetting
)
