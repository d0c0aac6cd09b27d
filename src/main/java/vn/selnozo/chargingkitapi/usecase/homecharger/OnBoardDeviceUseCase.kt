/*
 * Takes a pair of strings and returns a Flow of nullable String results.
 */
package vn.selnozo.chargingkitapi.usecase.homecharger

import kotlinx.coroutines.flow.Flow
import vn.selnozo.chargingkitapi.usecase.base.UseCase

interface OnBoardDeviceUseCase:
    UseCase<Pair<String, String>, Flow<String?>>
