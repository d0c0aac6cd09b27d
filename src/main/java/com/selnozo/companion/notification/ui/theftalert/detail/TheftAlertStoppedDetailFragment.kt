/*
 * Shows the detail screen for a theft-alert-stopped notification by binding view model LiveData to
 * its views. Observers are registered in onCreate, before the view exists. Once the content view
 * is created, the fragment asks the view model to load the notification from the fragment
 * arguments and to mark it as read. Each emission fills one view: title, time and body from the
 * notification, and license plate, stopped time and location as text that starts with a label
 * which applyLabelStyle is given to style.
 */
package com.selnozo.companion.notification.ui.theftalert.detail

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.extensions.applyLabelStyle
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentTheftAlertStoppedDetailBinding
import com.selnozo.companion.notification.ui.theftalert.dialog.TheftAlertStoppedViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class TheftAlertStoppedDetailFragment :
    Hilt_TheftAlertStoppedDetailFragment<FragmentTheftAlertStoppedDetailBinding>(
        FragmentTheftAlertStoppedDetailBinding::inflate
    ) {
    
    /**
     * Scoped to this fragment, so the loaded notification and its derived values live as long as
     * the fragment does.
     */
    private val viewModel: TheftAlertStoppedViewModel by viewModels()
    
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_message)
            .build()
    }
    
    override fun getViewModel(): BaseViewModel = viewModel
    
    /**
     * Observers use the fragment itself as lifecycle owner and are added once per fragment
     * instance, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }
    
    /**
     * Loading starts only after the content view exists, so the bind methods can write into
     * viewBinding when values arrive.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        loadNotificationData()
    }
    
    /**
     * The arguments Bundle is handed to the view model as is; markAsRead comes after
     * loadNotification in the same call.
     */
    private fun loadNotificationData() {
        viewModel.loadNotification(arguments)
        viewModel.markAsRead()
    }
    
    private fun observeViewModel() {
        // notification and location go through observeNonNullOnce, while licensePlate and
        // stoppedTime use plain observe and receive nullable values.
        viewModel.notification.observeNonNullOnce(this) { notification ->
            bindNotification(notification)
        }
        
        viewModel.licensePlate.observe(this) { licensePlate ->
            bindLicensePlate(licensePlate)
        }
        
        viewModel.stoppedTime.observe(this) { stoppedTime ->
            bindStoppedTime(stoppedTime)
        }
        
        viewModel.location.observeNonNullOnce(this) { location ->
            bindLocation(location)
        }
    }
    
    private fun bindNotification(notification: Notification) {
        viewBinding.apply {
            tvTitle.text = notification.title
            
            // Bind notification time
            tvNotificationTime.text = CAppUnitConverter.formatDateTime(TimeUtils.toDate(notification.timestamp))
            
            // Bind notification message
            tvMessage.text = notification.body
        }
    }
    
    private fun bindLicensePlate(licensePlate: String?) {
        // A null or empty plate hides the row and returns before any text is built.
        if (licensePlate.isNullOrEmpty()) {
            viewBinding.tvLicensePlate.gone()
            return
        }
        viewBinding.tvLicensePlate.show()
        val prefix = getString(R.string.common_license_plate_colon)
        // For a plate "AB123" the text is the prefix, one space, then "AB123", with the style
        // applied to the prefix part.
        val spannable = SpannableString("$prefix $licensePlate").applyLabelStyle(prefix)
        viewBinding.tvLicensePlate.bindData(
            DataTextInformation(
                fontFamilyType = 109,
                textForDisplay = spannable
            )
        )
    }
    
    /**
     * Unlike the plate row, the time row is never hidden; a null date is passed on as a null time
     * to formatRelativeTime.
     */
    private fun bindStoppedTime(stoppedTime: Date?) {
        val stoppedTimeLabel = getString(R.string.CA10602_stopped_time_colon)
        val value = TimeUtils.formatRelativeTime(
            context = requireContext(),
            time = stoppedTime?.time,
            locale = requireContext().currentLocale()
        )
        val spannable = SpannableString("$stoppedTimeLabel $value").applyLabelStyle(stoppedTimeLabel)
        viewBinding.tvTime.bindData(
            DataTextInformation(
                fontFamilyType = 109,
                textForDisplay = spannable
            )
        )
    }
    
    /**
     * Takes a non-null String, so the location row always receives the label plus the value.
     */
    private fun bindLocation(location: String) {
        val prefix = getString(R.string.CA20301_location)
        val spannable = SpannableString("$prefix $location").applyLabelStyle(prefix)
        viewBinding.tvLocation.bindData(
            DataTextInformation(
                fontFamilyType = 109,
                textForDisplay = spannable
            )
        )
    }
}
