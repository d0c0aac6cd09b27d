/*
 * Suspending callback that forwards each summon route, including null, to the fragment's
 * handleRoute.
 */
package com.selnozo.companion.main.ui.home.drivingassist.summon

import com.here.sdk.routing.Route

internal class HandleRouteReference(
    private val fragment: SummonModeFragment
) : suspend (Route?) -> Unit {
    override suspend operator fun invoke(route: Route?) {
        fragment.handleRoute(route)
    }
}
