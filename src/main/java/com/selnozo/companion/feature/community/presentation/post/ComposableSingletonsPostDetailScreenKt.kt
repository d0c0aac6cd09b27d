/*
 * Holds two fixed lazy-list item lambdas, one drawing the disclaimer and one a post shimmer
 * placeholder, kept in an object so each is built once and reused.
 */
package com.selnozo.companion.feature.community.presentation.post

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selnozo.companion.feature.community.presentation.utils.ui.PostShimmerItem

internal object ComposableSingletonsPostDetailScreenKt {
    val disclaimerItem: @Composable LazyItemScope.() -> Unit = {
        Disclaimer()
    }

    val shimmerItem: @Composable LazyItemScope.() -> Unit = {
        PostShimmerItem()
    }
}
