/*
 * Pages finished charging sessions (order statuses 3, 5, 7) twenty per page from one of two
 * endpoints chosen by isGsm. It tags each item with a display type that groups sessions by
 * calendar month of effectiveStartTime. Both branches share the same page arithmetic and
 * buildDisplayList. lastItemTime links each page's first item to the previous page's last one and
 * is reset when page 0 loads.
 */
package vn.selnozo.chargingkit.datasources.paging

import androidx.paging.PagingState
import androidx.paging.rxjava3.RxPagingSource
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.corenetwork.BaseResponse
import io.reactivex.rxjava3.core.Single
import org.json.JSONException
import org.json.JSONObject
import vn.selnozo.chargingkit.datasources.remote.api.ChargingApiClient
import vn.selnozo.chargingkit.repositories.request.SearchBookingRequest
import vn.selnozo.chargingkit.repositories.transformers.toBookingChargingStation
import vn.selnozo.chargingkitapi.models.BookingChargingStation

class ChargingHistoryDataSource(
    private val api: ChargingApiClient,
    private val isGsm: Boolean,
) : RxPagingSource<Int, BookingChargingStation>() {
    /**
     * Null after a reset or an empty page, in which case the next page's first item opens a new
     * month group.
     */
    private var lastItemTime: Long? = null

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, BookingChargingStation>> {
        val page = params.key ?: 0
        // Clearing on the first load keeps a refresh from continuing the month of the list it
        // replaces.
        if (page == 0) {
            lastItemTime = null
        }
        // The branches differ only in the API call, so any change to the mapping or paging must be
        // made in both.
        if (isGsm) {
            return api.getGsmChargingHistory(
                page = page,
                size = 20,
                request = SearchBookingRequest(
                    orderStatus = listOf(3, 5, 7)
                )
            ).map<LoadResult<Int, BookingChargingStation>> {
                val remoteItems = it.data.orEmpty()
                val totalRecords = parseTotalRecords(it)
                // Last zero-based page index: 21 records gives 1 - 1 + 1 = 1, so page 1 is last;
                // 20 records gives 0, so page 0 is last and gets no nextKey.
                val pageCount = (totalRecords / 20) - 1  + if (totalRecords % 20 > 0) 1 else 0
                val isInLastPage = page == pageCount
                val items = remoteItems.map { item -> item.toBookingChargingStation() }
                val filtered = buildDisplayList(isInLastPage, items)
                // Read by buildDisplayList on the next load, so it is set only after this page's
                // list is built.
                lastItemTime = filtered.lastOrNull()?.effectiveStartTime
                LoadResult.Page(
                    data = filtered,
                    prevKey = null,
                    nextKey = if (page < pageCount) page + 1 else null,
                )
            }.onErrorReturn { LoadResult.Error(it) }
        } else {
            return api.searchChargingSessionsByStatus(
                page = page,
                size = 20,
                request = SearchBookingRequest(
                    orderStatus = listOf(3, 5, 7)
                )
            ).map<LoadResult<Int, BookingChargingStation>> {
                val remoteItems = it.data.orEmpty()
                val totalRecords = parseTotalRecords(it)
                val pageCount = (totalRecords / 20) - 1  + if (totalRecords % 20 > 0) 1 else 0
                val isInLastPage = page == pageCount
                val items = remoteItems.map { item -> item.toBookingChargingStation() }
                val filtered = buildDisplayList(isInLastPage, items)
                lastItemTime = filtered.lastOrNull()?.effectiveStartTime
                LoadResult.Page(
                    data = filtered,
                    prevKey = null,
                    nextKey = if (page < pageCount) page + 1 else null,
                )
            }.onErrorReturn { LoadResult.Error(it) }
        }
    }

    /**
     * No refresh key, so a refresh starts from page 0 unless the pager supplies an initial key.
     */
    override fun getRefreshKey(state: PagingState<Int, BookingChargingStation>): Int? {
        return null
    }

    companion object

    /**
     * Receives true only when the item before a month break was a Header, which makes that group a
     * single HeaderFooter item.
     */
    private fun getPreviousItemType(isEndItem: Boolean): BookingChargingStation.DisplayType {
        return if (isEndItem) BookingChargingStation.DisplayType.HeaderFooter
        else BookingChargingStation.DisplayType.Footer
    }

    /**
     * Continuing item: Middle, or Footer when it ends the whole list.
     */
    private fun getMiddleItemType(isEndItem: Boolean): BookingChargingStation.DisplayType {
        return if (isEndItem) BookingChargingStation.DisplayType.Footer
        else BookingChargingStation.DisplayType.Middle
    }

    private fun getHeaderItemType(isEndItem: Boolean): BookingChargingStation.DisplayType {
        return if (isEndItem) BookingChargingStation.DisplayType.HeaderFooter
        else BookingChargingStation.DisplayType.Header
    }

    private fun parseTotalRecords(response: BaseResponse<*>?): Int {
        return try {
            // Metadata that fails to parse or lacks a numeric totalRecords throws JSONException,
            // giving 0.
            JSONObject(response?.metadata.toString()).getInt("totalRecords")
        } catch (e: JSONException) {
            0
        }
    }

    // Marks items as header/middle/footer of a time group; the last item of the previous page
    // decides whether the first item continues that group.
    private fun buildDisplayList(
        isInLastPage: Boolean,
        list: List<BookingChargingStation>,
    ): List<BookingChargingStation> {
        if (list.isEmpty()) {
            return emptyList()
        }
        val filtered = arrayListOf<BookingChargingStation>()
        // The first item ends the whole list only when it is the sole item on the last page.
        val isEndItem = list.lastIndex == 0 && isInLastPage
        // Compares with the previous page's last item, which stays as it was emitted, so a break
        // here only starts a Header.
        val itemType = if (this@ChargingHistoryDataSource.lastItemTime != null
            && TimeUtils.isSameMonth(this@ChargingHistoryDataSource.lastItemTime!!, list.first().effectiveStartTime)
        ) {
            getMiddleItemType(isEndItem)
        } else {
            getHeaderItemType(isEndItem)
        }
        filtered.add(list.first().copy(displayType = itemType))

        if (list.size > 1) {
            for (i in 1 until list.size) {
                val item = list[i]
                val previousItem = list[i - 1]
                // True only for the final index on the last page, so the list's final group closes
                // as Footer or HeaderFooter.
                val isEnd = i == list.lastIndex && isInLastPage
                // Example on a non-last page after a March item, with months Mar, Apr: Mar becomes
                // Middle, then Apr differs, so Mar is retyped Footer and Apr becomes Header.
                if (TimeUtils.isSameMonth(previousItem.effectiveStartTime, item.effectiveStartTime)) {
                    filtered.add(item.copy(displayType = getMiddleItemType(isEnd)))
                } else {
                    // The condition holds when the previous item was typed as a header.
                    filtered[i - 1].displayType = getPreviousItemType(filtered[i - 1].displayType == BookingChargingStation.DisplayType.Header)
                    // Only the entry before the break is retyped; the new item opens the next
                    // group.
                    filtered.add(item.copy(displayType = getHeaderItemType(isEnd)))
                }
            }
        }
        return filtered
    }
}
