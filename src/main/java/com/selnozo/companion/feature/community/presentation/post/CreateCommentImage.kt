/*
 * Waits for ImagePicker.open, then acts only on a Success result: the first file's absolute path
 * becomes an ImagePicked event and any extra files are ignored. An empty file list or any other
 * result calls nothing.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.fragment.app.FragmentManager

import com.selnozo.companion.core.utils.imageUtis.ImagePicker

/** Picks an image and forwards the path of the first picked file as an ImagePicked event. */
suspend fun pickCommentImage(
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
