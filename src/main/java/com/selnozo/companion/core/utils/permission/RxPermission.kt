/*
 * Builds a permission request step by step and hands it to ShadowActivity, which does the asking
 * and calls back. One instance is shared through the companion. obtain builds it with the first
 * context it is given and returns that same object until clearInstance runs, which ShadowActivity
 * calls in onDestroy, so contexts passed in the meantime are ignored. Setters return the instance
 * for chaining. A permission must be set before either request method is called, since permissions
 * is lateinit.
 */
package com.selnozo.companion.core.utils.permission

import android.content.Context

class RxPermission private constructor(private val context: Context) {
    companion object {
        private var instance: RxPermission? = null

        fun clearInstance() {
            instance = null
        }

        fun with(context: Context) = obtain(context)

        fun obtain(context: Context): RxPermission {
            if (instance == null) {
                instance = RxPermission(context)
            }

            return instance!!
        }

        /**
         * Calls onGranted only when the flag is true; on false nothing happens and the denied list
         * is not read.
         */
        private fun notifyGranted(
            onGranted: () -> Unit,
            aBoolean: Boolean,
            callbackPermanentlyDeniedList: List<String>?,
        ) {
            if (aBoolean) {
                onGranted()
            }
        }
    }

    private lateinit var permissions: Array<String>
    private var callback: ((List<String>) -> Unit)? = null
    private var reasonTitle: String? = null
    private var reasonDesc: String? = null
    private var rationaleTitle: String? = null
    private var rationaleDesc: String? = null

    private fun dispatchRequest(requestResult: (Boolean, List<String>?) -> Unit) {
        ShadowActivity.launch(
            context = context,
            permissions = permissions,
            reasonTitle = reasonTitle,
            reasonDesc = reasonDesc,
            rationaleTitle = rationaleTitle,
            rationaleDesc = rationaleDesc,
            onRequestPermissionResult = requestResult,
            onDenyForever = callback,
        )
    }

    /**
     * Passed on as onDenyForever. ShadowActivity invokes it instead of the result callback when it
     * finds permanently denied permissions and no rationale is set.
     */
    fun setDenyCallback(callback: ((List<String>) -> Unit)?): RxPermission {
        this.callback = callback
        return this
    }

    /**
     * Requests the permissions and invokes [onGranted] only when all of them are granted.
     */
    fun requestIfGranted(onGranted: () -> Unit) {
        dispatchRequest { aBoolean, callbackPermanentlyDeniedList -> notifyGranted(onGranted, aBoolean, callbackPermanentlyDeniedList) }
    }

    /**
     * Requests the permissions and passes whether all were granted, together with the denied ones, to [result].
     */
    fun requestWithResult(result: (Boolean, List<String>?) -> Unit) {
        dispatchRequest(result)
    }

    /**
     * Also clears the reason fields and the deny callback left by an earlier request on the shared
     * instance; setPermissions and the rationale fields leave them as they were.
     */
    fun setPermission(permission: String): RxPermission {
        permissions = arrayOf(permission)
        reasonTitle = null
        reasonDesc = null
        callback = null
        return this
    }

    fun setPermissions(permissions: Array<String>): RxPermission {
        this.permissions = permissions
        return this
    }

    /**
     * Sent only when both title and desc are non-null. ShadowActivity then offers app settings for
     * permanently denied permissions.
     */
    fun setRationale(
        title: String?,
        desc: String?,
    ): RxPermission {
        rationaleTitle = title
        rationaleDesc = desc
        return this
    }
}
