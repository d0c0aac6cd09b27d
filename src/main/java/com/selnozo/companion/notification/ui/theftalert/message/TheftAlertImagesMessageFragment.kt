/*
 * Hosts the theft alert images screen, using a view model from Hilt's viewModels delegate and
 * handing it out as the images view model.
 */
package com.selnozo.companion.notification.ui.theftalert.message

import androidx.fragment.app.viewModels
import com.selnozo.companion.notification.ui.theftalert.images.TheftAlertImagesFragment
import com.selnozo.companion.notification.ui.theftalert.images.TheftAlertImagesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class TheftAlertImagesMessageFragment : Hilt_TheftAlertImagesMessageFragment() {

    private val messageViewModel: TheftAlertImagesMessageViewModel by viewModels()

    /**
     * Each read returns the same fragment-scoped instance, so all readers share one view model's
     * state.
     */
    override val imagesViewModel: TheftAlertImagesViewModel
        get() = messageViewModel
}
