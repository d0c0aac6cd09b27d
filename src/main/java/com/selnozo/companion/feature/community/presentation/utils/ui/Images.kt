/*
 * Remote pictures of the community screens, loaded with Coil: a circular avatar or thumbnail and a
 * picture with rounded corners. Callers pass the address as model, url, data, imageUrl or image;
 * the first one given is loaded, and the placeholder shows while loading, on failure and for none.
 */
package com.selnozo.companion.feature.community.presentation.utils.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun CircleImage(
    modifier: Modifier = Modifier,
    model: Any? = null,
    url: String? = null,
    data: String? = null,
    imageUrl: String? = null,
    @DrawableRes placeholder: Int? = null
) = ShapedImage(modifier, model ?: url ?: data ?: imageUrl, CircleShape, placeholder)

@Composable
fun RoundedImage(
    modifier: Modifier = Modifier,
    model: Any? = null,
    image: Any? = null,
    radius: Dp = 8.dp,
    cornerRadius: Dp = radius,
    @DrawableRes placeholder: Int? = null,
    contentScale: ContentScale = ContentScale.Crop
) = ShapedImage(modifier, model ?: image, RoundedCornerShape(cornerRadius), placeholder, contentScale)

@Composable
private fun ShapedImage(
    modifier: Modifier,
    model: Any?,
    shape: Shape,
    @DrawableRes placeholder: Int?,
    contentScale: ContentScale = ContentScale.Crop
) {
    val painter = placeholder?.let { painterResource(it) }
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier.clip(shape),
        placeholder = painter,
        error = painter,
        fallback = painter,
        contentScale = contentScale
    )
}
