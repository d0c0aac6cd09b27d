/*
 * Pages paid charging bills from the payment API for the Paging library. The bills are filtered by
 * the optional bill types, vin code and date range given at construction. Keys are zero-based page
 * numbers, and each load fetches one page of 20 and maps its DTOs to GLBillModel. IO and HTTP
 * failures become LoadResult.Error, while any other exception propagates.
 */
package com.selnozo.companion.globalkit.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.selnozo.companion.globalkit.data.remote.GLPaymentApi
import com.selnozo.companion.globalkit.model.GLBillModel
import java.io.IOException
import retrofit2.HttpException
import timber.log.Timber

class BillDataSource(
	private val api: GLPaymentApi,
	private val billType: List<String>?,
	private val vinCode: String?,
	private val startDate: Long?,
	private val endDate: Long?
) : PagingSource<Int, GLBillModel>() {
	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GLBillModel> {
		// The first load has no key and starts at page 0.
		val currentPage = params.key ?: 0
		Timber.e("params: $params")
		Timber.e("billType: $billType")
		Timber.e("currentPage: $currentPage")
		Timber.e("vinCode: $vinCode")
		Timber.e("startDate: $startDate")
		Timber.e("endDate: $endDate")
		return try {
			val data = fetchBills(billType, page = currentPage)
			LoadResult.Page(
				data = data,
				prevKey = if (currentPage == 0) null else currentPage - 1,
				nextKey = if (data.size == limit) currentPage + 1 else null
			)
		} catch (e: IOException) {
			LoadResult.Error(e)
		} catch (e: HttpException) {
			LoadResult.Error(e)
		}
	}

	override fun getRefreshKey(state: PagingState<Int, GLBillModel>): Int? {
		// Recovers the anchor page's own number from a neighbour key: prevKey 2 plus 1, or nextKey
		// 4 minus 1, both give 3. With no anchor it returns null and loading restarts at page 0.
		return state.anchorPosition?.let { anchorPosition ->
			state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
				?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
		}
	}

	/**
	 * This method suspends the current
	 * coroutine and fetches the bills
	 * from the API.
	 */
	private suspend fun fetchBills(
		billType: List<String>?,
		page: Int
	): List<GLBillModel> {
		val responseDto = api.getChargingBills(
			fromDate = startDate,
			pageNumber = page,
			pageSize = limit,
			toDate = endDate,
			vinCode = vinCode,
			paid = true,
			billType = billType
		)

		// Null data becomes an empty page, which ends paging.
		return responseDto.data?.map { GLBillModel.fromDto(it) } ?: emptyList()
	}

	companion object {
		/**
		 * This value serves both as the requested page size and as the full-page test in load.
		 */
		private const val limit = 20
	}


}
