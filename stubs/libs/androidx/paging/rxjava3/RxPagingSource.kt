// Stand-in for Paging's RxJava 3 RxPagingSource (androidx.paging:paging-rxjava3, not served here),
// built on the served PagingSource and kotlinx-coroutines-rx3: each load waits for the Single that
// loadSingle returns.
package androidx.paging.rxjava3

import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        loadSingle(params).await()
}
