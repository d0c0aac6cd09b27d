/*
 * Contract for showing a dialog through a FragmentManager, bound to a lifecycle provider, with a
 * flag saying whether showing is allowed.
 */
package com.selnozo.companion.core.managers

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.trello.rxlifecycle4.LifecycleProvider

interface INotificationDisplayManager {
    fun showDialog(lifecycleProvider: LifecycleProvider<Lifecycle.Event>, allowToShowDialog: Boolean, fragmentManager: FragmentManager)
}
