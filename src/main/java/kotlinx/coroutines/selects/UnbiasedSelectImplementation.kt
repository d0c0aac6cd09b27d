/*
 * Holds each registered select clause in a list instead of registering it at once; when p runs, D
 * shuffles that list, passes each entry to x in the new order and empties it, and only then is the
 * superclass p called.
 */
package kotlinx.coroutines.selects

import kotlin.coroutines.CoroutineContext

/**
 * Shuffles all the clauses before registering them and delegates the rest of the work to [SelectImplementation].
 */
@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() :
    SelectImplementation<R>(null as CoroutineContext?) {
    private val j: MutableList<SelectImplementation.ClauseData> = ArrayList()

    private fun D() {
        try {
            j.shuffle()
            for (cd in j)
                x(cd)
        } finally {
            // Clearing in finally leaves the list empty even if x throws, so a later p never sees
            // old clauses.
            j.clear()
        }
    }

    override fun SelectClause0.b(block: suspend () -> R) {
        j.add(ClauseData(
            d(),
            a(),
            c(),
            SelectKt.i(),
            block,
            b(),
        ))
    }

    override fun <Q> SelectClause1<Q>.g(block: suspend (Q) -> R) {
        j.add(ClauseData(
            d(),
            a(),
            c(),
            null,
            block,
            b(),
        ))
    }

    override suspend fun p(): R? {
        D()
        return super.p()
    }
}
