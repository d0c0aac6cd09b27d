/*
 * Suspending callback that hands each summon menu enabled flag to the fragment's
 * handleSummonModeMenuEnable.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

internal class SummonModeMenuEnableReference(
    private val fragment: SummonModeFragment
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(enabled: Boolean) {
        fragment.handleSummonModeMenuEnable(enabled)
    }
}
