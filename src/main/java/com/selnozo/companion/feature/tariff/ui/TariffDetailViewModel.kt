/*
 * Loads the tariffs of one charging point and exposes them, narrowed to a single weekday, as
 * observable screen state. Callers push UiAction values through accept. Those actions pass through
 * a shared flow to handleAction, which either starts a tariff load or changes the selected day.
 * Loading goes through getTariffFlow, which parses an embedded JSON document in staging builds and
 * calls the charging station API otherwise, wrapped by trackFlow from BaseViewModel with the
 * requested progress type. Both action kinds write into one MutableStateFlow, so the full list,
 * the filtered list and the day that drives the filter always change together.
 */
package com.selnozo.companion.feature.tariff.ui

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.feature.tariff.api.ChargingStationApi
import com.selnozo.companion.feature.tariff.model.EvseResponse
import com.selnozo.companion.feature.tariff.model.Tariff
import com.selnozo.companion.feature.tariff.model.toTariffs
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model and supplies three things: the API client, the build configuration
 * lookup that picks the data source, and the Gson instance, which only the staging branch uses.
 */
@HiltViewModel
class TariffDetailViewModel @Inject constructor(
    private val api: ChargingStationApi,
    private val buildConfigManager: BuildConfigManager,
    private val gson: Gson
) : BaseViewModel() {

    /**
     * These are the commands the screen sends through accept. handleAction branches on these two
     * subtypes with an exhaustive when, so adding a subtype requires a new branch there or the
     * when no longer compiles.
     */
    sealed class UiAction {
        /**
         * Requests a load for the given EVSE identifier. The progress type is handed unchanged to
         * trackFlow, whose handling of it lives in BaseViewModel. Sending this action again starts
         * another independent load rather than replacing the first one.
         */
        data class Retrieve(val evseId: String, val progressType: ProgressType) : UiAction()
        /**
         * Selects the weekday to show. The day is compared for equality with Tariff.dayOfWeek, so
         * it must use the same numbering as the tariffs produced by toTariffs.
         */
        data class DaySelectedAction(val day: Int) : UiAction()
    }

    /**
     * This is the snapshot the screen renders. items holds everything last loaded, and
     * itemsFiltered is always the subset of items whose dayOfWeek equals the dayOfWeek field; both
     * reducers recompute it whenever either input changes. The dayOfWeek default is evaluated each
     * time UiState() is built without that argument, which here happens once, when stateFlow is
     * created. It comes from Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday,
     * and copy keeps that value afterwards.
     */
    data class UiState(
        val dayOfWeek: Int = Calendar.getInstance().get(Calendar.DAY_OF_WEEK),
        val items: List<Tariff> = emptyList(),
        val itemsFiltered: List<Tariff> = emptyList()
    )

    /**
     * Queue between accept and the collector started in init. It has no replay, so an action
     * emitted while nothing collects is dropped. The single extra buffer slot lets one emission
     * return without waiting while the collector is still handling the previous action.
     */
    private val actionFlow = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)
    /**
     * Read-only view for the UI. It is a getter rather than an initializer because stateFlow is
     * declared below it. An initializer here would run before stateFlow is assigned and capture
     * null, while the getter reads the field at each access.
     */
    val state: StateFlow<UiState>
        get() = stateFlow

    /**
     * Single mutable source of state. Both branches of handleAction write to it only through
     * update, whose lambda may run again if another writer changed the value at the same time, so
     * those lambdas must stay free of side effects.
     */
    private val stateFlow = MutableStateFlow(UiState())

    /**
     * Starts the one long-lived collector of actionFlow, which lasts as long as viewModelScope. It
     * has to be running before accept emits, since the shared flow keeps no replay and earlier
     * actions would be lost.
     */
    init {
        // map is used only for its side effect, because handleAction returns Unit. Actions are
        // processed one after another in arrival order. handleAction does not suspend, since loads
        // run as separate jobs, so the collector frees the buffer quickly.
        actionFlow.map { handleAction(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Returns a cold flow, so nothing is fetched or parsed until it is collected, and each
     * collection repeats the work. The flow emits exactly one list, or ends with an exception from
     * parsing or from the API call, which then reaches whoever collects it.
     */
    private fun getTariffFlow(evseId: String): Flow<List<Tariff>> {
        // The branch is chosen inside the flow body, so isStaging is checked at collection time
        // rather than when getTariffFlow is called.
        return flow {
            // Serves canned tariff data instead of calling the API
            if (buildConfigManager.isStaging()) {
                // The embedded document holds seven day entries, with dayOfWeek 0 through 6, and
                // each entry has two connectors carrying flat and time restrictions. evseId is
                // ignored here, so every identifier yields the same result. Gson matches the JSON
                // keys to EvseResponse fields by name, so renaming a model field without updating
                // these keys leaves that field unset by parsing.
                val response: EvseResponse = gson.fromJson("\n" +
                        "   {\n" +
                        "    \"chargingPointSpeed\": 50,\n" +
                        "    \"chargingPointSpeedUnit\": \"kW\",\n" +
                        "    \"chargingPointSpeedText\": \"50.0 kW\",\n" +
                        "    \"evseId\": \"CA*LCE*E*63E11ABE2F19EA2AAE4AA88B\",\n" +
                        "    \"physicalReference\": \"CEC-00308\",\n" +
                        "    \"connectors\": null,\n" +
                        "    \"cpoName\": \"Circuit Électrique\",\n" +
                        "    \"tariffs\": [\n" +
                        "      {\n" +
                        "        \"dayOfWeek\": 0,\n" +
                        "        \"dayOfWeekName\": \"Mon\",\n" +
                        "        \"connectors\": [\n" +
                        "          {\n" +
                        "            \"type\": 7,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"type\": 15,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"00:00 - 23:59\",\n" +
                        "                    \"Over 1200 sec\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          }\n" +
                        "        ]\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"dayOfWeek\": 1,\n" +
                        "        \"dayOfWeekName\": \"Tue\",\n" +
                        "        \"connectors\": [\n" +
                        "          {\n" +
                        "            \"type\": 7,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"type\": 15,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          }\n" +
                        "        ]\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"dayOfWeek\": 2,\n" +
                        "        \"dayOfWeekName\": \"Wed\",\n" +
                        "        \"connectors\": [\n" +
                        "          {\n" +
                        "            \"type\": 7,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"type\": 15,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          }\n" +
                        "        ]\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"dayOfWeek\": 3,\n" +
                        "        \"dayOfWeekName\": \"Thu\",\n" +
                        "        \"connectors\": [\n" +
                        "          {\n" +
                        "            \"type\": 7,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"type\": 15,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          }\n" +
                        "        ]\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"dayOfWeek\": 4,\n" +
                        "        \"dayOfWeekName\": \"Fri\",\n" +
                        "        \"connectors\": [\n" +
                        "          {\n" +
                        "            \"type\": 7,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"type\": 15,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          }\n" +
                        "        ]\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"dayOfWeek\": 5,\n" +
                        "        \"dayOfWeekName\": \"Sat\",\n" +
                        "        \"connectors\": [\n" +
                        "          {\n" +
                        "            \"type\": 7,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"type\": 15,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          }\n" +
                        "        ]\n" +
                        "      },\n" +
                        "      {\n" +
                        "        \"dayOfWeek\": 6,\n" +
                        "        \"dayOfWeekName\": \"Sun\",\n" +
                        "        \"connectors\": [\n" +
                        "          {\n" +
                        "            \"type\": 7,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          },\n" +
                        "          {\n" +
                        "            \"type\": 15,\n" +
                        "            \"tariff\": {\n" +
                        "              \"flatRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"Fee\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 0,\n" +
                        "                  \"unit\": \"session\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"energyRestrictions\": [],\n" +
                        "              \"timeRestrictions\": [\n" +
                        "                {\n" +
                        "                  \"conditions\": [\n" +
                        "                    \"0 - 50 kW\"\n" +
                        "                  ],\n" +
                        "                  \"price\": 12,\n" +
                        "                  \"unit\": \"hour\",\n" +
                        "                  \"currency\": \"CAD\"\n" +
                        "                }\n" +
                        "              ],\n" +
                        "              \"packingTimeRestrictions\": []\n" +
                        "            }\n" +
                        "          }\n" +
                        "        ]\n" +
                        "      }\n" +
                        "    ]\n" +
                        "  }\n", EvseResponse::class.java)

                // The parsed document is converted as a whole. The network branch converts
                // response.data instead, so the two sources differ in their outer shape but both
                // end in the same Tariff list.
                emit(response.toTariffs())

            } else {
                // Asks the API for charging stations, passing a two-entry map that names the
                // lookup kind and carries the identifier; ChargingStationApi defines how the map
                // is sent. The call runs in the coroutine that collects this flow.
                val response = api.fetchChargingStations(
                    mapOf(
                        "type" to "EVSE_ID",
                        "value" to evseId
                    )
                )

                // A response without data becomes an empty list rather than an error, so the
                // screen sees both items and itemsFiltered cleared instead of a failure.
                emit(response.data?.toTariffs() ?: emptyList())
            }
        }
    }

    /**
     * Reducer for actions taken from actionFlow. Retrieve starts a background job and returns at
     * once, while DaySelectedAction changes state synchronously. Both branches filter with the
     * same equality test on dayOfWeek, which keeps itemsFiltered consistent whichever action runs
     * last.
     */
    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.Retrieve -> {
                // Each Retrieve launches its own collection, and its Job is not kept, so earlier
                // loads are not cancelled. If two loads are in flight, whichever emits last
                // decides items. What trackFlow adds around the flow, such as progress display or
                // error handling, is defined in BaseViewModel.
                trackFlow(getTariffFlow(action.evseId), action.progressType)
                    .onEach { tariffs ->
                        stateFlow.update { state ->
                            val itemFilters =
                                tariffs.filter { it.dayOfWeek == state.dayOfWeek }

                            // Both lists are replaced together. For example, if the loaded tariffs
                            // have dayOfWeek values 2, 2 and 3 and the state day is 2, items gets
                            // all three and itemsFiltered gets the two with day 2. The day is read
                            // from the current state inside update, so a day selected while the
                            // load was running is honoured.
                            state.copy(items = tariffs, itemsFiltered = itemFilters)
                        }
                    }
                    .launchIn(viewModelScope)
            }
            is UiAction.DaySelectedAction -> {
                // Filters the list already held in state, without fetching anything. If no load
                // has finished yet, items is empty and itemsFiltered becomes empty too, but the
                // chosen day is stored and the next Retrieve result is filtered by it. Selecting a
                // day with no matching tariffs also yields an empty itemsFiltered.
                stateFlow.update { state ->
                    val itemFilters = state.items.filter { it.dayOfWeek == action.day }

                    // items is left untouched so that later day changes can refilter the full
                    // loaded list.
                    state.copy(dayOfWeek = action.day, itemsFiltered = itemFilters)
                }
            }
        }
    }

    /**
     * Entry point for the UI. It launches one coroutine per call so the caller does not need to
     * suspend. The returned Job completes once the action is in the shared flow's buffer or has
     * been handed to the collector, and emission waits only while the single buffer slot is full.
     */
    fun accept(action: UiAction) = viewModelScope.launch { actionFlow.emit(action) }
}
