/*
 * Holds a full search outcome as MapLocation places or as up to three errors. hasError looks only
 * at the error fields. describe prints each error's message or name, and shows null for any error
 * that is absent.
 */
package com.selnozo.companion.map.wrapper.searching

import com.here.sdk.core.errors.InstantiationErrorException
import com.selnozo.companion.map.model.MapLocation
import com.here.sdk.search.SearchError
import com.selnozo.companion.map.wrapper.support.BaseResult
import com.selnozo.companion.map.wrapper.support.UserError

data class SearchResult(
    override val engineError: InstantiationErrorException? = null,
    override val userError: UserError? = null,
    val searchError: SearchError? = null,
    val places: List<MapLocation>? = null,
): BaseResult {

    override val hasError: Boolean
        get() = engineError != null || userError != null || searchError != null

    override val describe: String
        get() = "engineError=${engineError?.message}, " +
                "userError=${userError?.name}, " +
                "searchError=${searchError?.name}"
}
