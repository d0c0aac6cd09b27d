/*
 * Turns an API bundle into a named group of theft alert images keyed by camera position. It also
 * keeps the expected positions in display order and picks a main image, the one with the earliest
 * timestamp. fromDto sets the lateinit name and imageType, which must be set before equals or
 * hashCode run.
 */
package com.selnozo.companion.notificationkit.domain.model

import android.util.ArrayMap
import com.selnozo.companion.notificationkit.data.api.model.TheftAlertImageBundleDto

class TheftAlertImageBundle {
  companion object {
    /**
     * Scans once and keeps the image with the smallest timestamp in milliseconds, skipping images
     * without one. Null or empty input, or images that all lack a timestamp, give null. Ties keep
     * the first image found, so times 300, 100, 100 pick the first 100.
     */
    private fun findEarliestImage(images: Collection<TheftAlertImage>?): TheftAlertImage? {
      return images?.let {
        var lastest: Long = Long.MAX_VALUE
        var result: TheftAlertImage? = null
        for (img in images) {
          if (img.timestamp != null && img.timestamp!!.time < lastest) {
            lastest = img.timestamp!!.time
            result = img
          }
        }
        return result
      }
    }

    fun fromDto(dto: TheftAlertImageBundleDto, accessToken: String?) = TheftAlertImageBundle().apply {
      name = dto.name
      // Every listed type must be a known position, because !! throws on any other. The list is
      // then sorted by index: Driver 0, Front 1, Left 2, Rear 3, Right 4.
      imageType = dto.images
        .map { TheftAlertImagePosition.fromValue(it)!! }
        .sortedBy { it.index }

      // When dto.files is null, files keeps its empty map, so mainImage below is null.
      if (dto.files != null) {
        dto.files?.forEach {
          // Files are keyed by position, so a later file with the same position replaces an
          // earlier one, and files with unknown types share the null key.
          TheftAlertImage.fromDto(it, accessToken).let { image ->
            files[image.position] = image
          }
        }
      }

      mainImage = findEarliestImage(files.values)
    }
  }
  lateinit var name: String
  lateinit var imageType: List<TheftAlertImagePosition>
  var files: ArrayMap<TheftAlertImagePosition?, TheftAlertImage> = ArrayMap()
  var mainImage: TheftAlertImage? = null
  private var active = true


  override fun equals(other: Any?): Boolean = when (other) {
    is TheftAlertImageBundle -> {
      name == other.name
        && files == other.files
        && imageType == other.imageType
    }

    else -> super.equals(other)
  }

  override fun hashCode(): Int {
    // name and imageType are lateinit, so hashing before fromDto has set them throws.
    var result = name.hashCode()
    result = 31 * result + files.hashCode()
    result = 31 * result + (mainImage?.hashCode() ?: 0)
    result = 31 * result + imageType.hashCode()
    return result
  }
}
