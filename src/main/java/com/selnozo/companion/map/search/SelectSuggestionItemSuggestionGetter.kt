/*
 * Extension property that gives the suggestion carried by a select-suggestion action.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion

private object SelectSuggestionItemSuggestionGetter {
  val SearchLocationViewModel.UiAction.SelectSuggestionItem.suggestion: Suggestion
    get() = this.suggestion
}
