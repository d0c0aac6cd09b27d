/*
 * Loads the GL charging history one page at a time for the Paging library through RxJava. It asks
 * the API for pages of 20 and tags each row with a display type that groups rows by calendar
 * month: Header opens a month, Middle continues it, Footer closes it, and HeaderFooter marks a row
 * that is alone. Grouping across a page border depends on lastItemTime, which each load reads and
 * then overwrites, so pages must load in order from page 0.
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
import vn.selnozo.chargingkit.repositories.transformers.gl.toGLChargingHistoryData
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingHistoryData

class GLChargingHistoryDataSource(
    private val api: ChargingApiClient
) : RxPagingSource<Int, GLChargingHistoryData>() {

    companion object {
        /**
         * The page size is sent to the server and is also the divisor in the page-count math, so
         * the two stay consistent.
         */
        private const val PAGE_SIZE = 20
    }

    // Start time of the last item of the previously loaded page
    private var lastItemTime: Long? = null

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, GLChargingHistoryData>> {
        // A null key means a first load or a refresh, since getRefreshKey returns null. Either way
        // it starts at page 0 and drops the month carried over from an earlier list.
        val page = params.key ?: 0
        if (page == 0) {
            lastItemTime = null
        }

        return api.getChargingHistory(page = page, size = PAGE_SIZE)
            .map<LoadResult<Int, GLChargingHistoryData>> { it ->
                val remoteResult = it.data ?: arrayListOf()
                val totalItems = extractTotalRecords(it)
                // This is the index of the last page. 45 records give 2 - 1 + 1 = 2, so pages 0 to
                // 2. 40 records give 2 - 1 + 0 = 1. With 0 records it is -1, so no page is treated
                // as last and nextKey is null.
                val pageCount = (totalItems / PAGE_SIZE - 1) + (if (totalItems % PAGE_SIZE > 0) 1 else 0)

                val isLast = page == pageCount
                val result = remoteResult.map { item ->
                    item.toGLChargingHistoryData()
                }

                // This must run before lastItemTime is overwritten, because the first row is
                // compared with the previous page's last row.
                val updatedList = arrangeResponseItems(isLast, result)
                lastItemTime = updatedList.lastOrNull()?.startDateTime

                LoadResult.Page(
                    data = updatedList,
                    prevKey = null,
                    nextKey = if (page < pageCount) page + 1 else null
                )
            }
            .onErrorReturn {
                // Failures, including exceptions thrown inside map, become an error result for the
                // Paging library instead of ending the stream.
                LoadResult.Error(it)
            }
    }

    private fun extractTotalRecords(response: BaseResponse<*>?): Int {
        return try {
            // The metadata's text form is parsed as JSON. Text that is not a JSON object, or a
            // missing or non-integer totalRecords, raises JSONException, and the count falls back
            // to 0.
            JSONObject(response?.metadata.toString())
                .getInt("totalRecords")
        } catch (e: JSONException) {
            0
        }
    }

    private fun resolveMiddleType(isLast: Boolean): GLChargingHistoryData.DisplayType {
        return if (isLast) {
            GLChargingHistoryData.DisplayType.Footer
        } else {
            GLChargingHistoryData.DisplayType.Middle
        }
    }

    private fun resolveHeaderType(isLast: Boolean): GLChargingHistoryData.DisplayType {
        return if (isLast) {
            GLChargingHistoryData.DisplayType.HeaderFooter
        } else {
            GLChargingHistoryData.DisplayType.Header
        }
    }

    /**
     * The argument is true when the row being closed had opened its own month, which turns that
     * row into HeaderFooter.
     */
    private fun resolveFooterType(isLast: Boolean): GLChargingHistoryData.DisplayType {
        return if (isLast) {
            GLChargingHistoryData.DisplayType.HeaderFooter
        } else {
            GLChargingHistoryData.DisplayType.Footer
        }
    }

    private fun arrangeResponseItems(isLastPage: Boolean, list: List<GLChargingHistoryData>): List<GLChargingHistoryData> {
        if (list.isEmpty()) {
            return emptyList()
        }

        val result = arrayListOf<GLChargingHistoryData>()
        // This covers a last page that holds one row. In a new month that row becomes
        // HeaderFooter, and in the previous page's month it becomes Footer.
        val isSingle = list.lastIndex == 0 && isLastPage
        val firstItem = list.first()
        result.add(
            firstItem.copy(displayType = when {
                // The first row continues a group only when lastItemTime is set and falls in the
                // same month. On page 0 it is null, so the row opens a group.
                lastItemTime?.let { TimeUtils.isSameMonth(it, firstItem.startDateTime) } == true -> resolveMiddleType(isSingle)
                else -> resolveHeaderType(isSingle)
            })
        )

        if (list.size > 1) {
            for ((index, item) in list.withIndex()) {
                if (index == 0) {
                    continue
                }

                val isLastItem = index == list.lastIndex && isLastPage
                if (TimeUtils.isSameMonth(list[index - 1].startDateTime, item.startDateTime)) {
                    result.add(item.copy(displayType = resolveMiddleType(isLastItem)))
                } else {
                    // A month change closes the group before it by retagging that row in place.
                    // A row that opened its group becomes HeaderFooter, since it is alone in
                    // its group.
                    result[index - 1].displayType = resolveFooterType(result[index - 1].displayType == GLChargingHistoryData.DisplayType.Header)
                    result.add(item.copy(displayType = resolveHeaderType(isLastItem)))
                }
            }
        }

        return result
    }

    /**
     * With no anchor, a refresh always reloads from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, GLChargingHistoryData>): Int? = null

}
