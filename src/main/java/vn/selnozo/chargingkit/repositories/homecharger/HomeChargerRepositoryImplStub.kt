/*
 * Serves the home charger repository contract from fixed in-memory data kept in the companion
 * object. Each method wraps one of those values in a cold Flow, so nothing runs until a collector
 * starts, and every new collection repeats the work, including any 500 ms delay. Output depends on
 * input only in getListChargerHistory (paging arithmetic), getChargerDetail (identifier lookup)
 * and updateNameHC (the new name). updateNameHC is the one method that writes shared state, so
 * later emissions of that object carry the last name written.
 */
package vn.selnozo.chargingkit.repositories.homecharger

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import vn.selnozo.chargingkit.datasources.remote.api.HomeChargerApi
import vn.selnozo.chargingkit.datasources.remote.models.response.homecharger.HCTransactionDto
import vn.selnozo.chargingkitapi.models.homecharger.BoardFirmware
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistory
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistoryState
import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo
import vn.selnozo.chargingkitapi.models.homecharger.ChargerStatus
import vn.selnozo.chargingkitapi.models.homecharger.ConnectionStatus
import vn.selnozo.chargingkitapi.models.homecharger.HCTransaction
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger
import vn.selnozo.chargingkitapi.repositories.HomeChargerRepository

/**
 * Implements HomeChargerRepository by emitting companion values; the constructor takes a
 * HomeChargerApi, which is held as a private property.
 */
class HomeChargerRepositoryImplStub(
    private val api: HomeChargerApi
) : HomeChargerRepository {
    /**
     * Companion values are created once, on first use of the companion, and then shared by every
     * instance and every collection.
     */
    companion object {
        /**
         * Pool of charger states from which the random model chargers draw; it holds only Idle and
         * Charging.
         */
        private val chargerStatuses = listOf(
            ChargerStatus.Idle,
            ChargerStatus.Charging
        )

        /**
         * Pool of connection states for the random model chargers, with all three of Online,
         * Offline and Unpair.
         */
        private val connectionStatuses = listOf(
            ConnectionStatus.Online,
            ConnectionStatus.Offline,
            ConnectionStatus.Unpair
        )

        /**
         * Order is kept as written. The first four entries fix one case each: Unpair, Online and
         * Idle, Online and Charging, and Offline. The last five draw both statuses from the pools.
         * Each shuffled().first() is evaluated once, when the companion is initialised, so a
         * random entry keeps the same statuses for as long as the process lives and changes only
         * on a new process. The second entry sets no deviceKey, so it takes whatever default
         * ModelCharger gives.
         */
        private val modelChargers = listOf(
            ModelCharger(
                identifier = "41432 41432 41432 41432 41432 41432",
                name = "Unpair Test Test Test",
                connectionStatus = ConnectionStatus.Unpair,
                chargerStatus = null,
                isConnectionError = false,
                deviceKey = "eqiwu:dkaskdasjdkj"
            ),
            ModelCharger(
                identifier = "STG-01 STG-01 STG-01 STG-01 STG-01",
                name = "Idle Test",
                connectionStatus = ConnectionStatus.Online,
                chargerStatus = ChargerStatus.Idle,
                isConnectionError = false,
            ),
            ModelCharger(
                identifier = "STG-02 STG-02 STG-02 STG-02 STG-02 STG-02 STG-02",
                name = "Charging Test Ahaha hihi haha hihi abcxyz haha hihi abcxyz haha hihi abcxyz haha hihi abcxyz Charging Test Ahaha hihi haha hihi abcxyz haha hihi abcxyz haha hihi abcxyz haha hihi abcxyz ",
                connectionStatus = ConnectionStatus.Online,
                chargerStatus = ChargerStatus.Charging,
                isConnectionError = false,
                deviceKey = "deviceKeyTest"
            ),
            ModelCharger(
                identifier = "STG-03 STG-03 STG-03 STG-03 STG-03 STG-03 STG-03 STG-03",
                name = "Disconnect Test Disconnect Test Disconnect Test Disconnect Test  Disconnect Test  Disconnect Test  Disconnect Test Disconnect Test",
                connectionStatus = ConnectionStatus.Offline,
                chargerStatus = null,
                isConnectionError = false,
                deviceKey = "deviceKeyTest"
            ),
            ModelCharger(
                identifier = "4",
                name = "Random Test 1",
                connectionStatus = connectionStatuses.shuffled().first(),
                chargerStatus = chargerStatuses.shuffled().first(),
                isConnectionError = false,
                deviceKey = "deviceKeyTest"
            ),
            ModelCharger(
                identifier = "5",
                name = "Random Test 2",
                connectionStatus = connectionStatuses.shuffled().first(),
                chargerStatus = chargerStatuses.shuffled().first(),
                isConnectionError = false,
                deviceKey = "deviceKeyTest"
            ),
            ModelCharger(
                identifier = "6",
                name = "Random Test 3",
                connectionStatus = connectionStatuses.shuffled().first(),
                chargerStatus = chargerStatuses.shuffled().first(),
                isConnectionError = false,
                deviceKey = "deviceKeyTest"
            ),
            ModelCharger(
                identifier = "7",
                name = "Random Test 4",
                connectionStatus = connectionStatuses.shuffled().first(),
                chargerStatus = chargerStatuses.shuffled().first(),
                isConnectionError = false,
                deviceKey = "deviceKeyTest"
            ),
            ModelCharger(
                identifier = "8",
                name = "Random Test 5jdkl jajkl djdjdkas djkasdjasjdkasjdkasjdkasjdkasjdkljasdklsjadklj dkljasdkljasdkljas dkljas djasdkj ",
                connectionStatus = connectionStatuses.shuffled().first(),
                chargerStatus = chargerStatuses.shuffled().first(),
                isConnectionError = false,
                deviceKey = "deviceKeyTest"
            ),
        )
        /**
         * Source for getChargerDetail lookups and for stopCharging, which reads index 3. Each
         * entry is built with the no-arg constructor and filled through apply, so any property not
         * set keeps the ChargerInfo default.
         */
        private val chargerInfos = listOf(
            ChargerInfo().apply {
                identifier = "41432 41432 41432 41432 41432 41432"
                name = "Unpair Test"
                connectionStatus = ConnectionStatus.Unpair
                chargerStatus = null
                ampe = 49.443254
                startTime = 1655029220000
                endTime = 1655032820000
                energy = 0.03012
                temperature = 36.0
            },
            ChargerInfo().apply {
                identifier = "STG-01 STG-01 STG-01 STG-01 STG-01"
                name = "Idle Test"
                connectionStatus = ConnectionStatus.Online
                chargerStatus = ChargerStatus.Idle
                ampe = 11.813999
                startTime = 1660798665560
                endTime = 1662611400547
                energy = 700.3244234
                temperature = 35.43243243243
            },
            ChargerInfo().apply {
                identifier = "STG-02 STG-02 STG-02 STG-02 STG-02 STG-02 STG-02"
                name = "Charging Test Charging Test Ahaha hihi haha hihi abcxyz haha hihi abcxyz haha hihi abcxyz haha hihi abcxyz  Charging Test Ahaha hihi haha hihi abcxyz haha hihi abcxyz haha hihi abcxyz haha hihi abcxyz "
                connectionStatus = ConnectionStatus.Online
                chargerStatus = ChargerStatus.Charging
                ampe = 48.1
                startTime = 1660798665560
                endTime = 1662611400547
                energy = 700.677
                temperature = 35.0
            },
            ChargerInfo().apply {
                // This entry sets no chargerStatus, so it keeps the ChargerInfo default rather
                // than an explicit null.
                identifier = "STG-03 STG-03 STG-03 STG-03 STG-03 STG-03 STG-03 STG-03"
                name = "Disconnect Test Disconnect Test Disconnect Test Disconnect Test  Disconnect Test  Disconnect Test  Disconnect Test Disconnect Test"
                connectionStatus = ConnectionStatus.Offline
                ampe = 48.499
                startTime = 1660798665560
                endTime = 1662611400547
                energy = 700.45678
                temperature = 35.7676
            },
            ChargerInfo().apply {
                identifier = "131"
                name = "Minh Test Onlien 1"
                connectionStatus = ConnectionStatus.Online
                chargerStatus = ChargerStatus.Charging
                ampe = 48.0006
                startTime = 1660798665560
                endTime = 1662611400547
                energy = 700.0
                temperature = 35.45454
            },
            ChargerInfo().apply {
                identifier = "1231"
                name = "Minh Test Unpair 2"
                connectionStatus = ConnectionStatus.Unpair
                chargerStatus = ChargerStatus.Idle
                ampe = 48.123
                startTime = 1660798665560
                endTime = 1662611400547
                energy = 700.032321
                temperature = 35.014
            },
        )

        /**
         * One shared mutable instance; updateNameHC overwrites its name in place, so every later
         * emission shows the newest name.
         */
        private val chargerInfo = ChargerInfo().apply {
            identifier = "1"
            name = "Minh Test Vivi"
            connectionStatus = ConnectionStatus.Online
            chargerStatus = ChargerStatus.Charging
            ampe = 48.444
            startTime = 1660798665560
            endTime = 1662611400547
            energy = 700.0321321
            temperature = 35.032132
        }
        /**
         * Thirteen entries, sliced by getListChargerHistory: indices 0 to 8 form page 0 and index
         * 9 forms page 1. Indices 10 to 12 are returned only when the whole list is emitted. The
         * entries mix Ongoing, Stopped, PendingStart and PendingStop states.
         */
        private val chargerHistories = listOf(
            ChargerHistory().apply {
                transactionId = "1"
                energy = 14.44234234
                startTime = 1663755622000
                endTime = 1663759222000
                ampere = 48.43242343
                status = ChargerHistoryState.Ongoing
            },
            ChargerHistory().apply {
                transactionId = "2"
                energy = 14.43243244
                startTime = 1663723222000
                endTime = 1663730422000
                ampere = 48.42343432434
                status = ChargerHistoryState.Stopped
            },
            ChargerHistory().apply {
                transactionId = "3"
                energy = 12.43432432432
                startTime = 1663741222000
                endTime = 1663662022000
                ampere = 58.432434234
                status = ChargerHistoryState.PendingStart
            },
            ChargerHistory().apply {
                transactionId = "4"
                energy = 14.0
                startTime = 1663658422000
                endTime = 1663662022000
                ampere = 58.0
                status = ChargerHistoryState.PendingStop
            },
            ChargerHistory().apply {
                transactionId = "5"
                energy = 14.4234234324
                startTime = 1663489222000
                endTime = 1663500022000
                ampere = 58.4234234
                status = ChargerHistoryState.Ongoing
            },
            ChargerHistory().apply {
                transactionId = "6"
                energy = 15.4234324324
                startTime = 1660562422000
                endTime = 1660580422000
                ampere = 76.423432423
                status = ChargerHistoryState.Ongoing
            },
            ChargerHistory().apply {
                transactionId = "7"
                energy = 36.4324234
                startTime = 1660414822000
                endTime = 1660422022000
                ampere = 58.4324324
                status = ChargerHistoryState.Ongoing
            },
            ChargerHistory().apply {
                transactionId = "8"
                energy = 14.4234324
                startTime = 1660429222000
                endTime = 1660440022000
                ampere = 58.423432423
                status = ChargerHistoryState.Ongoing
            },
            ChargerHistory().apply {
                transactionId = "9"
                energy = 24.4234324
                startTime = 1660353622000
                endTime = 1660360822000
                ampere = 58.434234234
                status = ChargerHistoryState.Ongoing
            },
            ChargerHistory().apply {
                transactionId = "10"
                energy = 14.0
                startTime = 1660274422000
                endTime = 1660285222000
                ampere = 58.4324234
                status = ChargerHistoryState.Ongoing
            },
            ChargerHistory().apply {
                transactionId = "11"
                energy = 14.4324324
                startTime = 1660198822000
                endTime = 1660206022000
                ampere = 58.432423
                status = ChargerHistoryState.Ongoing
            },
            ChargerHistory().apply {
                transactionId = "12"
                energy = 14.432423
                startTime = 1660119622000
                endTime = 1660134022000
                ampere = 58.4324
                status = ChargerHistoryState.Ongoing
            },
            ChargerHistory().apply {
                transactionId = "3"
                energy = 14.42342343545465
                startTime = 1660137622000
                endTime = 1660148422000
                ampere = 58.4324234234
                status = ChargerHistoryState.Ongoing
            },
        )

        /**
         * Public record in which availableVersion "1.4.4" is ahead of versionCurrent "1.4.3", so
         * it reads as a board with an update available.
         */
        val firmware = BoardFirmware().apply {
            identifier = "B8D61A0D78D4"
            availableVersion = "1.4.4"
            stationTag = "111"
            lastUpdate = 1663736265031
            model = "AC11"
            name = "Name B8D61A0D78D4"
            vendor = "OPEN_EVSE"
            versionCurrent = "1.4.3"
            timeReleaseOn = 1663736265031
        }

        /**
         * Public record returned by updateHCFirmware. Its versionCurrent equals the
         * availableVersion of firmware, and it sets no availableVersion of its own.
         */
        val updatedFirmware = BoardFirmware().apply {
            identifier = "B8D61A0D78D4_updated"
            stationTag = "111"
            lastUpdate = 1663736265031
            model = "AC11"
            name = "Name B8D61A0D78D4"
            vendor = "OPEN_EVSE"
            versionCurrent = "1.4.4"
        }

        /**
         * Public DTO that getHCTransactionDetailById converts on each collection; status is a
         * plain string here and becomes a model value only through toHCTransaction.
         */
        val transactionDto = HCTransactionDto(
            transactionId = "C02C110N8E05955",
            name = "C02C110N8E05955",
            energy = 150.0,
            startTimestamp = 1670575376219,
            stopTimestamp = 1670991650612,
            meterAmpe = 111.0,
            temperature = 30.0,
            status = "Stopped"
        )
    }

    /**
     * The transactionId argument is never read; every call yields the conversion of the same
     * transactionDto.
     */
    override fun getHCTransactionDetailById(transactionId: String?): Flow<HCTransaction> {
        return flow {
            // The !! turns a null result from toHCTransaction into a NullPointerException, thrown
            // to the collector when the flow is collected.
            emit(HCTransactionDto.toHCTransaction(transactionDto)!!)
        }

    }

    /**
     * None of the four arguments is read, and it emits with no delay.
     */
    override fun updateHCFirmware(
        identifier: String,
        model: String,
        firmwareVersion: String,
        vendor: String
    ): Flow<BoardFirmware> {
        return flow {
            emit(updatedFirmware)
        }
    }

    /**
     * The identifier argument is never read; the rename always lands on the single shared
     * chargerInfo.
     */
    override fun updateNameHC(identifier: String, newName: String): Flow<ChargerInfo> {
        return flow {
            // The write happens at collection, not when updateNameHC is called, so a flow that is
            // never collected changes nothing.
            chargerInfo.name = newName
            emit(chargerInfo)
        }
    }

    /**
     * pageIndex and pageSize are combined into one page number below; identifier serves only as an
     * emptiness check.
     */
    override fun getListChargerHistory(
        identifier: String?,
        pageIndex: Int,
        pageSize: Int
    ): Flow<List<ChargerHistory>> {
        return flow {
            // The pageSize check keeps the division below from dividing by zero, and a null or
            // empty identifier gives an empty list with no delay.
            if (pageSize <= 0 || identifier.isNullOrEmpty()) {
                emit(emptyList())
                return@flow
            }
            // Integer division. With pageSize 10: pageIndex 0 gives 1/10 = 0, pageIndex 9 gives
            // 10/10 = 1, pageIndex 19 gives 20/10 = 2. With pageSize 1, pageIndex 0 gives page 1.
            // Any pageIndex below pageSize - 1 maps to page 0.
            val page = (pageIndex + 1) / pageSize
            Timber.d("page: $page")
            delay(500)

            // Page 0 gets the first nine entries, page 1 the tenth, later pages the full list
            emit(
                when (page) {
                    // The subList bounds fit because chargerHistories has a fixed length of
                    // thirteen.
                    0 -> {
                        chargerHistories.subList(0, 9)
                    }
                    1 -> {
                        chargerHistories.subList(9, 10)
                    }
                    else -> {
                        chargerHistories
                    }
                }
            )
        }
    }

    /**
     * The identifier argument is never read. After the delay it always emits chargerInfos[3], the
     * Offline entry whose chargerStatus is left at its default.
     */
    override fun stopCharging(identifier: String): Flow<ChargerInfo> {
        return flow {
            delay(500)
            emit(chargerInfos[3])
        }
    }

    /**
     * Both arguments are never read; every collection emits the same fixed string immediately.
     */
    override fun onBoardDevice(
        identifier: String,
        friendlyName: String?
    ): Flow<String> {
        return flow {
            emit(
                "8b496d8ebd857859893d09c24147ca5e994700eca6434af35c0b25738fc16f83")
        }
    }

    /**
     * Completes with a single Unit and no delay, whatever identifier is passed.
     */
    override fun removeHomeCharger(identifier: String): Flow<Unit> {
        return flow {
            emit(Unit)
        }
    }

    /**
     * Emits the shared modelChargers list after the delay, so the random entries look the same on
     * every call within one process.
     */
    override fun getListCharger(): Flow<List<ModelCharger>> {
        return flow {
            delay(500)
            emit(modelChargers)
        }
    }

    /**
     * Only identifiers present in chargerInfos can match, namely the four long test identifiers,
     * "131" and "1231".
     */
    override fun getChargerDetail(identifier: String): Flow<ChargerInfo> {
        return flow {
            delay(500)

            // first() throws NoSuchElementException when no entry matches, and that exception
            // reaches the collector after the delay. When several entries match, the earliest in
            // list order wins.
            emit(chargerInfos.filter { it.identifier == identifier }.first())
        }
    }

    /**
     * Private and argument-free; it emits the companion firmware record without delay.
     */
    private fun getHCFirmwareDetailByIdentifier(): Flow<BoardFirmware> {
        return flow { emit(firmware) }
    }
}
