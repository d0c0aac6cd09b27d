/*
 * Holds one fixed lazy-list item lambda that draws the search shimmer placeholder, built once and
 * shared.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSearchPostScreenKt {
    val shimmerItem: @Composable LazyItemScope.() -> Unit = {
        SearchItemShimmerView()
    }
}
