/*
 * Stand-in for the app's game server (the backend behind valroza.network.ApiService): a small HTTP
 * server on this machine's loopback, used by the tests and by the start command. It answers the 21
 * endpoints of ApiService in the JSON shapes of net.evtaria.valroza.model, from in-memory state that
 * the requests change. The payment gateway behind it is a billing service: its stand-in page always
 * answers unpaid, and only a test's own call to markPaid settles a transaction.
 */
package gameserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

class GameServer private constructor(private val http: HttpServer) {

    class Account(val id: Int, val phone: String, var firstName: String, var lastName: String, var wallet: Double)

    class Payment(
        val id: Int, val phone: String, val title: String, val walletPaid: Int, val gatewayPaid: Int,
        val packageId: Int?, var paid: Boolean, val date: Date
    )

    class Pack(val id: Int, val title: String, val price: Double, val discountedPrice: Double, val hearts: Int, val stars: Int)

    private val gson = Gson()
    private val random = SecureRandom()
    private val accounts = LinkedHashMap<String, Account>()
    private val tokens = HashMap<String, String>()
    private val codes = HashMap<String, String>()
    private val verified = HashSet<String>()
    private val passedLevels = HashMap<String, MutableSet<Int>>()
    private val payments = ArrayList<Payment>()
    private val log = ArrayList<String>()

    val packs = listOf(
        Pack(1, "Starter", 50000.0, 0.0, 5, 3),
        Pack(2, "Learner", 120000.0, 90000.0, 12, 8),
        Pack(3, "Player", 250000.0, 0.0, 30, 20),
        Pack(4, "Master", 500000.0, 400000.0, 70, 50)
    )

    /** Newest app version number that the server offers. */
    var latestVersion = 1

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/api/v1/"

    /** The texts written to the log: each request's method and route, and the one-time codes ("SMS"). */
    @Synchronized fun log(): List<String> = ArrayList(log)

    /** The last one-time code sent to [phone] by SMS. */
    @Synchronized fun lastCode(phone: String): String? = codes[phone]

    @Synchronized fun account(phone: String): Account? = accounts[phone]

    @Synchronized fun payments(): List<Payment> = ArrayList(payments)

    /** Adds a known phone with a session token, as if it had logged in; returns the token. */
    @Synchronized fun addAccount(phone: String, firstName: String, lastName: String, wallet: Double): String {
        accounts[phone] = Account(accounts.size + 1, phone, firstName, lastName, wallet)
        return newToken(phone)
    }

    /** Only a test's own call settles a gateway payment: a recharge credits the wallet. */
    @Synchronized fun markPaid(transactionId: Int) {
        val payment = payments.first { it.id == transactionId }
        if (payment.paid) return
        payment.paid = true
        if (payment.packageId == null) accounts.getValue(payment.phone).wallet += payment.gatewayPaid
    }

    @Synchronized fun passedLevels(phone: String): Set<Int> = passedLevels[phone].orEmpty().toSet()

    fun stop() = http.stop(0)

    private fun newToken(phone: String): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = phone
        return token
    }

    private class Reply(val code: Int, val body: Any)

    private fun ok(body: Any) = Reply(200, body)
    private fun error(code: Int, message: String) = Reply(code, mapOf("message" to message, "errors" to null))

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            synchronized(this) { route(exchange) }
        } catch (e: Exception) {
            error(400, "Bad request: ${e.message}")
        }
        val bytes = (if (reply.body is String) reply.body else gson.toJson(reply.body)).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (reply.body is String) "text/html; charset=utf-8" else "application/json")
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path
        val method = exchange.requestMethod
        if (path.startsWith("/gateway/")) {
            return Reply(200, "<html><body>Payment ${path.substringAfterLast('/')}: unpaid</body></html>")
        }
        val route = path.removePrefix("/api/v1/")
        log += "$method $route"
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') }
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject() else gson.fromJson(text, JsonObject::class.java)
        fun field(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.asString
        when ("$method $route") {
            "POST auth/phone-status" -> {
                val phone = field("phone") ?: return error(422, "The phone field is required.")
                return ok(mapOf("should_register" to (phone !in accounts)))
            }
            "POST auth/get-otp" -> {
                val phone = field("phone") ?: return error(422, "The phone field is required.")
                val code = (10000 + random.nextInt(90000)).toString()
                codes[phone] = code
                log += "SMS to $phone: $code"
                println("[game server] SMS to $phone: $code")
                return ok(mapOf("otp_expiration_seconds" to 120, "otp_length" to "5", "message" to "The code was sent."))
            }
            "POST auth/phone-verify" -> {
                val phone = checkCode(field("phone"), field("code")) ?: return error(422, "The code is not valid.")
                verified += phone
                return ok(mapOf("should_register" to (phone !in accounts)))
            }
            "POST auth/login-otp" -> {
                val phone = checkCode(field("phone"), field("code")) ?: return error(422, "The code is not valid.")
                if (phone !in accounts) return error(422, "This phone has no account.")
                codes.remove(phone)
                return ok(mapOf("token_type" to "Bearer", "token" to newToken(phone)))
            }
            "POST auth/register" -> {
                val phone = field("phone") ?: return error(422, "The phone field is required.")
                if (phone !in verified) return error(422, "The phone is not verified.")
                val first = field("first_name").orEmpty()
                val last = field("last_name").orEmpty()
                if (first.isBlank() || last.isBlank()) return error(422, "The name fields are required.")
                if (field("password") != field("password_confirmation")) return error(422, "The passwords differ.")
                accounts.getOrPut(phone) { Account(accounts.size + 1, phone, first, last, 0.0) }
                codes.remove(phone)
                return ok(mapOf("token_type" to "Bearer", "token" to newToken(phone)))
            }
        }
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val account = tokens[token]?.let { accounts[it] } ?: return error(401, "Unauthenticated.")
        val parts = route.split('/')
        return when {
            method == "GET" && route == "auth/me" -> ok(userJson(account))
            method == "GET" && route == "auth/logout" -> {
                tokens.remove(token)
                ok(mapOf("message" to "Logged out."))
            }
            method == "PUT" && route == "app/user" -> {
                val first = field("first_name").orEmpty()
                val last = field("last_name").orEmpty()
                if (first.isBlank() || last.isBlank()) return error(422, "The name fields are required.")
                account.firstName = first
                account.lastName = last
                ok(mapOf("message" to "Saved.", "data" to userJson(account)))
            }
            method == "GET" && route == "app/levels" -> ok(mapOf("data" to levels(account)))
            method == "POST" && route == "app/games/pass" -> {
                val level = body.get("level_id")?.asInt ?: return error(422, "The level_id field is required.")
                if (level !in 1..6) return error(404, "No such level.")
                if (body.get("passed")?.asBoolean == true) passedLevels.getOrPut(account.phone) { HashSet() } += level
                ok(mapOf("message" to "Saved."))
            }
            method == "GET" && route == "app/packages" -> ok(page(packs.map { packJson(it) }, query, "data"))
            method == "GET" && parts.size == 3 && route.startsWith("app/packages/") -> {
                val pack = packs.firstOrNull { it.id.toString() == parts[2] } ?: return error(404, "The package was not found.")
                ok(mapOf("data" to packJson(pack)))
            }
            method == "POST" && route == "app/payment/pay" -> pay(account, body.get("package_id")?.asInt, field("payment_type"))
            method == "POST" && route == "app/wallet/recharge" -> {
                val amount = field("amount")?.toIntOrNull()?.takeIf { it > 0 } ?: return error(422, "The amount is not valid.")
                val payment = record(account, "Wallet recharge", 0, amount, null, false)
                ok(mapOf("transaction_id" to payment.id, "url" to gatewayUrl(payment)))
            }
            method == "GET" && route == "app/transactions" -> {
                val mine = payments.filter { it.phone == account.phone }.reversed().map { transactionJson(it) }
                ok(page(mine, query, "transactions"))
            }
            method == "GET" && parts.size == 3 && route.startsWith("app/transactions/") -> {
                val payment = payments.firstOrNull { it.id.toString() == parts[2] && it.phone == account.phone }
                    ?: return error(404, "The transaction was not found.")
                ok(mapOf("data" to transactionJson(payment)))
            }
            method == "GET" && parts.size == 4 && route.startsWith("app/versions/") -> {
                val version = parts[3].toIntOrNull() ?: return error(422, "The version is not valid.")
                ok(mapOf(
                    "new_version" to (version < latestVersion),
                    "version" to mapOf("version_number" to latestVersion.toString(), "title" to "Version $latestVersion",
                        "description" to "Current version", "force_update" to false, "date" to "2026-12-01"),
                    "platforms" to emptyList<Any>()
                ))
            }
            method == "GET" && route == "app/tac" -> ok(mapOf("data" to mapOf("text" to "<p>Terms and conditions of use.</p>")))
            method == "GET" && route == "app/about-us" -> ok(mapOf("data" to mapOf("data" to mapOf("text" to "<p>About the music school.</p>"))))
            method == "GET" && route == "app/faqs" -> ok(mapOf("data" to listOf(
                mapOf("question" to "How do I open a step?", "answer" to "Pass the step before it."),
                mapOf("question" to "How do I charge my wallet?", "answer" to "Use the cash tab.")
            )))
            method == "GET" && route == "app/contact-us" -> ok(mapOf("data" to mapOf("data" to listOf(
                mapOf("key" to "Phone", "value" to "02100000000"),
                mapOf("key" to "Email", "value" to "support@valroza.example")
            ))))
            else -> error(404, "Not found.")
        }
    }

    private fun checkCode(phone: String?, code: String?): String? =
        phone?.takeIf { code != null && codes[it] == code }

    private fun pay(account: Account, packageId: Int?, type: String?): Reply {
        val pack = packs.firstOrNull { it.id == packageId } ?: return error(404, "The package was not found.")
        val price = if (pack.discountedPrice != 0.0) pack.discountedPrice else pack.price
        return when (type) {
            "wallet" -> {
                if (account.wallet < price) return error(422, "Your wallet balance is not enough.")
                account.wallet -= price
                val payment = record(account, pack.title, price.toInt(), 0, pack.id, true)
                ok(mapOf("transaction_id" to payment.id, "url" to null))
            }
            "online" -> {
                val payment = record(account, pack.title, 0, price.toInt(), pack.id, false)
                ok(mapOf("transaction_id" to payment.id, "url" to gatewayUrl(payment)))
            }
            else -> error(422, "The payment type is not valid.")
        }
    }

    private fun record(account: Account, title: String, wallet: Int, gateway: Int, packageId: Int?, paid: Boolean) =
        Payment(payments.size + 1, account.phone, title, wallet, gateway, packageId, paid, Date()).also { payments += it }

    private fun gatewayUrl(payment: Payment) = "http://127.0.0.1:$port/gateway/${payment.id}"

    private fun page(items: List<Any>, query: Map<String, String>, key: String): Map<String, Any?> {
        if (query["paginate"] == "false") return mapOf(key to items, "links" to mapOf<String, Any>(), "meta" to mapOf<String, Any>())
        val size = query["page_size"]?.toIntOrNull()?.coerceAtLeast(1) ?: 10
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val last = maxOf(1, (items.size + size - 1) / size)
        val url = "${baseUrl}${if (key == "data") "app/packages" else "app/transactions"}?page_size=$size&page="
        return mapOf(
            key to items.drop((page - 1) * size).take(size),
            "links" to mapOf("first" to url + 1, "last" to url + last,
                "prev" to (if (page > 1) url + (page - 1) else null), "next" to (if (page < last) url + (page + 1) else null)),
            "meta" to mapOf("current_page" to page, "last_page" to last, "per_page" to size, "total" to items.size)
        )
    }

    private fun userJson(a: Account) = mapOf(
        "id" to a.id, "first_name" to a.firstName, "last_name" to a.lastName, "full_name" to "${a.firstName} ${a.lastName}",
        "experience_points" to 10 * passedLevels[a.phone].orEmpty().size, "health_points" to 5, "stars" to 3,
        "phone" to a.phone, "wallet_balance" to a.wallet, "unread_notifications_count" to 0, "is_admin" to false, "avatar" to null
    )

    private fun packJson(p: Pack) = mapOf(
        "id" to p.id, "title" to p.title, "health_points" to p.hearts, "stars" to p.stars, "price" to p.price,
        "discounted_price" to p.discountedPrice,
        "discount_percentage" to if (p.discountedPrice == 0.0) 0 else (100 - 100 * p.discountedPrice / p.price).toInt(),
        "purchasable" to true, "cover" to mapOf("id" to p.id, "urls" to mapOf("main" to null))
    )

    private fun transactionJson(p: Payment) = mapOf(
        "id" to p.id, "title" to p.title, "gateway_paid_amount" to p.gatewayPaid, "wallet_paid_amount" to p.walletPaid,
        "gateway" to if (p.gatewayPaid > 0) "gateway" else "wallet", "trace_number" to if (p.paid) "TR${100000 + p.id}" else null,
        "card_pan" to null, "status" to p.paid,
        "payment_date" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000000'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(p.date)
    )

    private fun levels(account: Account): List<Map<String, Any?>> {
        val passed = passedLevels[account.phone].orEmpty()
        return (1..6).map { id ->
            mapOf(
                "id" to id, "title" to "Step $id", "description" to "Notes of step $id", "required_hearts" to 0,
                "games_count" to 1, "guide_audio_file" to null, "guide_video_file" to null,
                "user_access" to (id == 1 || (id - 1) in passed), "user_passed" to (id in passed), "games" to emptyList<Any>()
            )
        }
    }

    companion object {
        /** Starts the server on the loopback address, on [port] (0: any free port). */
        fun start(port: Int = 0): GameServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val server = GameServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}
