/*
 * Loading phases for the package screen; its fragment reacts only to TypeStop and
 * TypeGetDataOther.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.listpackage

enum class LoadingType {
    TypeRefresh, TypeGetData, TypeGetDataOther, TypeStop
}
