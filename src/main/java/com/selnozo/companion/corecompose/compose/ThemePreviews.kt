/*
 * Annotation carrying @Preview, so composables marked with it get a preview.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.ui.tooling.preview.Preview

@Preview
annotation class ThemePreviews
