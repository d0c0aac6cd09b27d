package com.selnozo.companion.authenticationkit.data.repository

import com.google.gson.reflect.TypeToken
import com.selnozo.companion.authenticationkit.data.persistent.model.ItemCountry

import java.util.ArrayList

/**
 * The subclass keeps the generic ArrayList<ItemCountry> type, which erasure would otherwise lose,
 * for Gson.
 */
private class ListCountryType : TypeToken<ArrayList<ItemCountry>>()
