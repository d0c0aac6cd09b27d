/*
 * Holds the images the user picked, one per image type, builds the hotline list for the current
 * market, and uploads the images for an order. putImage adds or replaces entries, and
 * updateImageInformation compresses each image and uploads the set. It then posts a one-shot
 * success or failure result and deletes temporary files. clearImages empties the list so a later
 * screen starts fresh.
 */
package com.selnozo.companion.shopping.trackorder.ordertracking.updateinformation

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.FileUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.shopping.trackorder.utils.model.ImageUpload
import com.selnozo.companion.shopping.trackorder.utils.model.ui.UpdateInformationResult
import com.selnozo.companion.shoppingKit.data.repository.OrderRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class UpdateInformationViewModel @Inject constructor(
  private val orderRepository: OrderRepository,
  private val remoteConfigManager: IRemoteConfigManager,
) : BaseViewModel() {
  /**
   * putImage keeps at most one entry per imageType, replacing the source of an existing entry.
   */
  private val mutableImages = MutableLiveData<ArrayList<ImageUpload>>()
  val images: LiveData<ArrayList<ImageUpload>> get() = mutableImages

  val result = SingleLiveData<UpdateInformationResult>()

  /**
   * Deletes only files whose path contains the marker, so source files without it stay on disk.
   */
  private fun deleteTempFiles(mapFileUpload: HashMap<String, File>){
    mapFileUpload.values.forEach {
      if(it.path.contains("IMG_CApp_"))
        it.delete()
    }
  }

  fun clearImages(){
    // Sets an empty list rather than null, so the next putImage takes the existing-list branch.
    mutableImages.value = ArrayList()
  }

  fun buildHotlines(): Hotlines {
    val market = CAppShared.buildConfig.market
    val hotlines: List<Hotline>
    // VN, CA and US get a single hotline under the market's default country tag, with a missing
    // number becoming an empty string. AS and EU use the configured map.
    when (market) {
      MarketEnum.selnoZoVN,
      MarketEnum.selnoZoCA,
      MarketEnum.selnoZoUS -> {
        val hotlineNumber = remoteConfigManager.getGeneralConfig().hotline.orEmpty()
        hotlines = listOf(Hotline(market.defaultCountryTag, hotlineNumber))
      }

      MarketEnum.selnoZoAS,
      MarketEnum.selnoZoEU -> {
        // Entries with a null number are dropped; for example, pairs (A, "123") and (B, null) give
        // one Hotline for A.
        hotlines = remoteConfigManager.getGeneralConfig().hotlines.orEmpty()
          .mapNotNull { (country, number) ->
            number?.let { Hotline(country, it) }
          }
      }
    }
    return Hotlines(market, hotlines)
  }

  fun updateImageInformation(context: Context, orderID: String) {
    // Uploads nothing when no image has been put yet.
    val images = mutableImages.value ?: return
    viewModelScope.launch {
      val mapFileUpload = HashMap<String, File>()
      for (imageUpload: ImageUpload in images) {
        var fileUpload =
          FileUtils.compressImage(File(imageUpload.imageSource), context)

        // Logs the size in whole KB: 2048 bytes logs 2, and a null result counts as 1 byte and
        // logs 0.
        Timber.d("image upload size: ${(fileUpload?.length()?:1) /1024}")
        // When compression returns null, the original file is uploaded instead.
        if (fileUpload == null) {
          fileUpload = File(imageUpload.imageSource)
        }
        mapFileUpload[imageUpload.imageType] = fileUpload
      }
      // Each emission posts success with its payload. A thrown error posts false with null. Both
      // paths delete temporary files, and launchIn(this) collects within the launched coroutine.
      orderRepository.uploadFiles(orderID, mapFileUpload).onEach {
        result.value = UpdateInformationResult(true, it)
        resetState()
        deleteTempFiles(mapFileUpload)
      }.catch {
        result.value = UpdateInformationResult(false, null)
        Timber.d("Upload image fail: ${it.message}")
        deleteTempFiles(mapFileUpload)
      }.launchIn(this)
    }
  }

  fun putImage(imageType: String, imageSource: String) {
    val images = mutableImages.value
    if (images != null) {
      var isExisted = false
      for (image: ImageUpload in images) {
        if (image.imageType == imageType) {
          isExisted = true
          image.imageSource = imageSource
        }
      }
      if (!isExisted) {
        images.add(ImageUpload(imageType, imageSource))
      }
      // Reassigning the same list instance still notifies observers of the change.
      mutableImages.value = images
    } else {
      val imagesUpload = arrayListOf(ImageUpload(imageType, imageSource))
      mutableImages.value = imagesUpload
    }
  }
}
