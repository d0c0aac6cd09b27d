/*
 * Gathers the actions the booking detail screen can trigger: a cancel confirmation dialog,
 * navigation to authorized work orders, vehicle issues, the map page and the photo gallery, and
 * opening a link in a custom tab. Every method is stateless and receives the host fragment or
 * navigator on each call, so nothing is held between calls. Lists are turned into arrays before
 * navigating because the generated directions carry them as Bundle arrays.
 */
package com.selnozo.companion.main.ui.gl_booking.detail

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.openCustomTab
import com.selnozo.companion.core.extensions.sanitizeUrl
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.utils.gallery.GalleryItem
import com.selnozo.companion.core.utils.gallery.GalleryManager
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.WorkOrderModel

object BookingDetailHelper {
    /**
     * The dialog is attached to the fragment's child fragment manager, and onDone runs only from
     * the positive button; no callback is passed for the negative button.
     */
    fun showCancelConfirmation(fragment: Fragment, onDone: () -> Unit) {
        OptionsDialogFragment.show(
            fragment.childFragmentManager,
            titleId = R.string.common_confirm_cancellation,
            messageId = R.string.CA70108_you_sure_cancel_service,
            positiveId = R.string.CA20803_yes_cancel_it,
            negativeId = R.string.common_btn_no,
            onPositive = { onDone() }
        )
    }

    /**
     * The list is copied into an array because the work-order action stores it as a Parcelable
     * array; an empty list still navigates, with an empty array.
     */
    fun openAuthorizedWorkOrders(fragment: Fragment, services: List<WorkOrderModel>) {
        fragment.findNavController().navigate(
            GlBookingDetailFragmentDirections.actionGoToAuthorizedWorkOrders(services.toTypedArray())
        )
    }

    /**
     * Performs no action at all; it serves as the handler for buttons that have no screen behind
     * them.
     */
    fun doNothing(fragment: Fragment) {

    }

    /** The app has no chat screen: the chat button is handled as on the dashboard (doNothing). */
    fun openChat(fragment: Fragment) = doNothing(fragment)

    /**
     * The service center is put in a Bundle under the key SERVICE_CENTER_TO_MAP, and the navigator
     * opens the main screen at a fixed page with it, so any reader of these extras must use that
     * same key.
     */
    fun navigateToMap(appNavigator: INavigator, context: Context, serviceCenter: ServiceCenter) {
        val bundle = bundleOf(
            "SERVICE_CENTER_TO_MAP" to serviceCenter
        )
        appNavigator.navigateToMainInPagePosition(
            context = context,
            // main-screen page position
            pagePosition = 21,
            extras = bundle
        )
    }

    fun openVehicleIssues(
        fragment: Fragment,
        services: List<ServiceModel>,
        detail: String?,
        image: List<ImageDetail>?
    ) {
        // A null detail becomes an empty string and a null image list becomes an empty array;
        // otherwise each ImageDetail contributes only its imageUrl, in list order.
        fragment.findNavController().navigate(
            GlBookingDetailFragmentDirections.actionGoToVehicleIssues(
                services = services.toTypedArray(),
                userDetail = detail.orEmpty(),
                userImages = image?.map { it.imageUrl }?.toTypedArray() ?: arrayOf()
            )
        )
    }

    fun openUrl(fragment: Fragment, url: String) {
        // The URL passes through sanitizeUrl before the custom tab opens, and requireContext
        // throws if the fragment is not attached.
        fragment.requireContext().openCustomTab(sanitizeUrl(url))
    }

    fun openGallery(
        appNavigator: INavigator,
        fragment: Fragment,
        itemView: View,
        itemClickPosition: Int,
        images: List<ImageDetail>?
    ) {
        // A null or empty image list returns before any identifier is taken, so no gallery opens.
        if (images.isNullOrEmpty()) return

        // The gallery data is posted under a fresh identifier before navigating, and only that
        // identifier is handed to navigateToGallery. The click position is not range-checked here:
        // a click position of 1 goes through unchanged as defaultPosition 1.
        val identifier = GalleryManager.nextIdentifier()
        GalleryManager.postData(
            identifier,
            GalleryManager.Data(
                title = fragment.getString(R.string.CA20102_all_photo),
                gallery = images.map { GalleryItem(url = it.imageUrl) }.toArrayList(),
                defaultPosition = itemClickPosition
            )
        )
        // requireActivity throws if the fragment is detached; the activity is the context for the
        // shared-element transition from itemView.
        val activity = fragment.requireActivity()
        appNavigator.navigateToGallery(
            context = activity,
            identifier = identifier,
            sharedElementView = itemView,
            transitionName = null
        )
    }
}
