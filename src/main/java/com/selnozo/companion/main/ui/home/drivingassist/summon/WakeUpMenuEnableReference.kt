/*
 * Suspending callback that hands each wake-up menu enabled flag to the fragment's
 * handleWakeUpMenuEnable.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

internal class WakeUpMenuEnableReference(
    private val fragment: SummonModeFragment
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        fragment.handleWakeUpMenuEnable(enabled)
    }
}
