/*
 * Drives the account screen by turning live data streams and user taps into Actions and reducing
 * each Action into a Flow of results. The selected vehicle, account features and current user come
 * in as RxJava Observables, while unpaid bills and VF points come in as coroutine Flows. All of
 * them are fed through sendAction, so every update passes through the same reduce path as UI
 * input. Data actions go to handler functions that build state from the current State. Tap actions
 * either emit one-off Events or run a use case first.
 */
package com.selnozo.companion.feature.account.presentation.account

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.corecompose.None
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.feature.account.domain.usecase.ListenAccountFeatureUseCase
import com.selnozo.companion.feature.account.domain.usecase.ListenCurrentUserUseCase
import com.selnozo.companion.feature.account.domain.usecase.LogoutUseCase
import com.selnozo.companion.feature.account.domain.usecase.UpdateProfilePictureUseCase
import com.selnozo.companion.feature.account.domain.usecase.UpdateUserGuideDbUseCase
import com.selnozo.companion.feature.account.presentation.account.model.SettingItem
import com.selnozo.companion.feature.account.presentation.account.model.SettingSection
import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.usecase.ListenUnpaidBillUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.ListenVehicleSelectedUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

/**
 * The initial State takes the community website URL from remote config, falling back to an empty
 * string when the config value is null.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    listenVehicleSelectedUseCase: ListenVehicleSelectedUseCase,
    listenAccountFeatureUseCase: ListenAccountFeatureUseCase,
    listenCurrentUserUseCase: ListenCurrentUserUseCase,
    listenUnpaidBillUseCase: ListenUnpaidBillUseCase,
    listenVFPointUseCase: ListenVFPointUseCase,
    remoteConfigManager: IRemoteConfigManager,
    private val updateProfilePictureUseCase: UpdateProfilePictureUseCase,
    private val updateUserGuideDbUseCase: UpdateUserGuideDbUseCase,
    private val logoutUseCase: LogoutUseCase
) : BaseViewModel<AccountViewModel.Action, AccountViewModel.State, AccountViewModel.Event>(
    AccountViewModel.State(
        urlVfCommunityWebsite = remoteConfigManager.generalConfig.urlVfCommunityWebsite ?: ""
    )
) {
    init {
        println("====> #init.AccountViewModel called")

        // The three Observables are merged into one subscription, so an error from any of them
        // ends the merged stream; after the error is printed, none of the three sources delivers
        // further actions. The disposable goes into disposables so the subscription can be
        // released with the ViewModel.
        Observable.merge(
            listOf(
                listenVehicleSelectedUseCase.listenVehicleSelected()
                    .map { it.vehicle }
                    .map { Action.OnVehicleSelected(it) },
                listenAccountFeatureUseCase.observeAccountFeatures().map { features ->
                    Action.OnListenAccountFeature(
                        features
                    )
                },
                listenCurrentUserUseCase.observeCurrentUser().map { user ->
                    Action.OnCurrentUser(user)
                }
            )
        ).subscribe({ action ->
            sendAction(action)
        }, { error ->
            println("====> #AccountViewModel stream error: ${error.message}")
        }).addTo(disposables)

        // These Flows are collected in viewModelScope, so collection stops when the ViewModel is
        // cleared and runs alongside the Rx subscription above.
        merge(listenUnpaidBillUseCase.listenUnpaidBills().map { Action.OnUnpaidBill(it) },
            listenVFPointUseCase.execute().map { Action.OnVFPoints(it) }).onEach {
            sendAction(it)
        }.launchIn(viewModelScope)
    }

    /**
     * Each branch returns a Flow, so a branch can emit zero, one or several results. For sign-out,
     * every emission of logout() becomes NavigateToAuth(showWelcome = true); if logout emits
     * nothing, no navigation happens. A finished crop maps each upload emission to None, so it
     * reports completion without changing state.
     */
    override fun Action.reduce(state: State): Flow<BaseResult> {
        return when (this) {
            is Action.OnListenAccountFeature -> onListenAccountFeature(this, state)
            is Action.OnVehicleSelected -> onVehicleSelected(this, state)
            is Action.OnUnpaidBill -> onUnpaidBill(this, state)
            is Action.OnCurrentUser -> onCurrentUser(this, state)
            is Action.OnVFPoints -> onVFPoints(this, state)
            is Action.OnVehicleButtonClicked -> onVehicleButtonClicked(this)
            is Action.OnSignOutButtonClicked -> logoutUseCase.logout()
                .map { Event.NavigateToAuth(showWelcome = true) } // Login again
            is Action.OnCameraButtonClicked -> flowOf(Event.OpenChooseImage)
            is Action.OnViewModeDetailButtonClicked -> flowOf(Event.OpenBrowner(state.urlVfCommunityWebsite))
            is Action.OnCHPlayButtonClicked -> flowOf(Event.OpenBrowner(state.chPlayUrl)) // Ch play url
            is Action.OnSeeMoreButtonClicked -> flowOf(Event.OpenBrowner(state.websiteUrl))

            is Action.OnItemClicked -> onItemClicked(this, state).onEach {
                // The Event objects are singletons, so equality picks out the user-guide event.
                // onEach runs updateUserGuide before that event is passed downstream; other events
                // pass through untouched.
                if (it == Event.NavigateToUserGuide) {
                    updateUserGuideDbUseCase.updateUserGuide()
                }
            }

            is Action.OnCropImageSuccess -> updateProfilePictureUseCase.updateProfilePicture(
                this.data
            ).map { None }
        }
    }

    /**
     * OnListenAccountFeature, OnCurrentUser, OnVFPoints, OnVehicleSelected and OnUnpaidBill come
     * from the streams started in init, while the remaining actions come from UI interaction.
     */
    sealed interface Action : BaseAction {
        data class OnListenAccountFeature(val data: ListenAccountFeatureUseCase.Response) : Action
        data class OnCurrentUser(val data: User) : Action
        data class OnVFPoints(val data: VFPoint) : Action
        data class OnVehicleSelected(val data: Vehicle) : Action
        data class OnVehicleButtonClicked(val data: Vehicle) : Action
        object OnCameraButtonClicked : Action
        object OnViewModeDetailButtonClicked : Action
        object OnCHPlayButtonClicked : Action
        object OnSeeMoreButtonClicked : Action
        data class OnUnpaidBill(val data: Boolean) : Action
        /**
         * The string is passed unchanged to updateProfilePicture.
         */
        data class OnCropImageSuccess(val data: String) : Action
        data class OnItemClicked(val data: SettingItem) : Action
        object OnSignOutButtonClicked : Action
    }

    /**
     * Events are one-off outputs of reduce for the UI to act on, such as navigation or opening a
     * URL, and are kept separate from State.
     */
    sealed interface Event : BaseEvent {
        object OpenChooseImage : Event
        data class NavigateToAuth(val showWelcome: Boolean) : Event
        object NavigateToDeveloperOptions : Event
        data class OpenBrowner(val url: String) : Event
        /**
         * roles is nullable, so receivers must handle a missing role list alongside the VIN and
         * the starting page index.
         */
        data class NavigateToCarDetail(
            val vinCode: String,
            val roles: List<String>?,
            val pagePosition: Int
        ) : Event
        object NavigateToPaymentMethod : Event
        object NavigateToBillList : Event
        object NavigateToRoleManagement : Event
        object NavigateToPasswordNSecurity : Event
        object NavigateToSupportRequest : Event
        object NavigateToFAQs : Event
        object NavigateToTerms : Event
        object NavigateToAboutApp : Event
        object NavigateToPromotions : Event
        object NavigateToClaim : Event
        object NavigateToGeneralInfo : Event
        object NavigateToGeneralSetting : Event
        object NavigateToUserGuide : Event
    }

    /**
     * urlVfCommunityWebsite has no default, so every State must be built with it; the ViewModel
     * supplies it from remote config.
     */
    data class State(
        val sections: Map<SettingSection, List<SettingItem>> = emptyMap(),
        val vehicles: List<Vehicle> = emptyList(),
        val vehicle: Vehicle? = null,
        val user: User? = null,
        val vfPoint: VFPoint? = null,
        val hasBills: Boolean = false,
        val isDeveloperOptionsSupported: Boolean = false,
        val urlVfCommunityWebsite: String
    ) : BaseState {
        /**
         * Null when there is no VF point data or it has no rank point.
         */
        val titleResId: Int?
            get() = this.vfPoint?.rankPoint?.getTitleRes()

        /**
         * The VF point section is shown only when the account is linked or VF points can be used.
         */
        fun isVfPointHidden(): Boolean {
            // For example, with linkedVinClub true the section is shown whatever canUseVFPoint
            // returns. With a null vfPoint, canUseVFPoint is never called and the section is
            // hidden.
            return if (this.vfPoint?.linkedVinClub == true) {
                false
            } else this.vfPoint?.canUseVFPoint() != true
        }

        fun hasPointsAvailable(): Boolean {
            // A missing vfPoint or point counts as 0, and a missing expiry flag counts as expired.
            // So point 500 with isExpiredVFCashOut null gives false, while point 500 with the flag
            // false gives true.
            val point = this.vfPoint?.point ?: 0L
            val isExpired = this.vfPoint?.isExpiredVFCashOut ?: true
            return point > 0 && !isExpired
        }

        /**
         * Used by OnSeeMoreButtonClicked; the fixed host is returned when VF point data or its URL
         * is null.
         */
        val websiteUrl: String
            get() = this.vfPoint?.vinClubUrl ?: "google.com"
        /**
         * Used by OnCHPlayButtonClicked, with the same fallback rule as websiteUrl.
         */
        val chPlayUrl: String
            get() = this.vfPoint?.vinClubAndroidLink ?: "play.google.com"
    }
}
