/*
 * Stand-in for the what3words API (api.what3words.com, v3), which cannot be had here: the map's
 * search and the vehicle sheet reach it through the remote config's service host. A place is
 * turned into three words and back for real: the square grid of 1/2500 degree (about 44 m) over
 * Vietnam's bounding box (latitude 8..24, longitude 102..110), 40000 x 20000 squares, numbers each
 * square; the number is scrambled by an odd multiplier modulo 2^30 (a bijection) and written as
 * three digits in base 1024, each digit a word of backend/w3w-words.txt. Three words decode back to
 * the square's centre; a scrambled number past the grid names no square. The nearest place is the
 * district and city of the nearest place of the HERE stand-in's here_places.json. Autosuggest takes
 * a partial address (the last word a prefix) and answers up to three squares whose words begin so:
 * the address typed whole first, then nearest the focus. Open: the app sends this host no token.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigInteger

class W3wRoutes(private val backend: LocalBackend) {

    private val words: List<String> = javaClass.getResourceAsStream("/backend/w3w-words.txt")!!.reader().readLines().filter { it.isNotBlank() }
    private val index = words.withIndex().associate { it.value to it.index }
    private val places: JsonArray = javaClass.getResourceAsStream("/here_places.json")!!.reader().use { JsonParser.parseReader(it).asJsonArray }

    private class Square(val row: Long, val col: Long) {
        val lat get() = LAT0 + (row + 0.5) / STEPS
        val lng get() = LNG0 + (col + 0.5) / STEPS
    }

    private fun square(lat: Double, lng: Double): Square? {
        val row = Math.floor((lat - LAT0) * STEPS).toLong()
        val col = Math.floor((lng - LNG0) * STEPS).toLong()
        return if (row in 0 until ROWS && col in 0 until COLS) Square(row, col) else null
    }

    private fun encode(square: Square): String {
        val scrambled = (square.row * COLS + square.col) * MULTIPLIER and MASK
        return listOf(scrambled shr 20, (scrambled shr 10) and 1023, scrambled and 1023).joinToString(".") { words[it.toInt()] }
    }

    private fun decode(address: String): Square? {
        val parts = address.trimStart('/').lowercase().split('.')
        if (parts.size != 3) return null
        val digits = parts.map { index[it] ?: return null }
        val number = ((digits[0].toLong() shl 20) or (digits[1].toLong() shl 10) or digits[2].toLong()) * INVERSE and MASK
        return if (number < ROWS * COLS) Square(number / COLS, number % COLS) else null
    }

    private fun nearestPlace(square: Square): String = places.map { it.asJsonObject }
        .minByOrNull { backend.km(square.lat, square.lng, it["lat"].asDouble, it["lon"].asDouble) }
        ?.getAsJsonObject("address")?.let { "${it["city"].asString}, ${it["state"].asString}" }.orEmpty()

    private fun place(square: Square) = JsonObject().apply {
        addProperty("country", "VN")
        addProperty("nearestPlace", nearestPlace(square))
        add("coordinates", JsonObject().apply {
            addProperty("lat", square.lat)
            addProperty("lng", square.lng)
        })
        addProperty("words", encode(square))
        addProperty("language", "en")
    }

    private fun failure(code: String, message: String) = backend.json(JsonObject().apply {
        add("error", JsonObject().apply {
            addProperty("code", code)
            addProperty("message", message)
        })
    }, 400)

    fun register() = with(backend) {
        route("GET", "v3/convert-to-3wa", open = true) { call ->
            val (lat, lng) = call.query("coordinates")!!.split(',').map { it.trim().toDouble() }
            square(lat, lng)?.let { json(place(it)) } ?: failure("BadCoordinates", "coordinates outside the grid")
        }
        route("GET", "v3/convert-to-coordinates", open = true) { call ->
            decode(call.query("words")!!)?.let { json(place(it)) } ?: failure("BadWords", "no such three-word address")
        }
        route("GET", "v3/autosuggest", open = true) { call ->
            val parts = call.query("input")!!.trimStart('/').lowercase().split('.')
            val focus = call.query("focus")?.split(',')?.map { it.trim().toDouble() }
            val found = if (parts.size != 3 || parts[0] !in index || parts[1] !in index) emptyList() else
                words.filter { it.startsWith(parts[2]) }.mapNotNull { word -> decode("${parts[0]}.${parts[1]}.$word")?.let { word to it } }
                    .sortedWith(compareBy({ it.first != parts[2] }, { (_, square) -> focus?.let { backend.km(it[0], it[1], square.lat, square.lng) } ?: 0.0 }))
                    .map { it.second }.take(3)
            json(JsonObject().apply {
                add("suggestions", JsonArray().apply {
                    found.forEachIndexed { rank, square ->
                        add(place(square).apply {
                            remove("coordinates")
                            addProperty("rank", rank + 1)
                            focus?.let { addProperty("distanceToFocusKm", backend.km(it[0], it[1], square.lat, square.lng).toInt()) }
                        })
                    }
                })
            })
        }
    }

    private companion object {
        const val LAT0 = 8.0
        const val LNG0 = 102.0
        const val STEPS = 2500
        const val ROWS = 16L * STEPS
        const val COLS = 8L * STEPS
        const val MASK = (1L shl 30) - 1
        const val MULTIPLIER = 0x2E5BF271L
        val INVERSE: Long = BigInteger.valueOf(MULTIPLIER).modInverse(BigInteger.valueOf(1L shl 30)).toLong()
    }
}
