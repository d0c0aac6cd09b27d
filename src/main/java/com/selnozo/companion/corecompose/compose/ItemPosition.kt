/*
 * Four singleton cases mark an item's place in a group, all sharing one spacing value.
 */
package com.selnozo.companion.corecompose.compose

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
sealed interface ItemPosition {
   /**
    * No case overrides this getter, so each returns 12 dp.
    */
   val spacing: Dp
      get() = 12.dp

   object Top : ItemPosition
   object Middle : ItemPosition
   object Bottom : ItemPosition
   object Single : ItemPosition
}
