package com.selnozo.companion.vehiclekit.model

import android.os.Parcelable
import com.selnozo.companion.vehiclekit.domain.response.ImageDto
import com.selnozo.companion.vehiclekit.domain.response.VariantDiscoverDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariantDiscover(
    val id: String?,
    val title: String?,
    val descriptionNote: String?,
    val images: List<ImageInfo>,
    val features: List<FeatureDiscover>
) : Parcelable {
    companion object {
        /**
         * Images from imageDtoList, or imageUrls when that list is null, are merged with
         * dto.images. sortedBy is stable, so entries with equal order keep this insertion order.
         */
        fun convertFromDto(
            dto: VariantDiscoverDto,
            imageDtoList: List<ImageDto>?,
            imageUrls: List<String>?
        ): VariantDiscover {
            // Map features from DTO
            val features = dto.features?.map { featureDto ->
                FeatureDiscover.fromDto(featureDto)
            } ?: emptyList()

            // Combine images from multiple sources
            val allImages = mutableListOf<ImageInfo>()

            // First, add images from imageDtoList if available
            imageDtoList?.mapNotNullTo(allImages) { imageDto ->
                ImageInfo.fromDto(imageDto)
            }

            // If no imageDtoList but we have imageUrls, use those instead
            if (imageDtoList == null && imageUrls != null) {
                // Runs only when imageDtoList is null. An empty imageDtoList still suppresses the
                // URLs.
                imageUrls.mapIndexedTo(allImages) { index, url ->
                    ImageInfo.createWithUrl(index, url)
                }
            }

            // Also add images from variant's images property if any
            dto.images?.mapNotNullTo(allImages) { imageDto ->
                ImageInfo.fromDto(imageDto)
            }

            // Sort images by order before returning
            val sortedImages = allImages.sortedBy { it.order }

            // Null dto.features becomes an empty list, so features is never null.
            return VariantDiscover(
                id = dto.id,
                title = dto.title,
                descriptionNote = dto.descriptionNote,
                images = sortedImages,
                features = features
            )
        }
    }
}
