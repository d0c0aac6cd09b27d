/*
 * Pairs a success flag with an optional learn-more payload; both default to empty.
 */
package com.selnozo.companion.notification.ui.fota

import com.selnozo.companion.vehiclekit.domain.response.FotaLearnMoreDto

data class LearnMoreResult(
    val success: Boolean = false,
    val learnMoreDto: FotaLearnMoreDto? = null
)
