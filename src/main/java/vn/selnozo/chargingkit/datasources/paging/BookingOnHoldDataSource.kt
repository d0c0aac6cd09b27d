/*
 * Pages bookings with order status 6 ten per page and passes the parsed totalRecords into each
 * mapped item. loadedCount sums item counts across loads and stops paging once it reaches that
 * total; page 0 resets it.
 */
package vn.selnozo.chargingkit.datasources.paging

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.core.Single
import org.json.JSONException
import org.json.JSONObject
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.repositories.request.SearchBookingRequest
import vn.selnozo.chargingkit.repositories.transformers.toBookingChargingStation
import vn.selnozo.chargingkitapi.models.BookingChargingStation

class BookingOnHoldDataSource(
    private val api: ChargingApiClient
) : RxPagingSource<Int, BookingChargingStation>() {
    /**
     * Number of items received since the last page 0 load, so it is only right if pages arrive in
     * order.
     */
    private var loadedCount: Int = 0

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, BookingChargingStation>> {
        val page = params.key ?: 0
        if (page == 0) {
            loadedCount = 0
        }
        
        return api.getBookingListByStatus(
            page = page,
            size = 10,
            request = SearchBookingRequest(
                orderStatus = listOf(6)
            )
        ).map<LoadResult<Int, BookingChargingStation>> {
            val totalRecords = parseTotalRecords(it)
            val data = it.data.orEmpty().map { item -> item.toBookingChargingStation(totalRecords) }

            // With 25 records, pages 0, 1, 2 bring this to 10, 20, 25, so page 2 gets no nextKey;
            // a total of 0 ends paging after the first page.
            loadedCount += data.size

            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (loadedCount < totalRecords) { page + 1 } else null,
            )
        }.onErrorReturn { LoadResult.Error(it) }
    }

    /**
     * A refresh reloads from page 0 unless the pager supplies an initial key.
     */
    override fun getRefreshKey(state: PagingState<Int, BookingChargingStation>): Int? {
        return null
    }

    companion object

    private fun parseTotalRecords(response: BaseResponse<*>?): Int {
        return try {
            // Unparsable metadata or a missing totalRecords gives 0.
            JSONObject(response?.metadata.toString()).getInt("totalRecords")
        } catch (e: JSONException) {
            0
        }
    }
}
