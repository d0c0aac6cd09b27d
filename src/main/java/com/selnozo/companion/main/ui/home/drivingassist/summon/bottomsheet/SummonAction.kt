/*
 * The only action the summon sheet reports: a come-to-me request.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon.bottomsheet

sealed class SummonAction {
    internal object ComeToMe : SummonAction()
}
