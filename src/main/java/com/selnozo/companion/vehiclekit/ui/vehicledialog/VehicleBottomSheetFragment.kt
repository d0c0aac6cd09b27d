/*
 * Shows a bottom sheet of the user's vehicles from VehicleDialogViewModel and lets the user pick
 * one to switch to, unless that vehicle is blocked. `show` sets the restriction sets on a new
 * instance. `onAttach` prepares the localized context, `onCreate` starts the refresh,
 * `prepareContent` installs the adapter in its loading state, and `onContentReady` subscribes to
 * the view model. Each new vehicle list rebuilds `vehicleErrorNotificationMap`, keyed by VIN,
 * which `onVehicleClicked` reads to show a snackbar instead of selecting. A successful switch logs
 * an event, shows a toast and closes the sheet.
 */
package com.selnozo.companion.vehiclekit.ui.vehicledialog

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.localizeStringRes
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.getVehicleDisplayName
import com.selnozo.companion.core.factory.IVehiclePrototypeFactory
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.uiPrototype.base.FeaturePrototype
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.databinding.FragmentVehiclesDialogBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt

@AndroidEntryPoint
class VehicleBottomSheetFragment : Hilt_VehicleBottomSheetFragment<FragmentVehiclesDialogBinding>(
    FragmentVehiclesDialogBinding::inflate,
) {
    companion object {
        /**
         * Passes the restrictions straight into the new instance's fields. The roles are copied
         * into a mutable set because `collectErrorVehicleIds` may add `OwnerTransferring` to it.
         */
        fun show(
            manager: FragmentManager,
            unsupportedVehicles: Set<UnsupportedVehicle> = emptySet(),
            unsupportedRoles: Set<UserRole> = emptySet(),
            unsupportedVinCode: Set<String> = emptySet(),
        ) {
            VehicleBottomSheetFragment().apply {
                localizeResId = R.string.feature_name_switch_car
                this.unsupportedVehicles = unsupportedVehicles
                this.unsupportedRoles = unsupportedRoles.toMutableSet()
                this.showTitle = false
                this.unsupportedVinCode = unsupportedVinCode
            }.show(manager, "VehicleBottomSheetFragment")
        }
    }

    // region Views

    private val viewModel by viewModels<VehicleDialogViewModel>()

    /**
     * The cast only works after `prepareContent` has assigned a `VehiclesAdapter`, so it must not
     * be read earlier.
     */
    private val vehiclesAdapter: VehiclesAdapter get() = binding.rcvList.adapter as VehiclesAdapter

    /**
     * Set in `onAttach`, so it is ready before any observer callback builds error messages.
     */
    private lateinit var localizedContext: Context

    @Inject
    lateinit var vehiclePrototypeFactory: IVehiclePrototypeFactory<FeaturePrototype>

    @Inject
    lateinit var fLog: FLog

    private var unsupportedVehicles: Set<UnsupportedVehicle> = emptySet()
    private var unsupportedRoles: MutableSet<UserRole> = mutableSetOf()
    private var unsupportedVinCode: Set<String> = emptySet()
    /**
     * Maps a vehicle's untrimmed VIN to the message shown when that vehicle is tapped. A VIN that
     * is present means the vehicle cannot be selected.
     */
    private val vehicleErrorNotificationMap: MutableMap<String, String> = mutableMapOf()
    /**
     * Parents are compared by simple class name, so renaming one of those fragments changes
     * whether owner-transferring vehicles are blocked.
     */
    private val excludeParentErrorViewName = arrayOf("HomeFragment", "SettingFragment", "RoleManagementFragment")

    /**
     * Falls back to the generic localized car name when the vehicle type or its marketing name is
     * missing.
     */
    private fun vehicleMarketingName(vehicle: Vehicle): String {
        return vehicle.vehicleType?.marketingName?.value
            ?: localizedContext.getString(R.string.CA20101_selnozo_car)
    }

    /**
     * Checks each vehicle in order, and the first matching branch sets its message. Every branch
     * that records a message keeps the vehicle, and only the else path can reject one. For
     * example, a vehicle with `SecondaryDriverPending` gets the accept-driver message and is kept,
     * and the later checks are skipped for it.
     */
    private fun collectErrorVehicleIds(vehicles: List<Vehicle>): Set<String> {
        val errorItem = vehicles.filter { vehicle ->
            when {
                vehicle.hasRole(UserRole.SecondaryDriverPending) -> {
                    vehicleErrorNotificationMap[vehicle.vinCode] =
                        localizedContext.getString(R.string.common_error_accept_driver_before_switch)
                }

                vehicle.hasAnyRole(UserRole.pendingTransferRoles()) -> {
                    vehicleErrorNotificationMap[vehicle.vinCode] =
                        localizedContext.getString(R.string.common_error_transferring_cannot_switch)
                }

                // Trims the VIN only for this lookup, while the map key stays the raw VIN that
                // `onVehicleClicked` looks up.
                vehicle.vinCode.trim() in unsupportedVinCode -> {
                    vehicleErrorNotificationMap[vehicle.vinCode] = localizeStringRes(
                        context = localizedContext,
                        resId = R.string.common_error_feature_not_support_vehicle,
                        formatArg = vehicleMarketingName(vehicle)
                    )
                }

                else -> {
                    val curVehicle = vehicle.vehicleType?.let { vehiclePrototypeFactory.getPrototypeName(it) }
                    // Matches by runtime class: an entry applies when `curVehicle` is an instance
                    // of the class of its `prototypeName`. A null `curVehicle` matches no entry.
                    val unsupportedVehicle =
                        unsupportedVehicles.firstOrNull { it.prototypeName::class.java.isInstance(curVehicle) }
                    val role = unsupportedVehicle?.withRole

                    // A null `withRole` blocks every vehicle of that prototype; otherwise the
                    // vehicle must also hold the named role.
                    if (unsupportedVehicle != null && (role == null || vehicle.hasRoleNamed(role.value))) {
                        vehicleErrorNotificationMap[vehicle.vinCode] = localizeStringRes(
                            context = localizedContext,
                            resId = R.string.common_error_feature_not_support_vehicle,
                            formatArg = vehicleMarketingName(vehicle)
                        )
                        return@filter true
                    }

                    // Owner-transferring vehicles are blocked unless opened from one of these screens
                    if (parentFragment?.javaClass?.simpleName !in excludeParentErrorViewName) {
                        // The set keeps the role across later calls, and repeated adds leave it
                        // unchanged.
                        unsupportedRoles.add(UserRole.OwnerTransferring)
                    }

                    // When a vehicle holds several restricted roles, the set's iteration order
                    // picks which message applies.
                    val unsupportedRole = unsupportedRoles.firstOrNull { vehicle.hasRoleNamed(it.value) }
                        ?: return@filter false

                    vehicleErrorNotificationMap[vehicle.vinCode] = when (unsupportedRole) {
                        // For owner transfers, a missing marketing name falls back to the VIN
                        // rather than the generic car name.
                        UserRole.OwnerTransferring -> localizeStringRes(
                            context = localizedContext,
                            resId = R.string.common_error_feature_not_support_vehicle,
                            formatArg = vehicle.vehicleType?.marketingName?.value
                                ?: vehicle.vinCode
                        )

                        else -> localizedContext.getString(R.string.common_error_feature_not_support_driver)
                    }
                }
            }

            true
        }

        return errorItem.map { it.vinCode }.toSet()
    }

    // endregion

    // region Lifecycle

    override fun updateMaxHeight() {
        val hostView = binding.root
        dialog?.window?.let { window ->
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            // Caps the sheet at half the visible window height, for example a 2000 px frame gives
            // 1000 px.
            hostView.maxHeightPx = (rect.height() * 0.5f).roundToInt()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        localizedContext = VFLocale.sharedInstance.localize(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts loading in `onCreate`, so data can arrive before the view exists. The list shows
        // its loading state until `onVehiclesChanged` turns it off.
        viewModel.refresh()
    }

    override fun onContentReady() {
        observeViewModel()
    }

    override fun prepareContent() {
        binding.rcvList.apply {
            itemAnimator = null
            // Draws 0.5dp dividers inset by 24dp on both sides.
            val dividerHeight = getDimensionPixels(requireContext(), R.dimen.dimen0_5dp)
            val dividerColor = ContextCompat.getColor(requireContext(), R.color.dark_color_divider)
            addItemDecoration(
                InsetDividerDecoration(
                    dividerHeight,
                    dividerColor,
                    DividerItemDecoration.VERTICAL,
                    getDimensionPixels(requireContext(), R.dimen.dimen24dp),
                    getDimensionPixels(requireContext(), R.dimen.dimen24dp),
                )
            )
            adapter = VehiclesAdapter(viewModel.getVehicleCount) { onVehicleClicked(it) }
            vehiclesAdapter.setLoading(true)
        }
    }

    // endregion

    // region Event Functions

    private fun onVehicleClicked(index: Int) {
        // If the list is not loaded yet, the VIN is null, so the click goes straight to
        // `onItemSelect`.
        val vehicle = viewModel.vehicleList.value?.get(index)
        val vinCode = vehicle?.vinCode

        // Tapping a blocked vehicle shows its stored reason as a failure snackbar and never
        // reaches the view model.
        if (vinCode != null && vehicleErrorNotificationMap.containsKey(vinCode)) {
            vehicleErrorNotificationMap[vinCode]?.let { errorMessage ->
                showFragmentSnackBarText(
                    message = errorMessage,
                    type = SnackbarType.Failed
                )
            }
        } else {
            viewModel.onItemSelect(index)
        }
    }

    // endregion

    // region Observes

    private fun observeViewModel() {
        viewModel.apply {
            vehicleList.observe(viewLifecycleOwner, ::onVehiclesChanged)
            selecting.observe(viewLifecycleOwner, ::onLoadingChanged)
            vehicleSelected.observe(viewLifecycleOwner, ::onSwitchCompleted)
        }
    }

    private fun onVehiclesChanged(vehicles: List<Vehicle>) {
        // Clears the map first, so vehicles that are no longer blocked lose their old messages
        // before it is rebuilt.
        vehicleErrorNotificationMap.clear()
        vehiclesAdapter.submitVehicles(vehicles.toMutableList(), collectErrorVehicleIds(vehicles))
        vehiclesAdapter.setLoading(false)
        (binding.rcvList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        // Mirrors the view model's `selecting` flag with a progress dialog and returns to idle
        // when it clears.
        if (isLoading) showProgress(ProgressType.ProgressDialog)
        else hideProgress(ViewModelState.Idle)
    }

    private fun onSwitchCompleted(isSuccess: Boolean) {
        // A failed switch does nothing here, so the sheet stays open for another try.
        if (isSuccess) {
            fLog.logEvent(FLogKey.SwitchVehicle)

            viewModel.vehicleList.value?.firstOrNull { it.isSelected }?.let { vehicle ->
                val name = vehicle.customizedVehicleName?.takeIf { it.isNotEmpty() }
                    ?: requireContext().getVehicleDisplayName(vehicle.marketingName)
                requireContext().showStyledToast(
                    message = localizeStringRes(
                        context = localizedContext,
                        resId = R.string.common_switched_vehicle,
                        formatArg = name
                    ),
                    type = ToastType.BottomSuccess
                )
            }
            // Closes only after a success, once the toast has been requested.
            dismiss()
        }
    }

    // endregion
}
