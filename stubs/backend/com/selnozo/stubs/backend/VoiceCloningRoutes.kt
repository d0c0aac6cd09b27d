/*
 * Stand-in for the voice-cloning endpoints of the SOTA host (ccar-sota/api/v1/capp/voice/...): the
 * phrases to read and the preview tones and speeds of backend/data.json "voiceCloning"; an account's
 * voices start from that file's "voices" of its e-mail and are kept here as they are created from
 * uploaded samples, renamed, deleted and set primary (ACTIVE; the others CREATED). Every preview
 * sample and the list's audio is the uploaded recording of the voice, served back as it came.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.util.UUID

class VoiceCloningRoutes(private val backend: LocalBackend) {

    private val source get() = backend.data.getAsJsonObject("voiceCloning")

    /** Account e-mail -> its voices (the app's ProcessVoiceDto). */
    val voices = mutableMapOf<String, MutableList<JsonObject>>()

    /** Voice id -> the uploaded recording. */
    private val samples = mutableMapOf<String, ByteArray>()

    fun of(user: String): MutableList<JsonObject> = voices.getOrPut(user) {
        source.getAsJsonObject("voices").getAsJsonArray(user)?.map { it.asJsonObject.deepCopy() }?.toMutableList() ?: mutableListOf()
    }

    private fun sampleUrl(id: String) = "${backend.url()}ccar-sota/api/v1/capp/voice/sample/$id"

    private fun listed(voice: JsonObject) = voice.deepCopy().apply { addProperty("presignedUrlGetObject", sampleUrl(voice["id"].asString)) }

    private fun voice(call: LocalBackend.Call, id: String?) = of(call.user!!).firstOrNull { it["id"].asString == id }

    fun register() = with(backend) {
        route("GET", "capp/voice/transcript") { ok(source.getAsJsonArray("transcripts")) }
        route("POST", "capp/voice/process/v2") { call ->
            // A multipart body: the "file" part holds the recording, the "transcriptId" part the phrase.
            val phrase = source.getAsJsonArray("transcripts").map { it.asJsonObject }.firstOrNull { it["id"].asString == call.part("transcriptId")?.toString(Charsets.UTF_8) }
                ?: return@route error(400, "no such transcript")
            val voice = JsonObject().apply {
                addProperty("id", UUID.randomUUID().toString())
                addProperty("userId", call.user)
                addProperty("transcript", phrase["text"].asString)
                addProperty("status", "PROCESSED")
            }
            samples[voice["id"].asString] = call.part("file") ?: ByteArray(0)
            of(call.user!!) += voice
            ok(listed(voice))
        }
        route("GET", "capp/voice/sample/{}", open = true) { call ->
            MockResponse().setHeader("Content-Type", "audio/wav").setBody(Buffer().write(samples[call.groups[0]] ?: ByteArray(0)))
        }
        route("GET", "capp/voice/preview/{}/v2") { call ->
            val voice = voice(call, call.groups[0]) ?: return@route error(404, "no such voice")
            ok(listed(voice).apply {
                add("presignedUrlGetObject", JsonArray().also { tones ->
                    source.getAsJsonArray("tones").forEach { tone ->
                        tones.add(JsonObject().apply {
                            add("name", tone.asJsonObject["name"])
                            add("toneData", JsonArray().also { speeds ->
                                tone.asJsonObject.getAsJsonArray("speeds").forEach { speed ->
                                    speeds.add(JsonObject().apply {
                                        add("speed", speed)
                                        addProperty("key", "${tone.asJsonObject["name"].asString}-${speed.asString}")
                                        addProperty("url", sampleUrl(voice["id"].asString))
                                    })
                                }
                            })
                        })
                    }
                })
            })
        }
        route("GET", "capp/voice/list") { call -> ok(of(call.user!!).map(::listed)) }
        route("POST", "capp/voice/create") { call ->
            val voice = voice(call, call.string("id")) ?: return@route error(404, "no such voice")
            listOf("name", "key", "speed", "tone").forEach { voice.addProperty(it, call.string(it)) }
            voice.addProperty("status", "CREATED")
            ok(null)
        }
        route("POST", "capp/voice/rename") { call ->
            val voice = voice(call, call.string("id")) ?: return@route error(404, "no such voice")
            voice.addProperty("name", call.string("name") ?: return@route error(400, "name is required"))
            ok(null)
        }
        route("POST", "capp/voice/set-primary-voice/{}") { call ->
            val voice = voice(call, call.groups[0]) ?: return@route error(404, "no such voice")
            of(call.user!!).filter { it["status"].asString == "ACTIVE" }.forEach { it.addProperty("status", "CREATED") }
            voice.addProperty("status", "ACTIVE")
            ok(null)
        }
        route("POST", "capp/voice/reset") { call ->
            of(call.user!!).filter { it["status"].asString == "ACTIVE" }.forEach { it.addProperty("status", "CREATED") }
            ok(null)
        }
        route("POST", "capp/voice/delete/{}") { call ->
            if (!of(call.user!!).removeIf { it["id"].asString == call.groups[0] }) return@route error(404, "no such voice")
            samples.remove(call.groups[0])
            ok(null)
        }
    }
}
