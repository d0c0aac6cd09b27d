/*
 * Composable content lambdas kept as top-level values, so every use site shares one instance. The
 * two loading placeholders both draw a `PostShimmerItem`. They differ only in receiver shape: one
 * takes an item index, which it ignores, and the other takes none.
 */
package com.selnozo.companion.feature.community.presentation.home.feed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selnozo.companion.corecompose.ui.theme.appColorScheme
import com.selnozo.companion.corecompose.ui.theme.appTypography
import com.selnozo.companion.corecompose.ui.theme.textButton
import com.selnozo.companion.corecompose.ui.theme.textButtonContent
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.presentation.utils.ui.PostShimmerItem

// Placeholder row shown for each item while the feed is loading.
internal val postItemsLambda: @Composable LazyItemScope.(Int) -> Unit = {
    PostShimmerItem()
}

// Placeholder row shown as a single item while more posts are loading.
internal val postItemLambda: @Composable LazyItemScope.() -> Unit = {
    PostShimmerItem()
}

/**
 * Button content built in `RowScope`, so it can fill a button's content slot. Its label comes from
 * a string resource. The theme's `textButton` typography is copied with its color replaced by
 * `textButtonContent`.
 */
internal val textButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.feature_careshare_016),
        style = appTypography.textButton.copy(color = appColorScheme.textButtonContent)
    )
}
