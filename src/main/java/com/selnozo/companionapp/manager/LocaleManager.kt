/*
 * Builds the app-wide unit and currency formatting state and keeps it in step with the user's
 * choices. The market reported by BuildConfigManager decides which locale provider and which
 * default units apply. initCurrencyData fills CurrencyFormatter.currencyList from a bundled JSON
 * asset. initUnitSetting builds a UnitSetting from the market defaults, lays the keys saved in
 * AppSharedPreference over them, and publishes the result as the shared
 * CAppUnitConverter.unitSetting. updateUnitSetting later changes that same shared object, saves
 * the new key under the same preference name and, for some units, passes it to
 * IConfigurationManager.setUnitConfig, so initUnitSetting should run first.
 */
package com.selnozo.companionapp.manager

import javax.inject.Inject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IConfigurationManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.currency.CurrencyData
import com.selnozo.companion.core.utils.currency.CurrencyFormatter
import com.selnozo.companion.core.utils.localehelper.ILocaleManager
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitSetting
import com.selnozo.companion.unitconverter.models.Area
import com.selnozo.companion.unitconverter.models.CurrencySymbolPosition
import com.selnozo.companion.unitconverter.models.Date
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.unitconverter.models.PowerConsumption
import com.selnozo.companion.unitconverter.models.Pressure
import com.selnozo.companion.unitconverter.models.Speed
import com.selnozo.companion.unitconverter.models.Temperature
import com.selnozo.companion.unitconverter.models.ThousandSeparator
import com.selnozo.companion.unitconverter.models.Time
import timber.log.Timber
import vn.selnozo.chargingkit.util.ResourceUtil

/**
 * Dispatches requests for change unit format to all required modules
 */
class LocaleManager @Inject constructor(
  private val configurationManager: IConfigurationManager,
  private val buildConfigManager: BuildConfigManager,
  private var appPreference: AppSharedPreference,
  private val resourceUtil: ResourceUtil,
  private val gson: Gson,
) : ILocaleManager {
  companion object {
    /**
     * Asset name handed to ResourceUtil.readAsset; the file's text must be a JSON array that Gson
     * can map onto CurrencyData.
     */
    private const val CURRENCY_JSON_FILENAME = "currency_symbols.json"
  }

  /**
   * Returns the parsed currency list, or an empty list when the asset is absent or reading or
   * parsing throws; failures are only logged, never rethrown.
   */
  private fun loadCurrencyJsonFile(): List<CurrencyData> {
    try {
      resourceUtil.readAsset(CURRENCY_JSON_FILENAME)?.let {
        // The anonymous TypeToken subclass keeps the full List<CurrencyData> type, which erasure
        // would otherwise hide from Gson, so the elements come back as CurrencyData.
        val groupListType = object : TypeToken<List<CurrencyData>>() {}.type
        return gson.fromJson(it, groupListType)
      }
    } catch (e: Exception) {
      e.printStackTrace()
      Timber.e(e.message)
    }
    // Reached when readAsset returns null, so let is skipped, or after a caught exception.
    return emptyList()
  }

  /**
   * Created on the first getSupportedLocales call and reused afterwards, so the market check in
   * createLocaleProvider runs at most once per LocaleManager.
   */
  private val localeProvider: SupportedLocaleProvider by lazy { createLocaleProvider() }

  /**
   * The checks run in order and the first true one wins; a market that matches none of the four
   * predicates falls through to SopLocaleProvider.
   */
  private fun createLocaleProvider(): SupportedLocaleProvider {
    return when {
      buildConfigManager.isUsMarket() -> UsLocaleProvider()
      buildConfigManager.isEuMarket() -> EuLocaleProvider()
      buildConfigManager.isCaMarket() -> CaLocaleProvider()
      buildConfigManager.isAsMarket() -> AsLocaleProvider()
      else -> SopLocaleProvider()
    }
  }

  override fun initCurrencyData() {
    // Loads only while the list is still null; because a failed load stores a non-null empty list,
    // later calls do not retry the asset.
    if (CurrencyFormatter.currencyList == null) {
      CurrencyFormatter.currencyList = loadCurrencyJsonFile()
    }
  }

  /**
   * Builds the startup unit configuration in three steps: market defaults, then any saved per-unit
   * keys, then speed, power consumption and cross-section area derived from the resolved distance.
   * The finished object replaces CAppUnitConverter.unitSetting, which updateUnitSetting relies on.
   */
  override fun initUnitSetting() {
    // Used as an expression over an enum, this when must cover every MarketEnum value to compile,
    // so a new market needs its own branch here.
    val defaultUnitSetting = when (buildConfigManager.getMarket()) {
      MarketEnum.selnoZoUS -> {
        UnitSetting(
          Temperature.Fahrenheit,
          Pressure.Psi,
          Speed.MilesPerHour,
          Area.SqFoot,
          Distance.MileFeetDistance,
          Date.US,
          Time.Time12Hour,
          PowerConsumption.KilowattHoursPer100Miles,
          CurrencySymbolPosition.SymbolInfrontOf,
          ThousandSeparator.TypeUS
        )
      }
      // Positional arguments follow the UnitSetting constructor order used in every branch:
      // temperature, pressure, speed, area, distance, date, time, power consumption, currency
      // position, thousand separator.
      MarketEnum.selnoZoVN -> {
        UnitSetting(
          Temperature.Celsius,
          Pressure.Psi,
          Speed.KilometresPerHour,
          Area.SqFoot,
          Distance.KmMeterDistance,
          Date.EU,
          Time.Time24Hour,
          PowerConsumption.KilowattHoursPer100Kilometers,
          CurrencySymbolPosition.SymbolBehind,
          ThousandSeparator.TypeDotFirst
        )
      }
      MarketEnum.selnoZoCA -> {
        UnitSetting(
          Temperature.Celsius,
          Pressure.Kilopascal,
          Speed.KilometresPerHour,
          Area.SqFoot,
          Distance.KmMeterDistance,
          Date.CAN,
          Time.Time24Hour,
          PowerConsumption.KilowattHoursPer100Kilometers,
          CurrencySymbolPosition.SymbolBehind,
          ThousandSeparator.TypeUS
        )
      }
      MarketEnum.selnoZoEU -> {
        UnitSetting(
          Temperature.Celsius,
          Pressure.Bar,
          Speed.KilometresPerHour,
          Area.SqMetre,
          Distance.KmMeterDistance,
          Date.EU,
          Time.Time24Hour,
          PowerConsumption.KilowattHoursPer100Kilometers,
          CurrencySymbolPosition.SymbolBehind,
          ThousandSeparator.TypeDotFirst
        )
      }
      MarketEnum.selnoZoAS -> {
        UnitSetting(
          Temperature.Celsius,
          Pressure.Psi,
          Speed.KilometresPerHour,
          Area.SqFoot,
          Distance.KmMeterDistance,
          Date.EU,
          Time.Time24Hour,
          PowerConsumption.KilowattHoursPer100Kilometers,
          CurrencySymbolPosition.SymbolInfrontOf,
          ThousandSeparator.TypeDotFirst
        )
      }
    }
    // Get saved data
    val temperatureObjects: List<Temperature> = try {
      // sealedSubclasses lists only direct subclasses, and objectInstance is null for any that is
      // not an object, so mapNotNull keeps the singletons alone; if reflection throws, the empty
      // list makes the lookup below return null and the market default stays.
      Temperature::class.sealedSubclasses.mapNotNull { it.objectInstance }
    } catch (e: Exception) {
      Timber.d("sealedSubObjects: ${e.message}")
      emptyList()
    }
    val getTemp = temperatureObjects.firstOrNull {
      // Yields null when nothing is saved under the key or when no object carries the saved key,
      // for example after a unit object is renamed.
      it.keyUnitPref == (appPreference.getString("TEMPERATURE_UNIT_SETTING") ?: "")
    }

    val pressureObjects: List<Pressure> = try {
      Pressure::class.sealedSubclasses.mapNotNull { it.objectInstance }
    } catch (e: Exception) {
      Timber.d("sealedSubObjects: ${e.message}")
      emptyList()
    }
    // Same lookup pattern as temperature; each unit below repeats it with its own preference key,
    // and those key strings must match the ones updateUnitSetting writes.
    val getTirePressure = pressureObjects.firstOrNull {
      it.keyUnitPref == (appPreference.getString("PRESSURE_UNIT_SETTING") ?: "")
    }

    val distanceObjects: List<Distance> = try {
      Distance::class.sealedSubclasses.mapNotNull { it.objectInstance }
    } catch (e: Exception) {
      Timber.d("sealedSubObjects: ${e.message}")
      emptyList()
    }
    val getDistance = distanceObjects.firstOrNull {
      it.keyUnitPref == (appPreference.getString("DISTANCE_UNIT_SETTING") ?: "")
    }

    val dateObjects: List<Date> = try {
      Date::class.sealedSubclasses.mapNotNull { it.objectInstance }
    } catch (e: Exception) {
      Timber.d("sealedSubObjects: ${e.message}")
      emptyList()
    }
    val getDateFormat = dateObjects.firstOrNull {
      it.keyUnitPref == (appPreference.getString("DATE_FORMAT_UNIT_SETTING") ?: "")
    }

    val timeObjects: List<Time> = try {
      Time::class.sealedSubclasses.mapNotNull { it.objectInstance }
    } catch (e: Exception) {
      Timber.d("sealedSubObjects: ${e.message}")
      emptyList()
    }
    val getTimeFormat = timeObjects.firstOrNull {
      it.keyUnitPref == (appPreference.getString("TIME_UNIT_SETTING") ?: "")
    }

    val currencyPosObjects: List<CurrencySymbolPosition> = try {
      CurrencySymbolPosition::class.sealedSubclasses.mapNotNull { it.objectInstance }
    } catch (e: Exception) {
      Timber.d("sealedSubObjects: ${e.message}")
      emptyList()
    }
    val getCurrencySymbolPosition = currencyPosObjects.firstOrNull {
      it.keyUnitPref == (appPreference.getString("CURRENCY_SYMBOL_POS_UNIT_SETTING") ?: "")
    }

    val separatorObjects: List<ThousandSeparator> = try {
      ThousandSeparator::class.sealedSubclasses.mapNotNull { it.objectInstance }
    } catch (e: Exception) {
      Timber.d("sealedSubObjects: ${e.message}")
      emptyList()
    }
    val getThousandSeparator = separatorObjects.firstOrNull {
      it.keyUnitPref == (appPreference.getString("THOUSAND_SEPARATOR_UNIT_SETTING") ?: "")
    }
    // apply changes the default object in place; each right-hand side is read before its
    // assignment, so the fallback is still the market value. Speed, power consumption and
    // cross-section area are not read from preferences here.
    defaultUnitSetting.apply {
      temperature = getTemp ?: defaultUnitSetting.temperature
      tirePressure = getTirePressure ?: defaultUnitSetting.tirePressure
      distance = getDistance ?: defaultUnitSetting.distance
      dateFormat = getDateFormat ?: defaultUnitSetting.dateFormat
      timeFormat = getTimeFormat ?: defaultUnitSetting.timeFormat
      currencySymbolPosition =
        getCurrencySymbolPosition ?: defaultUnitSetting.currencySymbolPosition
      thousandSeparator = getThousandSeparator ?: defaultUnitSetting.thousandSeparator
    }
    when {
      // Example: a US device whose saved distance key is MI_FT_DISTANCE gets kWh per 100 miles,
      // mph and square foot; any other distance, including a null one, gets the kilometre trio and
      // square metre, replacing the market's own speed, power and area defaults.
      defaultUnitSetting.distance?.keyUnitPref == "MI_FT_DISTANCE" -> {
        defaultUnitSetting.powerConsumption = PowerConsumption.KilowattHoursPer100Miles
        defaultUnitSetting.speed = Speed.MilesPerHour
        defaultUnitSetting.crossSectionArea = Area.SqFoot
      }
      else -> {
        defaultUnitSetting.powerConsumption = PowerConsumption.KilowattHoursPer100Kilometers
        defaultUnitSetting.speed = Speed.KilometresPerHour
        defaultUnitSetting.crossSectionArea = Area.SqMetre
      }
    }
    // Every value is read with a safe call, so an unset unit logs null instead of throwing.
    Timber.i("UnitConverter From Local temperature: ${defaultUnitSetting.temperature?.symbolValue}")
    Timber.i("UnitConverter From Local tirePressure: ${defaultUnitSetting.tirePressure?.symbolValue}")
    Timber.i("UnitConverter From Local speed: ${defaultUnitSetting.speed?.symbolValue}")
    Timber.i("UnitConverter From Local crossSectionArea: ${defaultUnitSetting.crossSectionArea?.symbolValue}")
    Timber.i("UnitConverter From Local distance: ${defaultUnitSetting.distance?.symbolValue}")
    Timber.i("UnitConverter From Local dateFormat: ${defaultUnitSetting.dateFormat?.symbolValue}")
    Timber.i("UnitConverter From Local timeFormat: ${defaultUnitSetting.timeFormat?.symbolValue}")
    Timber.i("UnitConverter From Local currencySymbolPosition: ${defaultUnitSetting.currencySymbolPosition?.symbolValue}")
    Timber.i("UnitConverter From Local thousandSeparator: ${defaultUnitSetting.thousandSeparator?.symbolValue}")
    Timber.i("UnitConverter From Local powerConsumption: ${defaultUnitSetting.powerConsumption?.symbolValue}")
    // Replaces the shared object wholesale, so anyone still holding the previous UnitSetting will
    // not see later updates.
    CAppUnitConverter.unitSetting = defaultUnitSetting
  }

  /**
   * Delegates to the provider chosen lazily for this build's market.
   */
  override fun getSupportedLocales() = localeProvider.getSupportedLocales()

  /**
   * Applies one user choice: newUnitKeyPref names the unit object and itemTag both selects the
   * unit kind and serves as the preference key. Each branch resolves the object through
   * sealed-subclass reflection, updates the shared setting if one exists, then persists the key.
   */
  override fun updateUnitSetting(newUnitKeyPref: String, itemTag: String) {
    // An empty key or tag returns before any lookup, write or notification.
    if (newUnitKeyPref.isEmpty() || itemTag.isEmpty()) return // Return if string is empty
    // The when has no else branch, so an unknown tag is silently ignored.
    when (itemTag) {
      "TIME_UNIT_SETTING" -> {
        val sealedSubObjects: List<Time> = try {
          val sealedSub = Time::class.sealedSubclasses
          sealedSub.mapNotNull {
            it.objectInstance
          }
        } catch (e: Exception) {
          Timber.d("sealedSubObjects: ${e.message}")
          emptyList()
        }
        val keyObject = sealedSubObjects.firstOrNull {
          it.keyUnitPref == newUnitKeyPref
        }
        // The safe call skips the in-memory change when initUnitSetting has not yet published a
        // setting, but the preference is still written on the next line.
        CAppUnitConverter.unitSetting?.timeFormat = keyObject
        //Save new item
        appPreference.put("TIME_UNIT_SETTING", keyObject!!.keyUnitPref)
      }
      "THOUSAND_SEPARATOR_UNIT_SETTING" -> {
        val sealedObjects: List<ThousandSeparator> = try {
          val sealedSub = ThousandSeparator::class.sealedSubclasses
          sealedSub.mapNotNull {
            it.objectInstance
          }
        } catch (e: Exception) {
          Timber.d("sealedSubObjects: ${e.message}")
          emptyList()
        }
        val keyObject =  sealedObjects.firstOrNull {
          it.keyUnitPref == newUnitKeyPref
        }
        CAppUnitConverter.unitSetting?.thousandSeparator = keyObject
        //Save new item
        appPreference.put("THOUSAND_SEPARATOR_UNIT_SETTING", keyObject!!.keyUnitPref)
        // Separator, date, pressure, distance and temperature changes are also passed to
        // setUnitConfig; time, currency position, speed, area and power are only stored locally.
        configurationManager.setUnitConfig(keyObject)
      }
      "DATE_FORMAT_UNIT_SETTING" -> {
        val sealedSubObjects: List<Date> = try {
          val sealedSub = Date::class.sealedSubclasses
          sealedSub.mapNotNull {
            it.objectInstance
          }
        } catch (e: Exception) {
          Timber.d("sealedSubObjects: ${e.message}")
          emptyList()
        }
        val keyObject = sealedSubObjects.firstOrNull {
          it.keyUnitPref == newUnitKeyPref
        }
        CAppUnitConverter.unitSetting?.dateFormat = keyObject
        //Save new item
        appPreference.put("DATE_FORMAT_UNIT_SETTING", keyObject!!.keyUnitPref)
        configurationManager.setUnitConfig(keyObject)
      }
      "CURRENCY_SYMBOL_POS_UNIT_SETTING" -> {
        val sealedCurrencyPos: List<CurrencySymbolPosition> = try {
          val sealedCurrencyPosSub = CurrencySymbolPosition::class.sealedSubclasses
          sealedCurrencyPosSub.mapNotNull {
            it.objectInstance
          }
        } catch (e: Exception) {
          Timber.d("sealedSubObjects: ${e.message}")
          emptyList()
        }
        val keyObject = sealedCurrencyPos.firstOrNull {
          it.keyUnitPref == newUnitKeyPref
        }
        // Currency position is both read at startup and saved here, so the choice survives a
        // restart.
        CAppUnitConverter.unitSetting?.currencySymbolPosition =
          keyObject
        //Save new item
        appPreference.put("CURRENCY_SYMBOL_POS_UNIT_SETTING", keyObject!!.keyUnitPref)
      }
      "SPEED_UNIT_SETTING" -> {
        val sealedSubObjects: List<Speed> = try {
          val sealedSub = Speed::class.sealedSubclasses
          sealedSub.mapNotNull {
            it.objectInstance
          }
        } catch (e: Exception) {
          Timber.d("sealedSubObjects: ${e.message}")
          emptyList()
        }
        val keyObject = sealedSubObjects.firstOrNull {
          it.keyUnitPref == newUnitKeyPref
        }
        // At startup initUnitSetting derives speed from the saved distance rather than reading
        // this key, so the speed chosen here lasts only until the next initUnitSetting call.
        CAppUnitConverter.unitSetting?.speed = keyObject
        //Save new item
        appPreference.put("SPEED_UNIT_SETTING", keyObject!!.keyUnitPref)
      }
      "PRESSURE_UNIT_SETTING" -> {
        val sealedSubObjects: List<Pressure> = try {
          val sealedSub = Pressure::class.sealedSubclasses
          sealedSub.mapNotNull {
            it.objectInstance
          }
        } catch (e: Exception) {
          Timber.d("sealedSubObjects: ${e.message}")
          emptyList()
        }
        val keyObject = sealedSubObjects.firstOrNull {
          it.keyUnitPref == newUnitKeyPref
        }
        CAppUnitConverter.unitSetting?.tirePressure = keyObject
        //Save new item
        appPreference.put("PRESSURE_UNIT_SETTING", keyObject!!.keyUnitPref)
        configurationManager.setUnitConfig(keyObject)
      }
      "CROSS_SECTION_AREA_SETTING" -> {
        val sealedSubObjects: List<Area> = try {
          val sealedSub = Area::class.sealedSubclasses
          sealedSub.mapNotNull {
            it.objectInstance
          }
        } catch (e: Exception) {
          Timber.d("sealedSubObjects: ${e.message}")
          emptyList()
        }
        val keyObject = sealedSubObjects.firstOrNull {
          it.keyUnitPref == newUnitKeyPref
        }
        CAppUnitConverter.unitSetting?.crossSectionArea = keyObject
        // As with speed, initUnitSetting re-derives the cross-section area from distance instead
        // of reading this key.
        appPreference.put("CROSS_SECTION_AREA_SETTING", keyObject!!.keyUnitPref)
      }
      "DISTANCE_UNIT_SETTING" -> {
        val sealedSubObjects: List<Distance> = try {
          val sealedSub = Distance::class.sealedSubclasses
          sealedSub.mapNotNull {
            it.objectInstance
          }
        } catch (e: Exception) {
          Timber.d("sealedSubObjects: ${e.message}")
          emptyList()
        }
        val keyObject = sealedSubObjects.firstOrNull {
          it.keyUnitPref == newUnitKeyPref
        }
        // Change multiple unit if Distance is changed
        when (keyObject?.keyUnitPref) {
          "MI_FT_DISTANCE" -> {
            // Choosing miles rewrites the three dependent units too, mirroring the rule
            // initUnitSetting applies, so the in-memory state matches what a restart would
            // rebuild; only the distance key itself is persisted.
            CAppUnitConverter.unitSetting?.apply {
              distance = keyObject
              powerConsumption = PowerConsumption.KilowattHoursPer100Miles
              speed = Speed.MilesPerHour
              crossSectionArea = Area.SqFoot
            }
          }
          else -> {
            // Any distance key other than MI_FT_DISTANCE selects the kilometre-based power and
            // speed and square-metre area.
            CAppUnitConverter.unitSetting?.apply {
              distance = keyObject
              powerConsumption = PowerConsumption.KilowattHoursPer100Kilometers
              speed = Speed.KilometresPerHour
              crossSectionArea = Area.SqMetre
            }
          }
        }
        //Save new item
        appPreference.put("DISTANCE_UNIT_SETTING", keyObject!!.keyUnitPref)
        // Only the distance object is passed on; the dependent speed, power and area changes are
        // not sent through setUnitConfig.
        configurationManager.setUnitConfig(keyObject)
      }
      "TEMPERATURE_UNIT_SETTING" -> {
        val sealedSubObjects: List<Temperature> = try {
          val sealedSub = Temperature::class.sealedSubclasses
          sealedSub.mapNotNull {
            it.objectInstance
          }
        } catch (e: Exception) {
          Timber.d("sealedSubObjects: ${e.message}")
          emptyList()
        }
        val keyObject = sealedSubObjects.firstOrNull {
          it.keyUnitPref == newUnitKeyPref
        }
        // Temperature is read back by initUnitSetting under this same key, so the choice also
        // applies after a restart.
        CAppUnitConverter.unitSetting?.temperature = keyObject
        appPreference.put("TEMPERATURE_UNIT_SETTING", keyObject!!.keyUnitPref)
        configurationManager.setUnitConfig(keyObject)
      }
      "POWER_CONSUMPTION_UNIT_SETTING" -> {
        val sealedSubObjects: List<PowerConsumption> = try {
          val powerConsumptionSealedClass = PowerConsumption::class.sealedSubclasses
          powerConsumptionSealedClass.mapNotNull {
            it.objectInstance
          }
        } catch (e: Exception) {
          Timber.d("sealedSubObjects: ${e.message}")
          emptyList()
        }
        val keyObject = sealedSubObjects.firstOrNull {
          it.keyUnitPref == newUnitKeyPref
        }
        CAppUnitConverter.unitSetting?.powerConsumption = keyObject
        // initUnitSetting sets power consumption from distance rather than from this saved key, so
        // a mismatch with the distance choice is undone at the next init.
        appPreference.put("POWER_CONSUMPTION_UNIT_SETTING", keyObject!!.keyUnitPref)
      }
    }
  }
}
