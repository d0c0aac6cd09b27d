/*
 * A single stateless BaseResult value for results that carry no data.
 */
package com.selnozo.companion.corecompose

object None: BaseResult
