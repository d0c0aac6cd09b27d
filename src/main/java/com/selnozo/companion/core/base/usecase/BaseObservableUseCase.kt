/*
 * Abstract base that adds nothing to BaseUseCase; subclasses inherit its dispose and isDisposed.
 */
package com.selnozo.companion.core.base.usecase

abstract class BaseObservableUseCase : BaseUseCase() {
}
