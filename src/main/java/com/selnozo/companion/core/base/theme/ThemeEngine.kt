/*
 * Sets the dark style on a BaseActivity, regardless of the theme value passed.
 */
package com.selnozo.companion.core.base.theme

import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.activity.BaseActivity

object ThemeEngine {

    fun applyTheme(activity: BaseActivity<*>, theme: Int) {
        activity.setTheme(R.style.Theme_Dark)
    }
}
