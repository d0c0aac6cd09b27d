/*
 * Holds a quick search outcome: an engine, user or search error, or the suggestions. hasError is
 * true whenever any error field is set, whether or not there are suggestions.
 */
package com.selnozo.companion.map.wrapper.searching

import com.here.sdk.core.errors.InstantiationErrorException
import com.here.sdk.search.SearchError
import com.here.sdk.search.Suggestion
import com.selnozo.companion.map.wrapper.support.BaseResult
import com.selnozo.companion.map.wrapper.support.UserError

data class QuickSearchResult(
    override val engineError: InstantiationErrorException? = null,
    override val userError: UserError? = null,
    val searchError: SearchError? = null,
    val suggestions: List<Suggestion>? = null
): BaseResult {
    override val hasError: Boolean
        get() = engineError != null || userError != null || searchError != null
}
