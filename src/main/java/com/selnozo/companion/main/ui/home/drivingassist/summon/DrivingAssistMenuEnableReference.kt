/*
 * Suspending callback that hands each driving-assist menu enabled flag to the fragment's
 * handleDrivingAssistMenuEnable.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

internal class DrivingAssistMenuEnableReference(
    private val fragment: SummonModeFragment
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        fragment.handleDrivingAssistMenuEnable(enabled)
    }
}
