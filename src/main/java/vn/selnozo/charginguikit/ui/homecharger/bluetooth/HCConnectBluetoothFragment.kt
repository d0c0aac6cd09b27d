package vn.selnozo.charginguikit.ui.homecharger.bluetooth

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.ToastType
import com.selnozo.companion.core.base.ui.widget.showStyledToast
import com.selnozo.companion.core.base.ui.widget.showStyledToastRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.hasPermissions
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.observeNullable
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.permission.RxPermission
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentHcConnectBluetoothBinding

/**
 * Drives the charger Bluetooth setup: permissions, then location on older OS versions, then
 * Bluetooth enabling, then connecting with the serial number and device key. A successful
 * connection navigates on.
 */
@AndroidEntryPoint
class HCConnectBluetoothFragment : Hilt_HCConnectBluetoothFragment<HCConnectBluetoothViewModel, FragmentHcConnectBluetoothBinding>({
    FragmentHcConnectBluetoothBinding.inflate(it)
}) {

    override fun shouldNavigateUpOnBack(): Boolean {
        return true
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setTitleRes(R.string.CA90104_charger_setup)
            .setEnabled(true)
            .setHasBackButton(true)
            .setMenuIcon(R.drawable.ic_delete_hc_device)
            .setMenuVisibility(View.VISIBLE)
            .setHasRefreshLayout(false)
            .build()
    }

    private var serialNumber: String? = null
    private var deviceKey: String? = null
    // Lazy because requireContext() only works once the fragment is attached. A null result makes
    // checkLocationEnabled() stop quietly.
    private val locationManager by lazy { createLocationManager() }

    companion object {
        /**
         * Used only to ask whether the device's location settings can serve such a request. It
         * does not start location updates. Interval 30 s = 30000 ms, fastest 2 s = 2000 ms.
         */
        private val locationRequest: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = TimeUnit.SECONDS.toMillis(30)
            fastestInterval = TimeUnit.SECONDS.toMillis(2)
        }
    }

    override fun initBinding() {
    }

    override fun initViews() {
        viewBinding.run {
            tvSkip.setOnClickListener(::onBackClicked)
            btnConnectViaBluetooth.setDebouncedClickListener(::onConnectClicked)
        }
        viewModel.run {
            getConnectState().observeNullable(viewLifecycleOwner, ::onConnectionStateChanged)
            // onConnectionStateChanged accepts null, so connection state uses observeNullable;
            // removal results are never null.
            getRemoveState().observeNonNullOnce(viewLifecycleOwner, ::onRemoveResult)
        }
    }

    private fun navigateToNextScreen(){
        serialNumber?.let { serial ->
            val directions = HCConnectBluetoothFragmentDirections.actionHCConnectBluetoothFragmentToHCConfigWifiFragment(serial)
            findNavController().navigate(directions)
        }
    }

    /**
     * Creates a [LocationManager] instance from the system services.
     */
    private fun createLocationManager(): LocationManager? {
        val systemService = requireContext().getSystemService(Context.LOCATION_SERVICE)
        return if (systemService is LocationManager) {
            systemService
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from the hosting activity's intent, not the fragment arguments. Either value stays
        // null when the extra is absent, which blocks connecting and, for the serial number,
        // removal and navigation.
        serialNumber = activity?.intent?.getStringExtra("KEY_EXTRA_SERIAL_NUMBER")
        deviceKey = activity?.intent?.getStringExtra("KEY_EXTRA_DEVICE_KEY")
        Timber.d("serialNumber: $serialNumber - deviceKey: $deviceKey")
    }

    private fun removeCharger(safeSerialNumber: String) {
        viewModel.removeHomeCharger(safeSerialNumber)
    }

    private fun exitToHome() {
        activity?.finish()
        iNavigator.navigateToHelp(requireContext())
    }

    private fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Handles the result from Bluetooth permission settings.
     */
    private fun onBluetoothPermissionResult(result: ActivityResult) {
        // Handle result from the settings launched by user to allow bluetooth permissions.
        // Permissions are checked again because the user can come back from the settings
        // screen without granting them.
        if (hasBluetoothPermissions()) {
            checkBluetoothAndConnect()
        } else {
            Timber.d("Miro: handlerErrorPermission()")
        }
    }

    /**
     * Checks the location settings and handles a failed check.
     */
    private fun Fragment.requestLocationSettings(locationRequest: LocationRequest) {
        // setAlwaysShow(true) asks the settings client to always offer the enable-location dialog
        // when resolution is possible.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val client = LocationServices.getSettingsClient(requireContext())
        val task = client.checkLocationSettings(builder.build())

        // Only a failed check is handled. When the settings already satisfy the request, nothing
        // more runs from here, so the connect flow is not continued.
        task.addOnFailureListener { exception ->
            handleLocationSettingsFailure(exception)
        }
    }

    /**
     * Prompts the user to enable location settings if they are not already enabled.
     */
    private fun handleLocationSettingsFailure(exception: Exception) {
        // Expects the failure to be an ApiException. Status codes other than the two below are
        // left without handling.
        when ((exception as ApiException).statusCode) {
            CommonStatusCodes.RESOLUTION_REQUIRED ->
                // Location settings are not satisfied, but this can be fixed by showing the user a dialog.
                try {
                    if (exception is ResolvableApiException) {
                        // Show the dialog through intentSenderLauncher, which also receives the result.
                        val intentSender = exception.resolution
                        val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                        // The user's answer comes back to intentSenderLauncher, which continues
                        // with checkBluetoothAndConnect() on RESULT_OK.
                        intentSenderLauncher.launch(intentSenderRequest)
                    }
                } catch (e: IntentSender.SendIntentException) {
                    Timber.w("PendingIntent unable to execute request.")
                }

            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                // Location settings are not satisfied.
                // However, we have no way to fix the settings so we won't show the dialog.
                Timber.w("Location settings are inadequate, and cannot be " +
                        "fixed here. Fix in Settings.")
            }
        }
    }

    /**
     * Handles the result from Bluetooth enable intent.
     */
    private fun onBluetoothEnableResult(it: ActivityResult) {
        // Once the user turned Bluetooth on, connect to the device.
        if (it.resultCode == Activity.RESULT_OK) {
            Timber.d("LOG_HC: serialNumber: $serialNumber, deviceKey: $deviceKey")
            // Both values must be non-empty. Otherwise nothing happens and the button keeps its
            // current state.
            if (!serialNumber.isNullOrEmpty() && !deviceKey.isNullOrEmpty()) {
                showConnectingState()
                // The !! are required because var properties cannot be smart-cast. The check above
                // guarantees both are non-null here.
                viewModel.connectDevice(serialNumber!!, deviceKey!!)
            }
        }
    }

    /**
     * Handles the result of the location settings resolution.
     * If the user turned location on, proceeds to check Bluetooth and connect.
     */
    private val intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            Timber.d("Miro: User select TURN ON for location to scan bluetooth")
            checkBluetoothAndConnect()
        } else {
            Timber.d("Miro: User select not TURN ON for location to scan bluetooth")
        }
    }

    /**
     * Handles the connection state changes of a device.
     *
     * @param isConnect the new connection state of the device.
     */
    private fun onConnectionStateChanged(isConnect: Boolean?) {
        // null means there is no pending result. It returns before clearConnectState(), so only
        // true and false are reset.
        when (isConnect) {
            true -> {
                showConnectedState()
                // Navigation happens only when serialNumber is non-null. Otherwise the connected
                // state is shown and the screen stays.
                navigateToNextScreen()
            }
            false -> {
                showDisconnectedState()
                requireContext().showStyledToastRes(
                    R.string.CA90105_failed_to_connect,
                    ToastType.BottomFailed,
                    shortLength = true
                )
            }
            null -> return
        }
        // Resets the view model state once a true or false result has been acted on.
        viewModel.clearConnectState()
    }

    // Launchers are registered as properties so registration happens during fragment construction.
    // registerForActivityResult must be called before the fragment is created.
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onBluetoothPermissionResult
    )

    /**
     * Handles the result of [Activity.startActivityForResult] for enabling Bluetooth.
     *
     * @see onBluetoothEnableResult
     */

    private val bluetoothEnableLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onBluetoothEnableResult
    )

    private fun onRemoveResult(isSuccess: Boolean) {
        if (isSuccess) {
            requireContext().showStyledToastRes(
                R.string.CA90101_charger_removed_successfully,
                ToastType.BottomSuccess,
                shortLength = true
            )
            // finish() does not detach the fragment at once, so requireContext() in exitToHome()
            // still has a context after it.
            exitToHome()
        } else {
            requireContext().showStyledToastRes(
                R.string.CA90301_failed_to_remove,
                ToastType.BottomFailed,
                shortLength = true
            )
        }
    }

    private fun onBackClicked(view: View) {
        goBack()
    }

    override fun handleBack(navigateUp: Boolean) {
        activity?.onBackPressed()
    }

    private fun onConnectClicked(view: View) {
        requestBluetoothPermissions()
    }

    override fun onToolbarIconEnd() {
        // Removal is offered only when a serial number was passed in. Otherwise the menu icon does
        // nothing.
        serialNumber?.let { safeSerialNumber ->
            OptionsDialogFragment.show(
                fm = childFragmentManager,
                textSecondary = R.string.CA90303_yes_remove_it,
                buttonPrimary = R.string.common_btn_no,
                textMiddle = R.string.CA90303_confirm_to_remove,
                textDescription = R.string.CA90303_are_you_sure,
                onSecondaryClick = { removeCharger(safeSerialNumber) },
            )
        }
    }

    /**
     * Checks if the location is enabled. If not, shows a dialog to the user asking them to enable location.
     * If location is enabled, proceeds to check Bluetooth and connect.
     */
    private fun checkLocationEnabled() {
        val manager = locationManager ?: return
        // Only the GPS provider counts. Location that is available only through other providers is
        // treated as off.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            OptionsDialogFragment.show(
                fm = childFragmentManager,
                title = getString(R.string.CA90104_location_required),
                description = getString(R.string.CA90104_allow_location_bluetooth),
                textSecondary = R.string.common_btn_cancel,
                buttonPrimary = R.string.common_btn_ok,
                onPrimaryClick = {
                    requestLocationSettings(locationRequest)
                }
            )
        } else {
            // Skips the dialog when GPS is already on.
            checkBluetoothAndConnect()
        }
    }

    /**
     * Shows a dialog to the user when required permissions are denied.
     */
    private fun showPermissionDeniedDialog() {
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            cancelable = true,
            title = context?.getString(R.string.CA90104_permissions_required),
            description = getString(R.string.CA90104_permissions_required_instructions),
            textSecondary = R.string.common_btn_cancel,
            buttonPrimary = R.string.common_btn_go_to_setting,
            onPrimaryClick = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                val uri = "package:" + requireContext().packageName
                intent.data = Uri.parse(uri)
                settingsLauncher.launch(intent)
            })
    }

    private fun showDisconnectedState() {
        viewBinding.run {
            btnConnectViaBluetooth.isEnabled = true
            btnConnectViaBluetooth.setText(R.string.CA90104_connect_to_bluetooth)
            progressBar.gone()
            ImageUtils.loadImageResource(ivBluetooth, R.drawable.ic_bluetooth_disconnect_gray)
            ivTick.gone()
        }
    }

    private fun showConnectedState() {
        viewBinding.run {
            btnConnectViaBluetooth.isEnabled = true
            // Connected state clears the button text and shows the tick instead. The button stays
            // enabled.
            btnConnectViaBluetooth.setText(R.string.common_empty_text)
            progressBar.gone()
            ImageUtils.loadImageResource(ivBluetooth, R.drawable.ic_bluetooth_connected_blue)
            ivTick.show()
        }
    }

    private fun showConnectingState() {
        viewBinding.run {
            btnConnectViaBluetooth.setText(R.string.common_empty_text)
            // Disabled while connecting so a second connect cannot start. showConnectedState() and
            // showDisconnectedState() enable it again.
            btnConnectViaBluetooth.isEnabled = false
            progressBar.show()
            ImageUtils.loadImageResource(ivBluetooth, R.drawable.ic_bluetooth_connected_blue)
            ivTick.gone()
        }
    }

    /**
     * Checks if Bluetooth is supported and enabled. If Bluetooth is not enabled,
     * prompts the user to enable it. If it is enabled, proceeds to connect to the device.
     */
    private fun checkBluetoothAndConnect() {
        // A null activity gives a null adapter and is reported the same way as missing Bluetooth
        // support.
        val bluetoothManager = activity?.getSystemService(BluetoothManager::class.java)
        val bluetoothAdapter = bluetoothManager?.adapter

        when {
            bluetoothAdapter == null -> {
                requireContext().showStyledToast(
                    getString(R.string.CA90104_device_not_support_bluethooth),
                    ToastType.BottomFailed
                )
            }

            !bluetoothAdapter.isEnabled -> {
                // The result goes to onBluetoothEnableResult, which connects directly on RESULT_OK
                // without running this check again.
                val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                bluetoothEnableLauncher.launch(enableBluetoothIntent)
            }

            else -> {
                Timber.d("LOG_HC: serialNumber: $serialNumber, deviceKey: $deviceKey")
                // Same precondition as in onBluetoothEnableResult: both serial number and device
                // key must be non-empty.
                if (!serialNumber.isNullOrEmpty() && !deviceKey.isNullOrEmpty()) {
                    showConnectingState()
                    viewModel.connectDevice(serialNumber!!, deviceKey!!)
                }
            }
        }
    }

    /**
     * Checks if required Bluetooth permissions are granted.
     *
     * @return true if permissions are granted, false otherwise
     */
    private fun hasBluetoothPermissions(): Boolean {
        return requireContext().hasPermissions(
            requiredPermissions
        )
    }

    /**
     * Returns an array of permissions required for Bluetooth and location functionality.
     * The permissions required vary based on the Android OS version.
     *
     * @return an array of permission strings required by the app.
     */
    private val requiredPermissions: Array<String>
        get() : Array<String> {
            // The Bluetooth permissions depend on the API level. On API 31 (S) and later, CONNECT,
            // ADVERTISE and SCAN are requested; below that, BLUETOOTH and BLUETOOTH_ADMIN. Fine
            // and coarse location are requested on every version.
            val perms = mutableListOf<String>()
            // The Bluetooth permissions request depends on the OS version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                perms.add(Manifest.permission.BLUETOOTH_CONNECT)
                perms.add(Manifest.permission.BLUETOOTH_ADVERTISE)
                perms.add(Manifest.permission.BLUETOOTH_SCAN)
            } else {
                perms.add(Manifest.permission.BLUETOOTH)
                perms.add(Manifest.permission.BLUETOOTH_ADMIN)
            }
            perms.add(Manifest.permission.ACCESS_FINE_LOCATION)
            perms.add(Manifest.permission.ACCESS_COARSE_LOCATION)
            return perms.toTypedArray()
        }

    /**
     * Requests necessary Bluetooth permissions depending on the Android OS version.
     * If Android SDK version >= 31, requests Bluetooth permissions. Otherwise, requests
     * Bluetooth admin permissions.
     */
    private fun requestBluetoothPermissions() {
        RxPermission.obtain(requireContext())
            .setPermissions(requiredPermissions)
            .setDenyCallback(this::onPermissionDenied)
            .requestWithResult(this::onPermissionResult)
    }

    /**
     * Called when the permissions are denied. Logs the denied permissions and shows
     * a dialog informing the user about the denied permissions.
     *
     * @param listPermissionDeny A list of permissions that were denied
     */
    private fun onPermissionDenied(listPermissionDeny: List<String>) {
        Timber.d("LOG_HC: listPermissionDeny:${listPermissionDeny.toJson()}")
        showPermissionDeniedDialog()
    }

    /**
     * Called when the results of the permission check are made available. Checks if
     * necessary permissions are granted and proceeds accordingly.
     *
     * @param isGranted True if permissions are granted, false otherwise
     * @param listPermStatus A list containing the status of each permission
     */
    private fun onPermissionResult(isGranted: Boolean, listPermStatus: List<String>?) {
        if (isGranted) {
            // On API 33 (TIRAMISU) and later, the GPS check is skipped and Bluetooth is checked at
            // once. Below that, GPS must be on before connecting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkBluetoothAndConnect()
            } else {
                checkLocationEnabled()
            }
        } else {
            // A refusal that is not reported through the deny callback only gets a log entry. No
            // dialog is shown.
            Timber.d("Miro: isGranted permission is false")
        }
    }

}
