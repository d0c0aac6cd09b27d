/*
 * Keeps two stored lazy-list item lambdas, each drawing one PostShimmerItem. The getters return
 * the same instance on every call rather than building a new lambda.
 */
package com.selnozo.companion.feature.community.presentation.topic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.selnozo.companion.feature.community.presentation.utils.ui.PostShimmerItem

internal object ComposableSingletonsTopicDetailScreen {
    //<editor-fold desc="item">
    private var `item-84`: @Composable LazyItemScope.() -> Unit = { PostShimmerItem() }

    /**
     * JvmName gives the getter a JVM name that matches its backtick-quoted field.
     */
    @JvmName(name = "getItem-84")
    public fun getItem84() = `item-84`
    //</editor-fold>

    //<editor-fold desc="item">
    private var `item-144`: @Composable LazyItemScope.() -> Unit = { PostShimmerItem() }

    @JvmName(name = "getItem-144")
    public fun getItem144() = `item-144`
    //</editor-fold>
}
