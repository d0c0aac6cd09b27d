/*
 * Drives a subscription dashboard screen: every UI action passed to accept goes through one shared
 * flow and is dispatched in order to a handler that either rewrites the single UiState or emits a
 * one-off command. Retrieving zips registered and available plan groups into flat subscription
 * lists, tagging each entry with its group's cpoName and registration flag, then reapplies any
 * active cpo filter. Filter and tab actions only rewrite state, while enrolling runs the register
 * use case under a progress dialog and reports success on the command flow. The lookup helpers
 * read allSub, so they find nothing until a retrieve has finished.
 */
package com.selnozo.companion.feature.subscriptionplan.ui.v2

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.feature.subscriptionplan.domain.model.GroupPlan
import com.selnozo.companion.feature.subscriptionplan.domain.model.Subscription
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.GetSubscriptionAvailableUseCase
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.GetSubscriptionRegisteredUseCase
import com.selnozo.companion.feature.subscriptionplan.domain.usecase.RegisterSubscriptionPlanUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionDashboardViewModel @Inject constructor(
    private val getSubscriptionAvailableUseCase: GetSubscriptionAvailableUseCase,
    private val getSubscriptionRegisteredUseCase: GetSubscriptionRegisteredUseCase,
    private val registerSubscriptionPlanUseCase: RegisterSubscriptionPlanUseCase,
    private val buildConfigManager: BuildConfigManager,
) : BaseViewModel() {

    /**
     * registeredList and planList always hold the unfiltered data, and the *Filtered lists are
     * what the current cpo filter leaves of them. allSub keeps every registered subscription of
     * each group, not only the first, plus all available ones.
     */
    data class UiState(
        val selectedTabPosition: Int = 0,
        val isOwner: Boolean = false,
        val allSub: List<Subscription> = listOf(),
        val registeredList: List<Subscription> = listOf(),
        val registeredListFiltered: List<Subscription> = listOf(),
        val planList: List<Subscription> = listOf(),
        val planListFiltered: List<Subscription> = listOf(),
        val isDataLoaded: Boolean = false,
        val cpoNextPlan: String? = null,
        val isFiltered: Boolean = false,
        val cpoFiltered: String? = null
    )

    sealed class UiAction {
        data class InitData(val isOwner: Boolean) : UiAction()
        data class Retrieve(val progressType: ProgressType) : UiAction()
        data class EnrollIn(val subscription: Subscription) : UiAction()
        /**
         * Switches to tab index 1 and then filters both lists to the given cpo.
         */
        data class ChooseNextPlanTapped(val cpoName: String?) : UiAction()
        data class FilterApply(val cpoName: String?) : UiAction()
        data class OnSelectedTab(val index: Int) : UiAction()
    }

    sealed class UiCommand {
        object RegisterSuccess : UiCommand()
    }

    /**
     * With no replay, an action is only seen by a collector already subscribed; the single extra
     * slot lets an emit finish while the collector is still busy with the previous action.
     */
    private val uiActionSharedFlow = MutableSharedFlow<UiAction>(
        extraBufferCapacity = 1
    )

    private val _uiStateFlow = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiStateFlow

    /**
     * With replay 0 a command emitted while nothing collects is lost, so the screen must be
     * collecting before an enrol finishes.
     */
    private val _commandSharedFlow = MutableSharedFlow<UiCommand>(replay = 0)
    /**
     * Get command flow
     */
    fun getCommandFlow(): SharedFlow<UiCommand> {
        return _commandSharedFlow
    }

    /**
     * Accept a user action
     */
    fun accept(action: UiAction): Job {
        // Each call launches its own coroutine, and the returned Job completes once the action is
        // handed to the shared flow, not when its handler's work is done.
        return viewModelScope.launch {
            uiActionSharedFlow.emit(action)
        }
    }

    init {
        // Actions are dispatched one at a time by this single collector; retrieve and enroll only
        // launch their own flows and return, so their work overlaps with later actions.
        uiActionSharedFlow.map(this::dispatch)
            .launchIn(viewModelScope)
    }

    private fun dispatch(action: UiAction) {
        when (action) {
            is UiAction.InitData -> {
                handleInitData(action)
            }
            is UiAction.Retrieve -> {
                handleRetrieveEffect(action)
            }
            is UiAction.EnrollIn -> {
                handleEnrollEffect(action)
            }
            is UiAction.ChooseNextPlanTapped -> {
                handleChooseNextPlan(action)
            }
            is UiAction.FilterApply -> {
                handleFilterApply(action)
            }
            is UiAction.OnSelectedTab -> {
                handleSelectedTab(action)
            }
        }
    }

    private fun handleSelectedTab(action: UiAction.OnSelectedTab) {
        // The index is stored as given, with no range check.
        _uiStateFlow.update { it.copy(selectedTabPosition = action.index) }
    }

    private fun handleEnrollEffect(action: UiAction.EnrollIn) {
        // Every value the registration flow emits becomes one RegisterSuccess, and flowOn moves
        // the upstream work and the emit onto the IO dispatcher.
        trackFlow(registerSubscriptionPlanUseCase.registerPlan(action.subscription.id), ProgressType.ProgressDialog)
            .map {
                UiCommand.RegisterSuccess
            }
            .onEach(_commandSharedFlow::emit)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun handleRetrieveEffect(action: UiAction.Retrieve) {
        fetchSubscriptions()
            .transformLoading(action.progressType, Pair(listOf<GroupPlan>(), listOf<GroupPlan>()))
            .map {
                // The loading transform hands back a less specific type, so the result is cast
                // back to the pair before it is unpacked.
                @Suppress("UNCHECKED_CAST")
                it as Pair<List<GroupPlan>, List<GroupPlan>>
            }
            .onEach { pair ->
                val registeredList = pair.first
                val planList = pair.second

                val tempAllList = mutableListOf<Subscription>()
                val registeredSubscriptionList = mutableListOf<Subscription>()
                val planSubscriptionList = mutableListOf<Subscription>()
                // Example: a registered group "A" with subscriptions [s1, s2] puts only s1 in the
                // registered list but both s1 and s2, marked registered with cpoName "A", into
                // allSub.
                registeredList.forEach { it ->
                    it.subscriptions?.forEachIndexed { i, subscription ->
                        val tempSubscription = subscription.copy(
                            cpoName = it.cpoName,
                            isRegistered = true
                        )
                        // Only the first subscription of each registered group is listed
                        if (i == 0) {
                            registeredSubscriptionList.add(tempSubscription)
                        }
                        // Every registered subscription goes into allSub so that the lookup
                        // helpers can still find the ones left out of the tab list.
                        tempAllList.add(tempSubscription)
                    }
                }
                // Unlike registered groups, every available subscription is listed, each marked as
                // not registered; a group with null subscriptions adds nothing.
                planList.forEach {
                    it.subscriptions?.let { subList ->
                        for (subscription in subList) {
                            val tempSubscription = subscription.copy(
                                cpoName = it.cpoName,
                                isRegistered = false
                            )
                            planSubscriptionList.add(tempSubscription)
                            tempAllList.add(tempSubscription)
                        }
                    }
                }
                // The filter chosen earlier is reapplied to the fresh data, so a reload does not
                // drop an active cpo filter.
                val currentCpo = uiState.value.cpoFiltered
                val filterRegisteredList = if(currentCpo == null || !uiState.value.isFiltered){
                    registeredSubscriptionList
                }else{
                    registeredSubscriptionList.filter { it.cpoName == currentCpo }
                }
                val filterPlanList = if(currentCpo == null || !uiState.value.isFiltered){
                    planSubscriptionList
                }else{
                    planSubscriptionList.filter { it.cpoName == currentCpo }
                }
                // Tab position, owner flag and cpoNextPlan are kept; only the data lists and the
                // loaded flag change.
                _uiStateFlow.update {
                    it.copy(
                        allSub = tempAllList,
                        registeredList = registeredSubscriptionList,
                        registeredListFiltered = filterRegisteredList,
                        planList = planSubscriptionList,
                        planListFiltered = filterPlanList,
                        isDataLoaded = true
                    )
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun handleInitData(action: UiAction.InitData) {
        _uiStateFlow.update {
            it.copy(
                isOwner = action.isOwner
            )
        }
    }

    private fun fetchSubscriptions(): Flow<Pair<List<GroupPlan>, List<GroupPlan>>> {
        // zip pairs the n-th emission of each use case and stops when either flow completes, so
        // extra emissions from the longer one are dropped.
        return getSubscriptionRegisteredUseCase.execute()
            .zip(getSubscriptionAvailableUseCase.execute()) { registeredList, planList ->
                Pair(registeredList, planList)
            }
    }

    private fun handleChooseNextPlan(action: UiAction.ChooseNextPlanTapped) {
        _uiStateFlow.update {
            it.copy(selectedTabPosition = 1, cpoNextPlan = action.cpoName)
        }
        // The filter goes back through accept as a separate action, so it runs after this state
        // update has been applied.
        accept(UiAction.FilterApply(action.cpoName))
    }

    private fun handleFilterApply(action: UiAction.FilterApply) {
        // Filtering always starts from the unfiltered lists, so picking a new cpo replaces the old
        // filter rather than narrowing it. Example: planList [A1, B1] with cpoName "A" gives [A1];
        // a null cpoName restores both full lists and clears the filter.
        val rawRegisteredList = uiState.value.registeredList
        val rawAvailableList = uiState.value.planList

        val isFiltered = action.cpoName != null
        var newRegisteredList = rawRegisteredList
        var newAvailableList = rawAvailableList

        if (isFiltered && action.cpoName != null) {
            newRegisteredList = rawRegisteredList.filter { it.cpoName == action.cpoName }
            newAvailableList = rawAvailableList.filter { it.cpoName == action.cpoName }
        }

        _uiStateFlow.update {
            it.copy(
                registeredListFiltered = newRegisteredList,
                planListFiltered = newAvailableList,
                isFiltered = action.cpoName != null,
                cpoFiltered = action.cpoName
            )
        }
    }

    /**
     * Find other subscription
     */
    fun findOtherSubscription(ignoreSubId: String, predicate: (Subscription) -> Boolean): Subscription? {
        // The predicate is applied first, then the first match whose id differs from ignoreSubId
        // is returned, or null when none is left.
        return uiState.value.allSub
            .filter { predicate.invoke(it) }
            .firstOrNull { it.id != ignoreSubId }
    }

    /**
     * Require subscription by ID
     */
    fun requireSubscription(subIdArg: String): Subscription {
        // Throws when the id is absent, which includes any call made before the first retrieve has
        // filled allSub.
        return uiState.value.allSub.firstOrNull { it.id == subIdArg }
            ?: throw NullPointerException("Oops...`$subIdArg` not found")
    }

}
