/*
 * Shows the delivered-vehicle page of order tracking: it watches the shared order detail, loads
 * the vehicle photo and a name logo, and, when its status is matched, renders a view to a JPEG in
 * the cache and offers it through the system share chooser before logging an analytics event. The
 * remote name logo gets a bundled drawable as placeholder only for a fixed set of normalized
 * vehicle names. The shared file goes through a FileProvider so other apps can read it.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.vehicledelivery

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.core.view.drawToBitmap
import com.selnozo.companion.core.extensions.startChooser
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentOrderCarDeliveredBinding
import com.selnozo.companion.shopping.trackorder.ordertracking.BaseFragmentInPageOrder
import com.selnozo.companion.shoppingKit.data.model.CarOrderDetail
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class VehicleDeliveredFragment :
    BaseFragmentInPageOrder<FragmentOrderCarDeliveredBinding>(FragmentOrderCarDeliveredBinding::inflate) {
    override fun getStatusKeys() = arrayOf("VEHICLE_DELIVERED")

    override fun setupViews() {
        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; every emission,
        // null included, goes to showVehicleDetail.
        orderTrackingViewModel.detail.observe(viewLifecycleOwner) {
            showVehicleDetail(it)
        }
    }

    private fun showVehicleDetail(vehicleDetail: CarOrderDetail?) {
        // A null detail leaves whatever images are already shown unchanged.
        vehicleDetail?.let {
            ImageUtils.loadImageWithPlaceholder(
                viewBinding.imgVehicle,
                vehicleDetail.vehicleImage,
                R.drawable.bg_car_not_button_add
            )
            // Lowercases with the context locale and strips every space, so "Lux SA" becomes
            // "luxsa"; a null name stays null and falls to the else branch.
            val nameVehicle = vehicleDetail.vehicleName?.lowercase(requireContext().getLocale())
                ?.replace(" ", "")
            // Local logo used as placeholder for the vehicle name image, matched by normalized name
            val fallbackVehicleNameLogo = when (nameVehicle) {
                "vfe35" -> R.drawable.ic_vehicle_name_vf8
                "vf8" -> R.drawable.ic_vehicle_name_vf8
                "luxa" -> R.drawable.ic_vehicle_name_lux_a
                "luxsa" -> R.drawable.ic_vehicle_name_lux_sa
                "vfe34" -> R.drawable.ic_vehicle_name_vfe34
                "fadil" -> R.drawable.ic_vehicle_name_fadil
                "president" -> R.drawable.ic_vehicle_name_president
                else -> null
            }
            // Names outside the table get the remote logo with no local placeholder.
            if (fallbackVehicleNameLogo != null) {
                ImageUtils.loadImageWithPlaceholder(
                    viewBinding.imgVehicleName,
                    vehicleDetail.vehicleLogo,
                    fallbackVehicleNameLogo
                )
            } else {
                ImageUtils.loadImageUrl(viewBinding.imgVehicleName, vehicleDetail.vehicleLogo)
            }
        }
    }

    override fun setupListeners() {
        setOrderState(11)
    }

    override fun bindContent() {
        updateTitle(getString(R.string.CA80105_share_now))
    }

    private fun shareVehicleImage() {
        // Captures the view as currently drawn; drawToBitmap needs the view to have been laid out.
        val bitmap = viewBinding.viewVehicleToShare.drawToBitmap()
        val baos = ByteArrayOutputStream()
        // Quality 100 JPEG, fully buffered in memory before any file is touched.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        try {
            // getUriForFile only accepts files under paths declared for the provider, so this
            // cache subfolder must stay covered by that configuration.
            val directory = File(requireContext().cacheDir, "Image_Share")
            if (!directory.exists()) {
                directory.mkdir()
            }
            // If the name already exists, createNewFile returns false and FileOutputStream simply
            // overwrites it.
            val file = File(directory, ImageUtils.createImageFileName())
            file.createNewFile()
            FileOutputStream(file).use { fos ->
                fos.write(baos.toByteArray())
                fos.flush()
            }

            // The authority is the package name plus ".fileprovider" and has to match the provider
            // declared in the manifest.
            val shareUri: Uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".fileprovider",
                file
            )
            // The image travels as a content URI in EXTRA_STREAM; the chooser is given an empty
            // title.
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, shareUri)
                type = "image/*"
            }
            context.startChooser(intent, "")
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onStatusMatched() {
        // Sharing runs before the analytics call.
        shareVehicleImage()
        orderTrackingViewModel.logAnalyticsVehicleDelivered()
    }
}
