/*
 * Lists the kinds of safety-driving state the dashboard can show.
 */
package com.selnozo.companion.feature.home.presentation.dashboard

enum class SafetyDrivingType {
    DrivingScoreConsent,
    SoftwareNeedUpdated,
    DrivingScoreScreen,
}
