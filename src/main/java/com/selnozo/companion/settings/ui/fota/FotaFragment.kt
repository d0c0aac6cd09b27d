/*
 * Shows a vehicle's firmware-over-the-air update screen from the FotaInfo values published by
 * FotaViewModel. The scheduleValidity state selects one of six show methods. Each one sets which
 * layout sections are visible, then fills in version, checksum, description, progress and
 * remaining time through shared bind helpers. Three LiveData observers are attached to every new
 * view in onFragmentCreated. A vehicle observer, attached once in onCreate, rebuilds the
 * navigation graph when a later vehicle arrives. Description text goes through a one-shot pre-draw
 * pass that caps it at four lines and shows the "show more" link when the text is longer.
 */
package com.selnozo.companion.settings.ui.fota

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.distinctUntilChanged
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflateNavGraph
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setFileSize
import com.selnozo.companion.core.extensions.setTimeText
import com.selnozo.companion.core.extensions.setUnderline
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.skip
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.settings.FotaActivity
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FirmwareUpgrades
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FotaInfo
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FirmwareUpdateState
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentFotaBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt injects dependencies through the generated Hilt_FotaFragment base, which is given
 * FragmentFotaBinding::inflate to build the view binding used throughout as viewBinding.
 */
@AndroidEntryPoint
class FotaFragment : Hilt_FotaFragment<FragmentFotaBinding>(FragmentFotaBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so the same instance serves every view this
     * fragment creates and also backs getViewModel and setViewModel.
     */
    private val vm: FotaViewModel by viewModels()

    /**
     * Enables the toolbar with the software-update title, with no refresh layout and no menu.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_vehicle_software_update)
            .setShowMenu(false)
            .build()
    }

    /**
     * Only asks the view model to load again; any new state reaches the screen later through the
     * fotaInfoLiveData observer, not through a return value.
     */
    fun refreshFotaInfo() {
        vm.requestFotaInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The vehicle observer is registered in onCreate against the fragment's own lifecycle, so it
        // is attached once per fragment instance and not again when the view is recreated.
        observeViewModel()
    }

    /**
     * Runs after the view exists. It wires the binding, the show-more link, the download button
     * and the display-only seek bars, then starts observing the three view-scoped LiveData
     * streams.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        // Collapses long descriptions to four lines and reveals "show more" once the layout is measured
        val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing itself first makes this a one-shot check; left registered, it would run
                // before every frame and keep rewriting maxLines and the link's visibility.
                viewBinding.layoutWhatNew.tvDescription.viewTreeObserver.removeOnPreDrawListener(this)
                // The line count is read before the first draw, when layout is done. For example,
                // a six-line description is capped at four with an end ellipsis, while a
                // three-line one stays unbounded and the link is hidden.
                if (viewBinding.layoutWhatNew.tvDescription.lineCount > 4) {
                    viewBinding.layoutWhatNew.tvDescription.maxLines = 4
                    viewBinding.layoutWhatNew.tvDescription.ellipsize = TextUtils.TruncateAt.END
                    viewBinding.tvShowMore.show()
                } else {
                    viewBinding.tvShowMore.gone()
                    viewBinding.layoutWhatNew.tvDescription.maxLines = Int.MAX_VALUE
                }
                return true
            }
        }

        viewBinding.apply {
            setViewModel(vm)
            tvShowMore.setUnderline()
            layoutWhatNew.tvDescription.viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
            tvShowMore.setDebouncedClickListener {
                // Ellipsizing only changes how the text is laid out, so the text read here is the
                // whole description, and that is what the dialog shows.
                val description = viewBinding.layoutWhatNew.tvDescription.text.toString()
                LearnMoreDialogFragment.show(childFragmentManager, true, description, false)
            }
            // A plain click listener, unlike the debounced show-more link, so every tap reaches
            // allowCarToDownload; the visible result comes back through allowDownloadLiveData.
            btnAllowCarToDownload.setOnClickListener {
                vm.allowCarToDownload()
            }
            // Progress bars are display-only; swallow touches so the user cannot drag them
            seekBarDownload.setOnTouchListener { _, _ ->
                true
            }
            seekBarInstall.setOnTouchListener { _, _ ->
                true
            }
        }
        // These observers are bound to viewLifecycleOwner, so they detach with the view and are
        // added again for each new view, unlike the vehicle observer set up in onCreate.
        vm.allowDownloadLiveData.observe(viewLifecycleOwner) {
            handleAllowDownload(it)
        }
        vm.vehiclePresentLiveData.observe(viewLifecycleOwner) {
            handleNoCar(it)
        }
        vm.fotaInfoLiveData.observe(viewLifecycleOwner) {
            handleFotaInfo(it)
        }
    }

    override fun getViewModel(): BaseViewModel? = vm

    /**
     * distinctUntilChanged and skip(1) filter the vehicle stream before observeNonNullOnce passes
     * a vehicle to navigateToFotaScreen. The fragment itself is the lifecycle owner here, not its
     * view.
     */
    private fun observeViewModel() {
        vm.vehicleLiveData.distinctUntilChanged().skip(1)
            .observeNonNullOnce(this) { vehicle ->
                navigateToFotaScreen(vehicle)
            }
    }

    /**
     * Only a Valid schedule is acted on; any other Validity leaves the screen as it is. The safe
     * cast turns a value that is not a FirmwareUpdateState into null, which is ignored, while any
     * state not listed here is only logged.
     */
    private fun handleFotaInfo(info: FotaInfo) {
        when (val validity = info.scheduleValidity) {
            is Validity.Valid<*> -> {
                when (validity.value as? FirmwareUpdateState) {
                    FirmwareUpdateState.IDLE -> showIdle(info.installValidity)
                    FirmwareUpdateState.PENDING -> showPending(info)
                    FirmwareUpdateState.DOWNLOADING -> showDownloading(info)
                    FirmwareUpdateState.DOWNLOADED -> showDownloaded(info)
                    FirmwareUpdateState.UPDATING -> showUpdatingState(info)
                    FirmwareUpdateState.PAUSED -> showPaused(info)
                    null -> Unit
                    else -> {
                        Timber.d("---> stateUpdate error: %s", validity.value)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Returns with no change when the activity has no NavHostFragment at nav_host. A vehicle whose
     * marketing name is VFe34 starts at fotaFragmentFe34. Every other vehicle, including a null
     * one, starts at fotaFragment. The graph is inflated again through FotaActivity and assigned
     * to the controller. If the host is not a FotaActivity, navGraph is null and the current graph
     * stays.
     */
    private fun navigateToFotaScreen(vehicle: Vehicle?) {
        val navHostFragment: NavHostFragment = activity
            ?.supportFragmentManager
            ?.findFragmentById(R.id.nav_host) as? NavHostFragment ?: return
        val navController = navHostFragment.navController
        val destination = if (vehicle?.vehicleType?.marketingName == VehicleType.MarketingName.VFe34) {
            R.id.fotaFragmentFe34
        } else {
            R.id.fotaFragment
        }
        val navGraph = (activity as? FotaActivity)?.inflateNavGraph(
            navController,
            R.navigation.fota_navigation
        )
        navGraph?.setStartDestination(destination)
        navController.graph = navGraph ?: return
    }

    /**
     * Shows only the up-to-date section and reads the secondary entry of installValidity. A Valid
     * value must hold FirmwareUpgrades, because the cast is unchecked. For example, version "1.2"
     * is formatted into the version string, and a null version falls back to the default text. A
     * null checksum shows unknown, but an empty checksum is shown as it is, unlike
     * bindManufacturer.
     */
    private fun showIdle(firmwareUpgrades: Validity<*>?) = viewBinding.apply {
        llSoftwareUpgrades.gone()
        llSoftwareUpgraded.show()
        llInstalling.gone()
        val textDefault = getString(R.string.CA20401_software_version_default)
        when (firmwareUpgrades) {
            is Validity.Valid<*> -> {
                val fota = (firmwareUpgrades.value as FirmwareUpgrades).secondary
                val version = fota?.version
                tvSoftwareVersionCurrent.text = if (version != null) {
                    val format = getString(R.string.CA20401_software_version)
                    String.format(format, version)
                } else textDefault
                val checksum = fota?.checksum ?: getString(R.string.common_value_unknown)
                tvManufacturerVersionCurrent.text = checksum
            }
            else -> {
                tvSoftwareVersionCurrent.text = textDefault
                tvManufacturerVersionCurrent.text =
                    getString(R.string.common_value_unknown)
            }
        }
    }

    /**
     * Shows the available update, read from the primary entry, with its file size and bottom note,
     * and hides the download and install sections. When installValidity is not Valid, placeholders
     * are shown and the button, the ready label and the bottom note are all hidden.
     */
    private fun showPending(fotaInfo: FotaInfo) = viewBinding.apply {
        val installing = fotaInfo.installValidity
        val defaultText = getString(R.string.common_dot_default)
        llSoftwareUpgrades.show()
        tvFileSize.show()
        llInstalling.gone()
        llSoftwareUpgraded.gone()
        llDownload.gone()
        tvDesBottom.show()
        when (installing) {
            is Validity.Valid<*> -> {
                val firmwarePending = (installing.value as FirmwareUpgrades).primary
                bindVersion(firmwarePending?.version)
                bindManufacturer(firmwarePending?.checksum)
                tvFileSize.setFileSize(firmwarePending?.size)
                showDescription(firmwarePending?.url)
                // autoUpdate null or false shows the allow button. Only true shows the ready label
                // in its place, because the car will download on its own.
                if (firmwarePending?.autoUpdate == null || firmwarePending.autoUpdate == false) {
                    btnAllowCarToDownload.show()
                    tvReadyToDownload.gone()
                } else {
                    btnAllowCarToDownload.gone()
                    tvReadyToDownload.show()
                }
            }
            else -> {
                bindVersion(getString(R.string.CA20401_software_version_default))
                bindManufacturer(getString(R.string.common_value_unknown))
                tvFileSize.text = defaultText
                showDescription(getString(R.string.common_dot_default))
                btnAllowCarToDownload.gone()
                tvReadyToDownload.gone()
                tvDesBottom.gone()
            }
        }
    }

    /**
     * Download progress comes from rollbackValidity and remaining time from activateValidity. The
     * file size, button, ready label and bottom note are hidden while llDownload is shown.
     */
    private fun showDownloading(fotaInfo: FotaInfo) {
        val installing = fotaInfo.installValidity
        val defaultText = getString(R.string.common_dot_default)
        val rollbackValidity = fotaInfo.rollbackValidity
        viewBinding.apply {
            llSoftwareUpgrades.show()
            llSoftwareUpgraded.gone()
            llInstalling.gone()
            tvFileSize.gone()
            llDownload.show()
            btnAllowCarToDownload.gone()
            tvReadyToDownload.gone()
            tvDesBottom.gone()
            when (installing) {
                is Validity.Valid<*> -> {
                    val firmwareDownloading = (installing.value as FirmwareUpgrades).primary
                    bindVersion(firmwareDownloading?.version)
                    bindManufacturer(firmwareDownloading?.checksum)
                    showDescription(firmwareDownloading?.url)
                }
                else -> {
                    bindVersion(getString(R.string.CA20401_software_version_default))
                    bindManufacturer(getString(R.string.common_value_unknown))
                    showDescription(defaultText)
                }
            }
            // Setting the blue drawable on every call restores the blue colour after a paused
            // state has switched the same bar to yellow.
            bindDownloadProgressBlue(rollbackValidity)
            bindRemainTimeDownload(fotaInfo.activateValidity)
        }
    }

    /**
     * Uses the same layout as downloading, but the bar turns yellow and the remaining-time text is
     * replaced by a fixed paused label, so activateValidity is not read here.
     */
    private fun showPaused(fotaInfo: FotaInfo) {
        val installing = fotaInfo.installValidity
        val download = fotaInfo.rollbackValidity
        val defaultText = getString(R.string.common_dot_default)
        viewBinding.apply {
            llSoftwareUpgrades.show()
            llSoftwareUpgraded.gone()
            tvFileSize.gone()
            llDownload.show()
            llInstalling.gone()
            btnAllowCarToDownload.gone()
            tvReadyToDownload.gone()
            tvDesBottom.gone()
            when (installing) {
                is Validity.Valid<*> -> {
                    val firmwareDownloaded = (installing.value as FirmwareUpgrades).primary
                    bindVersion(firmwareDownloaded?.version)
                    bindManufacturer(firmwareDownloaded?.checksum)
                    showDescription(firmwareDownloaded?.url)
                }
                else -> {
                    bindVersion(getString(R.string.CA20401_software_version_default))
                    bindManufacturer(getString(R.string.common_value_unknown))
                    showDescription(defaultText)
                }
            }
            bindDownloadProgressYellow(download)
            tvTimeRemainDownload.text = getString(R.string.CA20401_paused)
        }
    }

    /**
     * When installValidity is not Valid, nulls are passed on so that bindVersion, bindManufacturer
     * and showDescription show their own defaults. tvFileSize is reused to show the
     * ready-to-install message instead of a size.
     */
    private fun showDownloaded(fotaInfo: FotaInfo) {
        val installing = fotaInfo.installValidity
        viewBinding.apply {
            llSoftwareUpgrades.show()
            llSoftwareUpgraded.gone()
            llDownload.gone()
            btnAllowCarToDownload.gone()
            tvReadyToDownload.gone()
            tvDesBottom.gone()
            tvFileSize.show()
            llInstalling.gone()
            if (installing is Validity.Valid<*>) {
                val software = (installing.value as FirmwareUpgrades).primary
                bindVersion(software?.version)
                bindManufacturer(software?.checksum)
                showDescription(software?.url)
            } else {
                bindVersion(null)
                bindManufacturer(null)
                showDescription(null)
            }
            tvFileSize.text = getString(R.string.CA00000_update_ready_to)
        }
    }

    /**
     * Shows the installing section. Remaining time comes from statusValidity, and both the install
     * bar and the percent label come from verifyValidity. tvFileSize is reused for a fixed
     * availability message.
     */
    private fun showUpdatingState(fotaInfo: FotaInfo) {
        val installing = fotaInfo.installValidity
        viewBinding.apply {
            llSoftwareUpgrades.show()
            llSoftwareUpgraded.gone()
            llDownload.gone()
            btnAllowCarToDownload.gone()
            tvReadyToDownload.gone()
            tvDesBottom.gone()
            llInstalling.show()
            tvFileSize.show()
            val defaultText = getString(R.string.common_dot_default)
            tvFileSize.text = getString(R.string.CA20401_download_is_available)
            when (installing) {
                is Validity.Valid<*> -> {
                    val firmwareInstalling = (installing.value as FirmwareUpgrades).primary
                    bindVersion(firmwareInstalling?.version)
                    bindManufacturer(firmwareInstalling?.checksum)
                    showDescription(firmwareInstalling?.url)
                }
                else -> {
                    bindVersion(getString(R.string.CA20401_software_version_default))
                    bindManufacturer(getString(R.string.common_value_unknown))
                    showDescription(defaultText)
                }
            }
            bindRemainTimeInstall(fotaInfo.statusValidity)
            bindInstallSeekBar(fotaInfo.verifyValidity)
            // The same verifyValidity drives both views, so a value that is not an Int sets the
            // bar to 0 and the label to the unknown percent.
            bindInstallProgress(fotaInfo.verifyValidity)
        }
    }

    /**
     * Acts only on true; false leaves whatever the last show method set. A later pending FotaInfo
     * recomputes the button and label from autoUpdate and can undo this change.
     */
    private fun handleAllowDownload(isDownloadAllowed: Boolean) {
        if (isDownloadAllowed) {
            viewBinding.apply {
                btnAllowCarToDownload.gone()
                tvReadyToDownload.show()
            }
        }
    }

    /**
     * Shows the no-car section when no vehicle is present; the other sections are left as they
     * are.
     */
    private fun handleNoCar(isVehiclePresent: Boolean) {
        viewBinding.apply {
            if (isVehiclePresent) {
                llNoCar.gone()
            } else {
                llNoCar.show()
            }
        }
    }

    /**
     * Null falls back to the dot placeholder. When the new text equals the text on screen, nothing
     * changes, so the current truncation and link state are kept and no extra listener is added.
     */
    private fun showDescription(whatsNews: String?) {
        viewBinding.also {
            val tvDescription: AppCompatTextView = it.layoutWhatNew.tvDescription
            val descriptionShow = tvDescription.text
            val descriptionNew: String = whatsNews ?: getString(R.string.common_dot_default)
            if (descriptionShow != descriptionNew) {
                val onPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        tvDescription.viewTreeObserver.removeOnPreDrawListener(this)
                        if (tvDescription.lineCount > 4) {
                            tvDescription.maxLines = 4
                            tvDescription.ellipsize = TextUtils.TruncateAt.END
                            it.tvShowMore.show()
                        } else {
                            it.tvShowMore.gone()
                            tvDescription.maxLines = Int.MAX_VALUE
                        }
                        return true
                    }
                }
                // maxLines is lifted before the new text is set, so the pre-draw check measures
                // the full text rather than one still held to the previous four-line cap.
                tvDescription.also {
                    it.maxLines = Integer.MAX_VALUE
                    it.text = descriptionNew
                }
                tvDescription.viewTreeObserver.addOnPreDrawListener(onPreDrawListener)
            }
        }
    }


    /**
     * A null or empty version shows the default string. Otherwise it goes into the format string;
     * for example, "2.0.1" fills the placeholder in CA20401_software_version.
     */
    private fun bindVersion(firmWareVersionNew: String?) {
        if (firmWareVersionNew.isNullOrEmpty()) {
            viewBinding.tvFirmwareVersion.text =
                getString(R.string.CA20401_software_version_default)
        } else {
            val format = getString(R.string.CA20401_software_version)
            viewBinding.tvFirmwareVersion.text = String.format(format, firmWareVersionNew)
        }
    }

    /**
     * A null or empty checksum shows unknown; any other value is shown unchanged.
     */
    private fun bindManufacturer(manufacturer: String?) {
        if (manufacturer.isNullOrEmpty()) {
            viewBinding.tvManufacturer.text = getString(R.string.common_value_unknown)
        } else {
            viewBinding.tvManufacturer.text = manufacturer
        }
    }

    /**
     * Only an Int inside a Valid value is shown, so 57 becomes the formatted percent. A Long or
     * any other type fails the safe cast and shows the unknown percent, just as an invalid
     * Validity does.
     */
    private fun bindInstallProgress(progressInstall: Validity<*>?) {
        if (progressInstall is Validity.Valid<*>) {
            val progress = progressInstall.value as? Int
            if (progress == null) {
                viewBinding.tvInstallPercent.text = getString(R.string.common_percent_unknown_value)
            } else {
                val format = getString(R.string.common_percent_int_value)
                viewBinding.tvInstallPercent.text = String.format(format, progress)
            }
        } else {
            viewBinding.tvInstallPercent.text = getString(R.string.common_percent_unknown_value)
        }
    }

    /**
     * A value that is not an Int, or an invalid Validity, resets the bar to 0 instead of keeping
     * the last progress.
     */
    private fun bindDownloadProgressBlue(progressDownload: Validity<*>?) {
        viewBinding.seekBarDownload.progressDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.seekbar_drawable_progress_blue
        )
        if (progressDownload is Validity.Valid<*>) {
            val progress = progressDownload.value as? Int
            if (progress == null) {
                viewBinding.seekBarDownload.progress = 0
            } else {
                viewBinding.seekBarDownload.progress = progress
            }
        } else {
            viewBinding.seekBarDownload.progress = 0
        }
    }

    /**
     * Same Int-or-zero rule as the download bar, but the drawable is never changed, so this bar
     * keeps its layout styling.
     */
    private fun bindInstallSeekBar(progressInstall: Validity<*>?) {
        if (progressInstall is Validity.Valid<*>) {
            val progress = progressInstall.value as? Int
            if (progress == null) {
                viewBinding.seekBarInstall.progress = 0
            } else {
                viewBinding.seekBarInstall.progress = progress
            }
        } else {
            viewBinding.seekBarInstall.progress = 0
        }
    }

    /**
     * Same as the blue variant but with the yellow drawable; only the paused state uses it.
     */
    private fun bindDownloadProgressYellow(progressDownload: Validity<*>?) {
        viewBinding.seekBarDownload.progressDrawable = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.seekbar_drawable_progress_yellow
        )
        if (progressDownload is Validity.Valid<*>) {
            val progress = progressDownload.value as? Int
            if (progress == null) {
                viewBinding.seekBarDownload.progress = 0
            } else {
                viewBinding.seekBarDownload.progress = progress
            }
        } else {
            viewBinding.seekBarDownload.progress = 0
        }
    }

    /**
     * The value must be a Long. Any other type, such as an Int, becomes null through the safe cast
     * and is passed to setTimeText together with the default text. An invalid Validity writes the
     * default text directly.
     */
    private fun bindRemainTimeDownload(remainTimeDownload: Validity<*>?) {
        val time = getString(R.string.CA20401_about_minutes_default)
        if (remainTimeDownload is Validity.Valid<*>) {
            val desTime = remainTimeDownload.value as? Long
            viewBinding.tvTimeRemainDownload.setTimeText(
                desTime,
                time,
                getString(R.string.CA20401_about_minutes)
            )
        } else {
            viewBinding.tvTimeRemainDownload.text = time
        }
    }

    /**
     * Mirrors bindRemainTimeDownload for the install label: a Long value goes to setTimeText, and
     * an invalid Validity shows the default minutes text.
     */
    private fun bindRemainTimeInstall(remainTimeInstall: Validity<*>?) {
        val time = getString(R.string.CA20401_about_minutes_default)
        if (remainTimeInstall is Validity.Valid<*>) {
            val desInstall = remainTimeInstall.value as? Long
            viewBinding.tvTimeRemainInstall.setTimeText(
                desInstall,
                time,
                getString(R.string.CA20401_about_minutes)
            )
        } else {
            viewBinding.tvTimeRemainInstall.text = time
        }
    }
}
