/*
 * Builds one theft alert image from its API record: the record's url and the access token go into
 * a LoadingImageToken, and the creation time in milliseconds becomes a Date. Instances are mutable
 * holders compared field by field, and buildFileName names a saved file from the position and
 * timestamp.
 */
package com.selnozo.companion.notificationkit.domain.model

import com.selnozo.companion.core.utils.imageUtis.imageToken.LoadingImageToken
import com.selnozo.companion.notificationkit.data.api.model.TheftAlertImageDto
import java.util.Date

class TheftAlertImage {
  companion object {
    fun fromDto(dto: TheftAlertImageDto, accessToken: String?) = TheftAlertImage().apply {
      imageId = dto.name
      // fromValue returns null for an unknown type, so position may be null here.
      position = TheftAlertImagePosition.fromValue(dto.type)
      loadingToken = LoadingImageToken(dto.url, accessToken)
      url = dto.latitude
      contentType = dto.longitude
      timestamp = Date(dto.createdDate)
    }
  }

  var imageId: String? = null
  var position: TheftAlertImagePosition? = null
  var loadingToken: LoadingImageToken? = null

  var url: String? = null
  var contentType: String? = null
  var timestamp: Date? = null


  fun buildFileName(): String {
    // A null position or timestamp shows as "null" in the name. For example, Left at time 1000
    // gives "Theft_alert_image_left_1000.png".
    return "Theft_alert_image_${position?.sideName}_${timestamp?.time}.png"
  }

  override fun equals(other: Any?) = when (other) {
    is TheftAlertImage -> {
      (imageId == other.imageId)
        && position == other.position
        && loadingToken == other.loadingToken
        && url == other.url
        && contentType == other.contentType
        && timestamp == other.timestamp
    }

    else -> super.equals(other)
  }

  /**
   * Hashes the same six fields that equals compares, with null counting as 0, so equal images give
   * equal hashes.
   */
  override fun hashCode(): Int {
    var result = imageId?.hashCode() ?: 0
    result = 31 * result + (position?.hashCode() ?: 0)
    result = 31 * result + (loadingToken?.hashCode() ?: 0)
    result = 31 * result + (url?.hashCode() ?: 0)
    result = 31 * result + (contentType?.hashCode() ?: 0)
    result = 31 * result + (timestamp?.hashCode() ?: 0)
    return result
  }
}
