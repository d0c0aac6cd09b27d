/*
 * Shows a cancelable dialog for a stopped theft alert whose Notification travels in the fragment
 * arguments under "notificationData". onCreate starts the map manager and subscribes to the view
 * model's LiveData before any view exists. onViewCreated then wires the close buttons and hands
 * the arguments to the view model, whose notification, license plate, stopped time and location
 * values the observers write into the bound text views. The map manager is stopped in onDestroy,
 * pairing with the start in onCreate.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ui.BaseDialogFragment
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.styleLabel
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.localeOf
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.DialogFragmentTheftAlertStoppedBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class TheftAlertStoppedDialogFragment :
    Hilt_TheftAlertStoppedDialogFragment<DialogFragmentTheftAlertStoppedBinding>(
        DialogFragmentTheftAlertStoppedBinding::inflate
    ) {
    companion object {
        fun newInstance(notification: Notification): TheftAlertStoppedDialogFragment {
            return TheftAlertStoppedDialogFragment().apply {
                isCancelable = true
                // This key must match the one TheftAlertStoppedViewModel.loadNotification reads,
                // or the dialog loads nothing.
                arguments = bundleOf("notificationData" to notification)
            }
        }
    }

    @Inject
    lateinit var hereManager: HEREManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started here and stopped in onDestroy, so the manager stays active for the whole
        // fragment lifetime, not just while the view exists.
        hereManager.start()
        // Observers use the fragment as lifecycle owner and are registered once per fragment
        // instance, before the binding exists; the values they write into binding arrive only
        // after bindArguments runs in onViewCreated.
        observeData()
    }

    override fun onDestroy() {
        hereManager.stop()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Loading must follow setupViews and view creation because the resulting LiveData updates
        // write straight into binding views.
        bindArguments()
    }

    private val viewModel: TheftAlertStoppedViewModel by viewModels()

    private fun bindArguments() {
        // Null arguments or a missing notification make the view model return without publishing
        // anything, so the observers never fire.
        viewModel.loadNotification(arguments)
    }

    private fun setupViews() {
        binding.closeImageButton.apply {
            expandTouchArea()
            setOnClickListener {
                dismiss()
            }
        }
        binding.btnClose.setDebouncedClickListener {
            dismiss()
        }
    }

    private fun observeData() {
        viewModel.notification.observeNonNullOnce(this) { notification ->
            // Keep the text after the first "]" and the character that follows it
            val title = notification.title
            if (title != null) {
                // Example: "[Alert] Car stopped" has "]" at 6, so the start is 8 and the title
                // shows "Car stopped". A title ending in "]" gives length + 1, coerced to length,
                // so the text is empty. Without "]" the full title is shown.
                val startIndex = title.indexOf("]").let { startIndex ->
                    if (startIndex == -1) {
                        null
                    } else {
                        (startIndex + 2).coerceAtMost(title.length)
                    }
                }
                binding.titleText.text = startIndex?.let {
                    title.substring(it)
                } ?: title
            }

            // Runs even when the title is null, in which case the title view keeps its layout
            // text.
            binding.messageText.text = notification.body
        }

        viewModel.licensePlate.observe(this) { licensePlate ->
            if (licensePlate.isNullOrEmpty()) {
                binding.tvLicensePlate.gone()
                return@observe
            }

            binding.tvLicensePlate.show()
            val localizedLicensePlate = requireContext().localized().getString(R.string.common_license_plate_colon)
            // The text is the localized label, a space, then the plate, and the label string is
            // passed to styleLabel.
            val licensePlateInformation = DataTextInformation(
                109,
                text = SpannableString("$localizedLicensePlate $licensePlate")
                    .styleLabel(localizedLicensePlate)
            )
            binding.tvLicensePlate.bindData(licensePlateInformation)
        }

        viewModel.stoppedTime.observe(this) { stoppedTime ->
            val localizedTime = requireContext().localized().getString(R.string.CA10602_stopped_time_colon)

            // A null stoppedTime passes a null time to formatRelativeTime rather than skipping the
            // row.
            val timeValue = TimeUtils.formatRelativeTime(
                context = requireContext(),
                time = stoppedTime?.time,
                locale = requireContext().localeOf
            )

            val timeInformation = DataTextInformation(
                109,
                text = SpannableString("$localizedTime $timeValue")
                    .styleLabel(localizedTime)
            )

            binding.timeInfo.bindData(timeInformation)
        }

        // Location is built the same way as the plate and time rows, from the localized label plus
        // the value.
        viewModel.location.observeNonNullOnce(this) { location ->
            val localizedLocation = requireContext().localized().getString(R.string.CA20301_location)
            val locationInformation = DataTextInformation(
                109,
                text = SpannableString("$localizedLocation $location")
                    .styleLabel(localizedLocation)
            )
            binding.locationInfo.bindData(locationInformation)
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        // Uses getDeclaringClassName() as the fragment tag.
        super.show(fragmentManager, getDeclaringClassName())
    }
}
