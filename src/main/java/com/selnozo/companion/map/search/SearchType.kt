/*
 * Tags search input text with one of two kinds.
 */
package com.selnozo.companion.map.search

sealed class SearchType {
  class Here(val input: String) : SearchType()
  class W3w(val input: String) : SearchType()
}
