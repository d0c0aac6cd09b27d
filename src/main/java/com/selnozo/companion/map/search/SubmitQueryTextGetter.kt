/*
 * Extension property that gives the text of a submitted query action.
 */
package com.selnozo.companion.map.search

private object SubmitQueryTextGetter {
  val SearchLocationViewModel.UiAction.SubmitQuery.text: String
    get() = this.text
}
