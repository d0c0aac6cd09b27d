/*
 * Suspends on ImagePicker.open and calls onImagePicked at most once: only for a Success with at
 * least one file, using that first file's absolute path. Otherwise the function returns Unit
 * without a callback.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.fragment.app.FragmentManager

import com.selnozo.companion.core.utils.imageUtis.ImagePicker

/** Picks an image and forwards the path of the first picked file as an ImagePicked event. */
suspend fun pickPostImage(
    context: FragmentManager,
    imageType: ImagePicker.Type,
    onImagePicked: (CreatorEvent.ImagePicked) -> Unit
) = ImagePicker.open(context, imageType).let { result ->
    if (result is ImagePicker.Result.Success) {
        onImagePicked(
            CreatorEvent.ImagePicked(
                result.files.firstOrNull()?.absolutePath ?: return@let
            )
        )
    }
}
