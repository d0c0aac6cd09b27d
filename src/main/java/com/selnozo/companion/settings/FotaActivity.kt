/*
 * Shows the FOTA screen for the current vehicle, switching vehicles first when the intent asks for
 * it. On creation and on each new intent, handleIntent subscribes to the vehicle manager's relay.
 * Each emission that carries a vehicle rebuilds the nav graph from fota_navigation, with a start
 * destination picked by marketing name. When the intent's screenSource is 15 or absent and it
 * holds a VIN different from the current one, the repository selects that vehicle and refetches
 * the list behind a progress dialog, then rebuilds the graph. All subscriptions go into one
 * CompositeDisposable that onDestroy disposes.
 */
package com.selnozo.companion.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.progress.ProgressDialog
import com.selnozo.companion.settings.ui.fota.FotaFragment
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.settings.R
import com.selnozo.settings.databinding.ActivityFotaBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class FotaActivity : Hilt_FotaActivity<ActivityFotaBinding>(::inflateBinding) {
    @Inject
    lateinit var vehicleManager: IVehicleManager

    @Inject
    lateinit var vehicleRepository: VehicleRepository

    /**
     * Created in onCreate and nullable, so show and dismiss calls made before then are skipped.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Created lazily on first use, disposed in onDestroy; RxJava disposes any later addition to an
     * already disposed composite at once.
     */
    private val disposables by lazy { CompositeDisposable() }
    var switching: Boolean = false

    /**
     * Left empty because the graph is only installed by showFotaFragment, once a vehicle is known.
     */
    override fun setupContent(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = ProgressDialog()
        intent?.let { handleIntent(it) }
    }

    private fun handleIntent(intent: Intent?) {
        vehicleManager.vehicleListRelay
            .observeOnMain()
            .subscribeSafelyOnNext(onNext = ::onVehicleValidity)
            .addTo(disposables)
        // getIntExtra returns the default 15 when the extra is missing, so an intent without
        // screenSource takes the switch path; a null intent gives null and skips it.
        val screenSource = intent?.getIntExtra("screenSource", 15)
        if (screenSource == 15){
            switchCarFromIntent(intent)
        }
    }

    /**
     * Runs for every relay emission; emissions without a value are ignored rather than closing the
     * screen.
     */
    private fun onVehicleValidity(vehicleValidity: Validity<Vehicle>) {
        if (vehicleValidity.valueOrNull != null) {
            showFotaFragment()
        }
    }

    private fun switchCarFromIntent(intent: Intent?) {
        // A missing vinCode extra yields null, which switchCar treats as nothing to do.
        switchCar(intent?.getStringExtra("vinCode"))
    }

    private fun showFotaFragment() {
        // Reads the relay's current value rather than an emitted one, so callers from both the
        // relay and the switch path see the latest vehicle.
        val vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
        val marketingName = vehicle?.vehicleType?.marketingName
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment?
        val navHostController = navHost?.navController
        // For example VF5 starts at fotaFragmentFe34 and VF8 at fotaVf89Fragment; a null vehicle
        // or any other name closes the activity.
        when (marketingName) {
            VehicleType.MarketingName.VF3, VehicleType.MarketingName.VF5, VehicleType.MarketingName.VFe34 -> {
                // If inflateNavGraph returns null, no graph is set and the activity stays open
                // with an empty host.
                inflateNavGraph(navHostController, R.navigation.fota_navigation)?.apply {
                    setStartDestination(R.id.fotaFragmentFe34)
                    navHostController?.graph = this
                }
            }
            VehicleType.MarketingName.VF6, VehicleType.MarketingName.VF7, VehicleType.MarketingName.VF8, VehicleType.MarketingName.VF9 -> {
                inflateNavGraph(navHostController, R.navigation.fota_navigation)?.apply {
                    setStartDestination(R.id.fotaVf89Fragment)
                    navHostController?.graph = this
                }
            }
            else -> finish()
        }
    }

    private fun switchCar(vinCode: String?) {
        Timber.i("switchCar $vinCode")
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        // If the intent VIN equals the current vehicle's VIN, no request is made and the relay
        // subscription alone shows the screen.
        if (vinCode != null && vehicle?.vinCode != vinCode) {
            // Selection and list fetch run in that order. doFinally dismisses the progress dialog on
            // success and on error alike. Errors are only logged, so a failed switch does not show
            // the FOTA screen.
            vehicleRepository
                .selectVehicle(vinCode)
                .andThen(vehicleRepository.fetchVehicleList())
                .observeOnMain()
                .doOnSubscribe { progressDialog?.show(supportFragmentManager, "ProgressDialog") }
                .doFinally { dismissProgress() }
                .subscribe(
                    { onSwitchSuccess() },
                    { Timber.d(it) },
                )
                .addTo(disposables)
        }
    }

    private fun dismissProgress() {
        progressDialog?.dismissProgress()
    }


    /**
     * Runs only after both selection and list fetch have completed.
     */
    private fun onSwitchSuccess() {
        Timber.i("Select vehicle successfully")
        showFotaFragment()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Timber.d("onBackPressed()")
    }

    /**
     * Disposing first cuts off pending switch and relay callbacks before the dialog is dismissed
     * and the activity torn down.
     */
    override fun onDestroy() {
        disposables.dispose()
        progressDialog?.dismissProgress()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The last child fragment of the nav host is treated as the one on screen; only a
        // FotaFragment is told to refresh.
        val fragment = supportFragmentManager.findFragmentById(R.id.nav_host)?.childFragmentManager?.fragments?.lastOrNull()
        if (fragment is FotaFragment) {
            fragment.refreshFotaInfo()
        }
        handleIntent(intent)
    }

    companion object {
        /**
         * Carries no extras: screenSource defaults to 15, but vinCode is null, so no switch runs
         * and the current vehicle is shown.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FotaActivity::class.java)
        }

        /**
         * Passed by reference to the base class, which inflates the binding with it.
         */
        private fun inflateBinding(inflater: LayoutInflater): ActivityFotaBinding = ActivityFotaBinding.inflate(inflater)
    }
}
