/*
 * Holds the outcome of a route calculation: an engine instantiation error, a user error, a routing
 * error or the list of routes. It reports failure through the BaseResult properties hasError and
 * describe.
 */
package com.selnozo.companion.map.wrapper.routing

import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.routing.Route
import com.here.sdk.routing.RoutingError
import com.selnozo.companion.map.wrapper.support.BaseResult
import com.selnozo.companion.map.wrapper.support.UserError

data class RouteResult(
    override val engineError: InstantiationErrorException? = null,
    override val userError: UserError? = null,
    val routingError: RoutingError? = null,
    val listRoute: List<Route>? = null,
): BaseResult {

    /**
     * Only the three error fields decide failure and listRoute is not checked, so a result holding
     * routes and an error still counts as failed.
     */
    override val hasError: Boolean
        get() = engineError != null || userError != null || routingError != null

    override val describe: String
        get() = "engineError=${engineError?.message}, " +
                "userError=${userError?.name}, " +
                "routingError=${routingError?.name}"
}
