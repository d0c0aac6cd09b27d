/*
 * Lets a view model's suggestion selection be called as a suspending function; invoking it
 * delegates to doSelectSuggestionItem.
 */
package com.selnozo.companion.map.search

import com.here.sdk.search.Suggestion

private class SelectSuggestionItemFunction(
  private val receiver: SearchLocationViewModel
) {
  suspend operator fun invoke(suggestion: Suggestion) =
    receiver.doSelectSuggestionItem(suggestion)
}
