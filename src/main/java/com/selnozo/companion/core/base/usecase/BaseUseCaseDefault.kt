/*
 * An empty marker interface that BaseUseCase implements; it declares no members.
 */
package com.selnozo.companion.core.base.usecase

interface BaseUseCaseDefault
