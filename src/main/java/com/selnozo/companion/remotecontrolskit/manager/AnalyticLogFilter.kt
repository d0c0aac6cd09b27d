/*
 * Passes only Success and Errors responses; any other RemoteItemResponses kind, such as
 * Initialized, is filtered out.
 */
package com.selnozo.companion.remotecontrolskit.manager

import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import io.reactivex.rxjava3.functions.Predicate

internal object AnalyticLogFilter : Predicate<RemoteItemResponses> {
    override fun test(t: RemoteItemResponses) = t is RemoteItemResponses.Success || t is RemoteItemResponses.Errors
}
