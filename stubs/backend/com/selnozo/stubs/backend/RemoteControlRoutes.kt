/*
 * Plain stand-in for the vehicle command backend (access-management remote and pairing calls):
 * pairing sessions are accepted, a wake-up and each remote command are accepted and recorded with
 * their result, per vehicle. The car's side of a pairing: its screen shows a pairing code (a new
 * session and AES key, [pairingCode]); the phone's certificate request, sent encrypted under that
 * key, is answered as the car answers it, with a certificate of the request's subject and key,
 * encrypted the same way, published on the vehicle's topic (CCARSERVICE_OBJECT_PAIR_DATA_TRANSFER);
 * once the phone's first command of that session succeeds, the car reports the phone (its Android
 * id, from the subject) in the account role's pairing slot. No car is commanded and no signature is checked: the car's answer is
 * worked out from data.json "remoteCommands" and the vehicle's state, and published on the
 * vehicle's topic the way the app listens for it: the new status of each control the command set,
 * by the codes of the car's model (then 0 on its error resource);
 * the error code of a refusal rule that matches the state (e.g. ignition on) on each control's
 * error resource; for a software-update command, the update status that "fota" gives it (a
 * download started ends downloaded, an install asked starts flashing) or the schedule or auto-download mode it sets; or, when the car holds no pairing for the account ("remotePaired" in data.json,
 * set by a finished pairing), the common control error (Base64 of {"sessionId", "errorCode"}) for
 * the command's session. A wake-up is answered by the car reporting itself awake (its TBox
 * connected and its remote parking on standby, data.json "remoteCommands.wakeUp"). What the car
 * reports comes a moment after the backend has answered the request that caused it, in order, as a
 * car's answer comes over the network.
 */
package com.selnozo.stubs.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.Signature
import java.util.Base64
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERNull
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.pkcs.CertificationRequest
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x500.style.BCStyle
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator

class RemoteControlRoutes(private val backend: LocalBackend) {

    /**
     * Every command received, in order: vin, messageName, tag, sessionId, user, userId, the signed timestamp and content, signature, controls set, result.
     * Tests read it while the server's thread adds to it, as with [LocalBackend.received].
     */
    val commands: MutableList<JsonObject> = java.util.concurrent.CopyOnWriteArrayList()
    /** VIN -> time of its last wake-up. */
    val wakeUps = mutableMapOf<String, Long>()
    /** Pairing session id -> account; a session is paired once its data arrives. */
    val pairingSessions = mutableMapOf<String, String>()
    val pairedSessions = mutableSetOf<String>()

    /** Pairing session id -> the pairing slot and phone that the car reports once the session's test command succeeds. */
    private val pairedPhones = mutableMapOf<String, Pair<String, String>>()
    /** Pairing session id -> the VIN and AES key of the pairing code the car showed. */
    private val pairingCodes = mutableMapOf<String, Pair<String, ByteArray>>()
    private val random = SecureRandom()
    /** The key the car signs the phones' certificates with. */
    private val carKey by lazy { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair() }

    private fun vin(call: LocalBackend.Call) = call.request.getHeader("X-Vin-Code")

    /** The car's side: what it reports, one report after another. */
    private val car = Executors.newSingleThreadScheduledExecutor { Thread(it, "car").apply { isDaemon = true } }

    /** The car reports [values] a moment (300 ms) after the backend's answer. */
    private fun report(vin: String, values: Map<String, String>, keep: Boolean = true) {
        car.schedule({ backend.vehicles.report(vin, values, keep) }, 300, TimeUnit.MILLISECONDS)
    }

    /** Drops the reports still on their way, with the backend. */
    fun stop() = car.shutdownNow().let { }

    /** What the car's screen shows to pair a phone: a new session and key, as its QR code. */
    fun pairingCode(vin: String): String {
        val key = ByteArray(16).also(random::nextBytes)
        val session = "pair-${pairingCodes.size + 1}"
        pairingCodes[session] = vin to key
        return "K=${Base64.getEncoder().encodeToString(key)}&ssid=$session&vin=$vin&timeout=120"
    }

    /** AES-CBC under the key that the pairing code's key derives with the VIN and a seed (the seed's first 16 bytes are the IV). */
    private fun aes(mode: Int, code: Pair<String, ByteArray>, seed: ByteArray, data: ByteArray): ByteArray {
        fun cipher(mode: Int, key: ByteArray) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(seed.copyOf(16))) }
        return cipher(mode, cipher(Cipher.ENCRYPT_MODE, code.second).doFinal(code.first.toByteArray())).doFinal(data)
    }

    /**
     * The car's answer to a phone's pairing data: the certificate of the request's subject and
     * public key, signed with the car's key, as the PEM the phone reads.
     */
    private fun certificate(vin: String, request: CertificationRequest): String {
        val algorithm = AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption, DERNull.INSTANCE)
        val info = request.certificationRequestInfo
        val tbs = V3TBSCertificateGenerator().apply {
            setSerialNumber(ASN1Integer(BigInteger(64, random)))
            setSignature(algorithm)
            setIssuer(X500Name("CN=$vin"))
            setStartDate(Time(Date()))
            setEndDate(Time(Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)))
            setSubject(info.subject)
            setSubjectPublicKeyInfo(info.subjectPublicKeyInfo)
        }.generateTBSCertificate()
        val signature = Signature.getInstance("SHA256withRSA").run { initSign(carKey.private); update(tbs.encoded); sign() }
        val der = DERSequence(ASN1EncodableVector().apply { add(tbs); add(algorithm); add(DERBitString(signature)) }).encoded
        return "-----BEGIN CERTIFICATE-----\n${Base64.getMimeEncoder().encodeToString(der)}\n-----END CERTIFICATE-----\n"
    }

    /**
     * The car takes a phone's pairing data: decrypts its certificate request, publishes the
     * certificate for it, and keeps the phone (the Android id after the VIN in the subject's
     * common name) for the pairing slot of the account's first role that has one.
     */
    private fun pair(user: String, session: String, encryptedCsr: String, seed: String) {
        val code = pairingCodes[session] ?: return
        val vin = code.first
        val pem = String(aes(Cipher.DECRYPT_MODE, code, Base64.getMimeDecoder().decode(seed), Base64.getMimeDecoder().decode(encryptedCsr)))
        val request = CertificationRequest.getInstance(Base64.getMimeDecoder().decode(pem.lines().filterNot { it.startsWith("-----") }.joinToString("")))
        val seed2 = ByteArray(16).also(random::nextBytes).let { bytes -> Base64.getEncoder().encodeToString(bytes).take(16).toByteArray() }
        val answer = JsonObject().apply {
            addProperty("encryptedCert", Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, code, seed2, certificate(vin, request).toByteArray())))
            addProperty("ssid", session)
            addProperty("encodedSeed2", Base64.getEncoder().encodeToString(seed2))
        }
        report(vin, mapOf("CCARSERVICE_OBJECT_PAIR_DATA_TRANSFER" to Base64.getEncoder().encodeToString(answer.toString().toByteArray())), keep = false)
        val phone = request.certificationRequestInfo.subject.getRDNs(BCStyle.CN).first().first.value.toString().removePrefix("${vin}_")
        val roles = backend.vehicles.byVin.getValue(vin).getAsJsonArray("users").map { it.asJsonObject }
            .first { it["email"].asString == user }.getAsJsonArray("roles").map { it.asString }
        val slot = roles.firstOrNull { it in listOf("OWNER", "PRIMARY_DRIVER", "SECONDARY_DRIVER") } ?: return
        pairedPhones[session] = "CAPP_PAIRING_INFO_${slot}_PROFILE" to Base64.getEncoder().encodeToString(phone.toByteArray())
    }

    private val rules = backend.data.getAsJsonObject("remoteCommands")

    /** The message content, Base64 of {objectId: {instanceId: {resourceId: value}}}, as alias -> value. */
    private fun controls(vin: String, content: String) =
        JsonParser.parseString(String(Base64.getMimeDecoder().decode(content))).asJsonObject.entrySet().flatMap { (objectId, instances) ->
            instances.asJsonObject.entrySet().flatMap { (instanceId, resources) ->
                resources.asJsonObject.entrySet().map { (resourceId, value) ->
                    (backend.vehicles.aliasOf(vin, backend.vehicles.key(objectId, instanceId, resourceId)) ?: error("unknown resource")) to value.asString
                }
            }
        }

    /**
     * How the car moves for remote-parking request data (Base64 JSON of field -> value): what
     * data.json "remoteCommands.parkingMoves" names for each field's value (e.g. the gear it engages).
     */
    private fun parkingMoves(controls: List<Pair<String, String>>) = controls.filter { it.first == "ADAS_REMOTE_CONTROL_REQUEST_CONTROL_JSON" }
        .flatMap { (_, data) -> JsonParser.parseString(String(Base64.getMimeDecoder().decode(data))).asJsonObject.entrySet() }
        .flatMap { (field, value) -> rules.getAsJsonObject("parkingMoves").getAsJsonObject(field)?.getAsJsonObject(value.asString)?.entrySet().orEmpty() }
        .associate { it.key to it.value.asString }

    /**
     * The car's answer to a command: the common control error when the car holds no pairing for
     * the account, the error code of a refusal rule on each control's error resource, or else the
     * status each control leads to.
     */
    private fun answer(vin: String, user: String, sessionId: String, controls: List<Pair<String, String>>): String {
        val vehicles = backend.vehicles
        val paired = vehicles.byVin.getValue(vin).getAsJsonArray("users").map { it.asJsonObject }
            .any { it["email"].asString == user && it["remotePaired"]?.asBoolean == true }
        if (!paired) {
            val error = JsonObject().apply {
                addProperty("sessionId", sessionId)
                addProperty("errorCode", rules["notPairedErrorCode"].asString)
            }
            report(vin, mapOf("CCARSERVICE_OBJECT_COMMON_CONTROL_ERROR" to Base64.getEncoder().encodeToString(error.toString().toByteArray())), keep = false)
            return error["errorCode"].asString
        }
        val rule = { alias: String -> rules.getAsJsonObject("controls").getAsJsonObject(alias) }
        val refusal = rules.getAsJsonArray("refusals").map { it.asJsonObject }
            .firstOrNull { vehicles.state(vin)[it["alias"].asString]?.asString == it["value"].asString }
        if (refusal != null) {
            report(vin, controls.mapNotNull { (alias, _) -> rule(alias)?.get("error")?.asString }.associateWith { refusal["errorCode"].asString }, keep = false)
            return refusal["errorCode"].asString
        }
        // A software-update command: the car's update status (Base64 of {softwareVersion, status})
        // moves to the step that "fota" gives the command and its control; an install scheduled
        // is kept in its configuration.
        val fota = controls.toMap()
        fota["FOTA_COMMAND_COMMAND"]?.let { command ->
            val step = rules.getAsJsonObject("fota")["$command:${fota["FOTA_COMMAND_CONTROL"]}"]?.asString
            val data = fota["FOTA_COMMAND_DATA"]
            if (step != null) {
                val status = JsonParser.parseString(String(Base64.getDecoder().decode(vehicles.state(vin)["FOTA_COMMAND_STATUS"].asString))).asJsonObject
                status.addProperty("status", step)
                report(vin, mapOf("FOTA_COMMAND_STATUS" to Base64.getEncoder().encodeToString(status.toString().toByteArray())))
            } else if (data != null) {
                // The car's configuration (Base64 of {autoDownload, scheduleInstall}) takes the schedule's time (command 2)
                // or the auto-download mode (command 1).
                val config = vehicles.state(vin)["FOTA_COMMAND_CONFIG"]?.let { JsonParser.parseString(String(Base64.getDecoder().decode(it.asString))).asJsonObject } ?: JsonObject()
                val request = JsonParser.parseString(String(Base64.getDecoder().decode(data))).asJsonObject
                if (command == "2") config.add("scheduleInstall", request["Time"]) else config.addProperty("autoDownload", request["Download Mode"].asString)
                report(vin, mapOf("FOTA_COMMAND_CONFIG" to Base64.getEncoder().encodeToString(config.toString().toByteArray())))
            }
            report(vin, mapOf("FOTA_COMMAND_ERRORCODE" to "0"), keep = false)
            return "SUCCESS"
        }
        // The status each control leads to (by the car's model where "modelResults" names it: its codes differ),
        // and what else the car reports for that command ("reports").
        val model = vehicles.byVin.getValue(vin)["marketingName"].asString
        report(vin, controls.flatMap { (alias, value) ->
            val control = rule(alias) ?: return@flatMap emptyList()
            val results = control.getAsJsonObject("modelResults")?.getAsJsonObject(model) ?: control.getAsJsonObject("results")
            listOf(control["status"].asString to (results?.get(value)?.asString ?: value)) +
                control.getAsJsonObject("reports")?.getAsJsonObject(value)?.entrySet().orEmpty().map { it.key to it.value.asString }
        }.toMap() + parkingMoves(controls))
        // Done: each control's error resource reads 0.
        report(vin, controls.mapNotNull { (alias, _) -> rule(alias)?.get("error")?.asString }.associateWith { "0" }, keep = false)
        return "SUCCESS"
    }

    fun register() = with(backend) {
        route("POST", "pairing/app/verify-session") { call ->
            pairingSessions[call.string("sessionId") ?: return@route error(400, "no session")] = call.user!!
            ok(null)
        }
        route("POST", "pairing/app/send-pair-data") { call ->
            val session = call.string("sessionId")
            if (pairingSessions[session] != call.user || call.string("otp").isNullOrBlank()) return@route error(400, "unknown pairing session")
            pairedSessions += session!!
            pair(call.user!!, session, call.string("encryptedCSR")!!, call.string("seed")!!)
            // The car now holds the account's pairing.
            vin(call)?.let { vin -> vehicles.byVin[vin] }?.getAsJsonArray("users")?.map { it.asJsonObject }
                ?.firstOrNull { it["email"].asString == call.user }?.addProperty("remotePaired", true)
            ok(null)
        }
        route("POST", "remote/app/wakeup") { call ->
            val vin = vin(call) ?: return@route error(400, "no vehicle")
            wakeUps[vin] = System.currentTimeMillis()
            // The car wakes up and reports what a woken car reports (data.json "remoteCommands.wakeUp").
            report(vin, rules.getAsJsonObject("wakeUp").entrySet().associate { it.key to it.value.asString })
            ok(null)
        }
        route("POST", "remote/app/command") { call ->
            val vin = vin(call)?.takeIf { vin -> vehicles.of(call.user!!).any { it["vinCode"].asString == vin } }
                ?: return@route error(403, "not a vehicle of this account")
            val sessionId = call.string("sess_id")!!
            val controls = controls(vin, call.string("message_content")!!)
            commands += JsonObject().apply {
                addProperty("vin", vin)
                addProperty("messageName", call.string("message_name"))
                addProperty("tag", call.string("tag"))
                addProperty("sessionId", sessionId)
                addProperty("user", call.user)
                addProperty("userId", call.string("user_id"))
                addProperty("timestamp", call.string("timestamp"))
                addProperty("content", call.string("message_content"))
                addProperty("signature", call.string("signature"))
                add("controls", backend.gson.toJsonTree(controls.toMap()))
                addProperty("result", answer(vin, call.user!!, sessionId, controls))
            }
            if (commands.last()["result"].asString == "SUCCESS") pairedPhones.remove(sessionId)?.let { report(vin, mapOf(it)) }
            ok(null)
        }
    }
}
