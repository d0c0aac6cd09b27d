/*
 * Loads a paged voucher list, with an optional VIN and status filter, into a single UI state.
 * Screens send UiAction values through emitAction; the collector started in init hands each one to
 * handleAction, which calls fetchVouchers with a page number and the filters. The filters live in
 * the two relays, so refreshes and later pages reuse the last filter set by a Filter action. Each
 * fetch collects a repository flow and merges the result into uiStateFlow, replacing the list on
 * refresh and appending to it when paging.
 */
package com.selnozo.companion.voucher.vouchers

import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import com.selnozo.companion.promotionkit.domain.model.VoucherStatus
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class VouchersViewModel @Inject constructor(
    private val voucherRepository: VoucherRepository,
) : BaseViewModel() {

	/**
	 * The request in flight, kept so that a new refresh can cancel it and so that paging can tell
	 * whether a request is still running.
	 */
	private var apiJob: Job? = null

	/**
	 * Filter values written by updateFilters and read back by InitOrRefresh and LoadMore; Invalid
	 * stands for no filter.
	 */
	val vinCodeRelay = BehaviorRelay.createDefault<Validity<String>>(Validity.Invalid)
	val statusRelay = BehaviorRelay.createDefault<Validity<VoucherStatus>>(Validity.Invalid)

	private val uiStateFlow = MutableStateFlow(UiState())
	val uiState: StateFlow<UiState>
		get() = uiStateFlow

	/**
	 * Collected by the flow started in init, which handles actions one at a time in the order they
	 * were emitted.
	 */
	private val actionFlow = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)

	init {
		actionFlow
			.map { handleAction(it) }
			.launchIn(viewModelScope)
	}

	/**
	 * Pages are counted from zero, with 10 items per request.
	 */
	private fun fetchVouchers(isRefresh: Boolean, page: Int, vinCode: String?, status: VoucherStatus?) {
		val isApiRunning = apiJob?.isActive == true
		val hasNext = uiState.value.hasNext
		Timber.d("---> isRefresh:$isRefresh, isApiRunning: $isApiRunning, hasNext:$hasNext")
		// Only a refresh may interrupt a running request; paging needs an idle job and a next page
		if (isRefresh || (!isApiRunning && hasNext)) {
			// Cancelling first means only the latest refresh can write its results into the state.
			apiJob?.cancel()
			apiJob = viewModelScope.launch {
				voucherRepository.getVouchersPage(page, 10, vinCode, status)
					.onStart {
						if (isRefresh) {
							showLoading(ProgressType.ProgressDialog)
						} else {
							uiStateFlow.update { it.copy(isLoadingMore = true) }
						}
					}
					.flowOn(Dispatchers.IO)
					.catch { handleError(it) }
					.onCompletion {
						if (isRefresh) {
							// onCompletion also runs on error, so the loading indicator is cleared;
							// a job cancelled by a newer refresh leaves the indicator to that refresh.
							if (it !is CancellationException) resetState()
						} else {
							uiStateFlow.update { it.copy(isLoadingMore = false) }
						}
					}
					.collect { (totalPage, vouchers) ->
						val hasNextPage = page + 1 < totalPage
						Timber.d("---> page: $page, totalPage:$totalPage, voucherSize: ${vouchers.size}, hasNextPage:$hasNextPage")
						uiStateFlow.update { state ->
							val list =
								if (isRefresh) arrayListOf() else (uiStateFlow.value.vouchersVehicle ?: emptyList()).toArrayList()
							list.addAll(vouchers)
							state.copy(
								vouchersVehicle = list,
								isEmptyVoucherVisible = page == 0 && vouchers.isEmpty(),
								hasNext = hasNextPage,
								page = page,
								totalPage = totalPage,
								isRefresh = isRefresh
							)
						}
					}
			}

		}
	}

	private fun handleAction(action: UiAction) {
		when (action) {
			is UiAction.InitOrRefresh -> {
				val status = statusRelay.currentValue()
				fetchVouchers(true, 0, vinCodeRelay.currentValue(), status)
			}
			is UiAction.Filter -> {
				fetchVouchers(true, 0, action.vinCode, action.voucherStatus)
				// The new filters are stored so that LoadMore and InitOrRefresh keep using them.
				updateFilters(action.vinCode, action.voucherStatus)
			}
			is UiAction.LoadMore -> {
				// The next page is one past the last page that loaded, starting from the default
				// 0.
				val page = uiStateFlow.value.page + 1
				val status = statusRelay.currentValue()
				fetchVouchers(false, page, vinCodeRelay.currentValue(), status)
			}
		}
	}

	fun emitAction(action: UiAction) = viewModelScope.launch {
		actionFlow.emit(action)
	}

	private fun updateFilters(vinCode: String?, voucherStatus: VoucherStatus?) {
		vinCodeRelay.accept(if (vinCode != null) Validity.Valid(vinCode) else Validity.Invalid)
		statusRelay.accept(if (voucherStatus != null) Validity.Valid(voucherStatus) else Validity.Invalid)
		// The filtered flag is true if either the VIN or the status filter is set.
		uiStateFlow.update { it.copy(inFilter = vinCode != null || voucherStatus != null) }
	}

	/**
	 * hasNext starts as true, so the first fetch passes the paging check in fetchVouchers.
	 */
	data class UiState(
		val vouchersVehicle: List<VoucherItem>? = null,
		val isEmptyVoucherVisible: Boolean = true,
		val hasNext: Boolean = true,
		val page: Int = 0,
		val totalPage: Int = 0,
		val inFilter: Boolean = false,
		val isLoadingMore: Boolean = false,
		val isRefresh: Boolean = true,
	)

	sealed class UiAction {
		object InitOrRefresh : UiAction()
		object LoadMore : UiAction()
		data class Filter(val vinCode: String?, val voucherStatus: VoucherStatus?) : UiAction()
	}

	companion object {
	}
}
