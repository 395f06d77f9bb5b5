/*
 * Stand-in for the app's four back ends, which cannot be reached here: the content (mobile) API
 * (BuildConfig.BASE_URL), the account back end "Voltran" (VOLTRAN_URL), the e-newspaper API
 * (EGAZETE_URL) and the web site's API (WEB_BASE_URL). One small HTTP server on 127.0.0.1 answers
 * the paths of ralroren.sytaro.data.apis.* over the data files beside this class's package in
 * stubs/ralroren/sytaro/stubserver/ (pages, contents, writers, TV guide, currencies,
 * notifications, configuration, contracts, newspapers, images). Accounts and tokens live in memory.
 * Point the developer-mode host settings (sytaro_host_selection, voltran_host_selection,
 * egazete_host_selection, web_host_selection) at url to use it.
 */
package ralroren.sytaro.stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class StubServer(port: Int = 0) {

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()

    private val pages = load("pages.json").asJsonObject
    private val contents = load("contents.json").asJsonArray.map { it.asJsonObject }
    private val writers = load("writers.json").asJsonArray.map { it.asJsonObject }
    private val configurations = load("configurations.json").asJsonObject
    private val tvGuide = load("tvguide.json").asJsonObject
    private val accountData = load("account.json").asJsonObject
    private val newspapers = load("newspapers.json").asJsonArray.map { it.asJsonObject }

    /** Accounts by e-mail, and the e-mail each issued access or refresh token belongs to. */
    private val users = ConcurrentHashMap<String, JsonObject>()
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()

    /** The base url, e.g. "http://127.0.0.1:40123/". */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            try {
                route(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, JsonObject().apply { addProperty("Message", e.toString()) })
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): StubServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val q = query(ex)
        when {
            // content API
            path == "/api/query" -> if (q["query"] == "TvGuide") ok(ex, tvGuide()) else page(ex, q["url"].orEmpty())
            path == "/api/content" -> (contents + writers).firstOrNull { it.str("Id") == q["id"] }
                ?.let { ok(ex, JsonObject().apply { add("Content", detail(it)) }) } ?: notFound(ex, "content ${q["id"]}")
            path == "/api/contents" -> ok(ex, list(contents.filter { it.str("Url").startsWith(q["url"].orEmpty()) }))
            path == "/api/search" -> ok(ex, list(search(q["q"].orEmpty())))
            path == "/api/tag" -> ok(ex, list(contents.filter { c ->
                c.arr("ContentTags").any { it.asJsonObject.str("IxName").equals(q["ct"], true) }
            }))
            path == "/api/authors/today" -> todayAuthors(ex, q["id"])
            path == "/api/authors" -> ok(ex, JsonObject().apply {
                add("AllAuthor", page(writers.sortedBy { it.get("Order").asInt }, q))
            })
            path == "/api/authors/articles" -> ok(ex, JsonObject().apply {
                add("AllArticleOfAuthor", page(newestFirst(contents.filter { it.obj("Writer")?.str("Id") == q["id"] }), q))
            })
            path == "/api/configuration" -> configurations.get(q["key"])
                ?.let { ok(ex, JsonObject().apply { add("GlobalConfigurations", it) }) } ?: notFound(ex, "configuration ${q["key"]}")
            path == "/api/shorts" -> ok(ex, JsonObject().apply {
                add("DataSourceContentIxName", JsonObject().apply { add("Contents", array(category("shorts"))) })
            })
            path == "/api/notifications" -> ok(ex, JsonObject().apply { add("Notifications", load("notifications.json")) })
            // web API
            path == "/api/currencies" -> ok(ex, load("currencies.json"))
            path.startsWith("/api/live/") && path.endsWith("/token") -> liveToken(ex, path.removePrefix("/api/live/").removeSuffix("/token"))
            // account back end
            path.startsWith("/api/auth/") || path.startsWith("/api/user/") || path.startsWith("/api/packages") ||
                path.startsWith("/api/contracts/") -> account(ex, path, q)
            // e-newspaper API
            path == "/api/newspapers" -> newspapers(ex, q)
            path.startsWith("/files/") -> file(ex, path.removePrefix("/files/"))
            else -> notFound(ex, path)
        }
    }

    // ---- content API ----

    /** A page by its site url, with each control's data source and content views filled in and
     * its data layer naming that url (what a page shares), or a content by its url (an article's
     * detail), in the SuperContent envelope. */
    private fun page(ex: HttpExchange, rawUrl: String) {
        // Some callers send the url already encoded once more ("%2Fapp-sayfalari%2F...").
        val url = if (rawUrl.startsWith("%")) decode(rawUrl) else rawUrl
        val page = pages.get(url)?.asJsonObject
        val superContent = if (page != null) {
            JsonObject().apply {
                addProperty("Title", page.str("Title"))
                addProperty("Url", url)
                add("DataLayer", JsonObject().apply { addProperty("Url", url) })
                add("Properties", page.get("Properties") ?: JsonArray())
                add("Template", JsonObject().apply { add("Regions", fill(page.getAsJsonArray("Regions"))) })
            }
        } else {
            contents.firstOrNull { it.str("Url") == url }?.let { detail(it) }
        } ?: return notFound(ex, "page $url")
        ok(ex, JsonObject().apply { add("SuperContent", superContent) })
    }

    /** A content with the detail page's template (featured and related news) filled in. */
    private fun detail(content: JsonObject) = content.deepCopy().apply {
        add("Template", JsonObject().apply { add("Regions", fill(pages.getAsJsonObject("#detail").getAsJsonArray("Regions"))) })
    }

    private fun fill(regions: JsonArray): JsonArray = JsonArray().apply {
        regions.forEach { region ->
            add(region.asJsonObject.deepCopy().apply {
                add("Controls", fillControls(getAsJsonArray("Controls") ?: JsonArray()))
            })
        }
    }

    private fun fillControls(controls: JsonArray): JsonArray = JsonArray().apply {
        controls.forEach { c ->
            val control = c.asJsonObject.deepCopy()
            control.getAsJsonObject("DataSource")?.let { ds ->
                val picked = picked(ds)
                ds.add("Contents", array(picked))
                ds.addProperty("Count", picked.size)
            }
            control.getAsJsonArray("ContentViews")?.let { views ->
                control.add("ContentViews", JsonArray().apply {
                    views.forEach { v ->
                        contents.firstOrNull { it.str("Id") == v.asJsonObject.str("ContentId") }?.let { content ->
                            add(JsonObject().apply {
                                listOf("Title", "ShortTitle", "Url", "StartDate", "ModifiedDate").forEach { add(it, content.get(it)) }
                                // a view's own fields (e.g. an empty Url for a slide that opens natively) win
                                v.asJsonObject.entrySet().filter { it.key != "ContentId" }.forEach { add(it.key, it.value) }
                                add("Files", content.get("Files"))
                                add("Content", content)
                            })
                        }
                    }
                })
            }
            control.getAsJsonArray("Controls")?.let { control.add("Controls", fillControls(it)) }
            add(control)
        }
    }

    /** The contents that a page's data source selects: its category and content type, newest first, at most Top. */
    private fun picked(ds: JsonObject): List<JsonObject> = newestFirst(contents.filter { content ->
        (ds.get("Category") == null || content.inCategory(ds.str("Category"))) &&
            (ds.get("ContentType") == null || content.str("ContentType") == ds.str("ContentType"))
    }).take(ds.get("Top")?.asInt ?: Int.MAX_VALUE)

    /** The data source with this id that a page defines, at any depth of its controls. */
    private fun dataSource(e: JsonElement, id: String?): JsonObject? = when {
        e.isJsonObject -> e.asJsonObject.obj("DataSource")?.takeIf { it.str("Id") == id }
            ?: e.asJsonObject.entrySet().firstNotNullOfOrNull { dataSource(it.value, id) }
        e.isJsonArray -> e.asJsonArray.firstNotNullOfOrNull { dataSource(it, id) }
        else -> null
    }

    private fun search(text: String): List<JsonObject> = contents.filter { c ->
        text.isNotBlank() && listOf("Title", "Description", "Text").any { c.str(it).contains(text, ignoreCase = true) }
    }

    /** Each writer's newest column, when id names the "today's writers" data source (the first
     * "key;id" entry of the AuthorsContentID configuration); what it selects, for any other data
     * source that a page defines. */
    private fun todayAuthors(ex: HttpExchange, id: String?) {
        val today = configurations.getAsJsonObject("AuthorsContentID").str("Value").split(",")[0].substringAfter(";")
        val latest = if (id == today) newestFirst(contents.filter { it.str("ContentType") == "Column" })
            .distinctBy { it.obj("Writer")?.str("Id") }
        else picked(dataSource(pages, id) ?: return notFound(ex, "data source $id"))
        ok(ex, JsonObject().apply { add("DataSourceContent", JsonObject().apply { add("Contents", array(latest)) }) })
    }

    /** Today's and yesterday's programme, dated in this server's time zone; the programme running
     * now (or yesterday's last one, before today's first) is marked as broadcasting. */
    private fun tvGuide(): JsonObject {
        val now = Date()
        val epg = JsonArray()
        tvGuide.getAsJsonArray("Days").forEach { d ->
            val day = d.asJsonObject
            val date = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_MONTH, day.get("Offset").asInt)
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }
            val items = JsonArray()
            day.getAsJsonArray("Items").forEach { i ->
                val item = i.asJsonObject.deepCopy()
                val start = at(date, item.str("StartTime"))
                val end = at(date, item.str("EndTime"))
                item.addProperty("StartTime", iso(start))
                item.addProperty("EndTime", iso(end))
                item.addProperty("IsBroadcast", !now.before(start) && now.before(end))
                items.add(item)
            }
            epg.add(JsonObject().apply {
                addProperty("Date", iso(date.time))
                addProperty("Id", day.str("Id"))
                add("Items", items)
            })
        }
        return JsonObject().apply {
            add("EPG", epg)
            add("liveStream", tvGuide.get("liveStream"))
        }
    }

    private fun liveToken(ex: HttpExchange, id: String) {
        if (tvGuide.getAsJsonObject("liveStream").str("Id") != id) return notFound(ex, "stream $id")
        ok(ex, JsonObject().apply {
            add("Media", JsonObject().apply {
                add("Link", JsonObject().apply {
                    addProperty("ServiceUrl", "{host}/live/")
                    addProperty("SecurePath", "$id/index.m3u8?token=${UUID.randomUUID()}")
                })
            })
        })
    }

    // ---- account back end ----

    private fun account(ex: HttpExchange, path: String, q: Map<String, String>) {
        val body = if (ex.requestMethod == "POST") body(ex) else JsonObject()
        when (path) {
            "/api/auth/check-user" -> voltran(ex, JsonObject().apply { addProperty("isNewUser", !users.containsKey(q["email"].orEmpty().lowercase())) })
            "/api/auth/login" -> {
                val user = users[body.str("email").lowercase()]
                if (user == null || user.str("password") != body.str("password")) return voltranError(ex, "E-posta adresi veya şifre hatalı.")
                voltran(ex, tokens(user).apply { addProperty("id", user.str("id")) })
            }
            "/api/auth/register" -> {
                val email = body.str("Eposta").lowercase()
                when {
                    email.isBlank() || body.str("Sifre").length < 6 -> voltranError(ex, "E-posta adresi ve en az 6 karakterli bir şifre gerekli.")
                    users.containsKey(email) -> voltranError(ex, "Bu e-posta adresiyle kayıtlı bir kullanıcı var.")
                    else -> {
                        newUser(email, body.str("Sifre"), body.str("IlkisimSoyisim"), body.str("Soyisim"))
                        voltran(ex, JsonNull.INSTANCE)
                    }
                }
            }
            "/api/auth/social-login" -> {
                val email = body.str("mail").lowercase()
                if (email.isBlank() || body.str("providerKey").isBlank()) return voltranError(ex, "Sosyal giriş bilgileri eksik.")
                val user = users[email] ?: newUser(email, "", body.str("name"), body.str("surname"))
                val t = tokens(user)
                voltran(ex, JsonObject().apply { add("token", t.get("accessToken")); add("refreshToken", t.get("refreshToken")) })
            }
            "/api/auth/reset-password" ->
                if (users.containsKey(body.str("email").lowercase())) voltran(ex, JsonNull.INSTANCE)
                else voltranError(ex, "Bu e-posta adresiyle kayıtlı bir kullanıcı yok.")
            "/api/auth/refresh-token" -> {
                val user = refreshTokens.remove(body.str("refreshToken"))?.let { users[it] } ?: return unauthorized(ex)
                voltran(ex, tokens(user).apply { addProperty("id", user.str("id")) })
            }
            "/api/auth/social-auth" -> voltran(ex, accountData.get("socialAuth"))
            else -> if (path.startsWith("/api/contracts/")) {
                val text = accountData.getAsJsonObject("contracts").get(path.removePrefix("/api/contracts/"))
                    ?: return voltranError(ex, "Sözleşme bulunamadı.", 404)
                voltran(ex, JsonObject().apply { add("text", text) })
            } else {
                val user = bearer(ex) ?: return unauthorized(ex)
                userCall(ex, path, user, body)
            }
        }
    }

    private fun userCall(ex: HttpExchange, path: String, user: JsonObject, body: JsonObject) {
        when (path) {
            "/api/user/info" -> voltran(ex, JsonObject().apply {
                listOf("id", "firstName", "lastName", "email", "createdOn", "phone").forEach { add(it, user.get(it)) }
            })
            "/api/user/update" -> {
                val email = body.str("email").lowercase()
                if (email.isNotBlank() && email != user.str("email")) {
                    if (users.containsKey(email)) return voltranError(ex, "Bu e-posta adresiyle kayıtlı bir kullanıcı var.")
                    // the account and its tokens move to the new address
                    users.remove(user.str("email"))
                    listOf(accessTokens, refreshTokens).forEach { it.replaceAll { _, e -> if (e == user.str("email")) email else e } }
                    user.addProperty("email", email)
                    users[email] = user
                }
                body.str("firstName").takeIf { it.isNotBlank() }?.let { user.addProperty("firstName", it) }
                body.str("lastName").takeIf { it.isNotBlank() }?.let { user.addProperty("lastName", it) }
                voltran(ex, JsonNull.INSTANCE)
            }
            "/api/user/change-password" -> when {
                user.str("password") != body.str("oldPassword") -> voltranError(ex, "Mevcut şifreniz hatalı.")
                body.str("newPassword").length < 6 || body.str("newPassword") != body.str("newPasswordAgain") ->
                    voltranError(ex, "Yeni şifreler aynı olmalı ve en az 6 karakter içermeli.")
                else -> {
                    user.addProperty("password", body.str("newPassword"))
                    voltran(ex, JsonNull.INSTANCE)
                }
            }
            "/api/user/delete" -> {
                val email = user.str("email")
                users.remove(email)
                accessTokens.values.removeAll { it == email }
                refreshTokens.values.removeAll { it == email }
                voltran(ex, JsonNull.INSTANCE)
            }
            "/api/packages" -> ok(ex, JsonObject().apply {
                add("data", user.getAsJsonArray("packages"))
                addProperty("message", "OK")
            })
            // The back end grants a package only for a purchase that the store confirms for that
            // store id; no store stands behind this stand-in, so no purchase is ever confirmed.
            "/api/packages/load" -> reply(ex, 400, JsonObject().apply { addProperty("message", "Geçersiz paket isteği.") })
            else -> notFound(ex, path)
        }
    }

    private fun newUser(email: String, password: String, firstName: String, lastName: String): JsonObject =
        JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("email", email)
            addProperty("password", password)
            addProperty("firstName", firstName)
            addProperty("lastName", lastName)
            addProperty("createdOn", iso(Date()))
            addProperty("phone", "")
            add("packages", JsonArray())
            users[email] = this
        }

    private fun tokens(user: JsonObject) = JsonObject().apply {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = user.str("email")
        refreshTokens[refresh] = user.str("email")
        addProperty("accessToken", access)
        addProperty("refreshToken", refresh)
    }

    private fun bearer(ex: HttpExchange): JsonObject? =
        ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { accessTokens[it] }?.let { users[it] }

    // ---- e-newspaper API ----

    /** The issues of a day that has come; the pages are small images served by this server. */
    private fun newspapers(ex: HttpExchange, q: Map<String, String>) {
        val issue = q["issue"].orEmpty()
        val date = runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }.parse(issue) }.getOrNull()
        if (date == null || q["appId"].isNullOrBlank()) {
            return reply(ex, 400, JsonObject().apply { addProperty("message", "issue (yyyy-MM-dd) and appId are required") })
        }
        val parts = JsonArray()
        if (!date.after(Date())) newspapers.forEach { n ->
            val id = n.get("id").asInt
            parts.add(JsonObject().apply {
                addProperty("id", id)
                addProperty("date", issue)
                addProperty("name", n.str("name"))
                add("commonSize", JsonObject().apply {
                    addProperty("Width", n.get("pageWidth").asInt)
                    addProperty("Height", n.get("pageHeight").asInt)
                })
                add("pages", JsonArray().apply {
                    for (p in 1..n.get("pageCount").asInt) add(JsonObject().apply {
                        addProperty("name", "${id}_${issue}_$p.png")
                        addProperty("fullNameUrl", "{host}/files/epaper/$id/$p.png")
                        addProperty("fullThumbNameUrl", "{host}/files/epaper/$id/$p.png")
                    })
                })
            })
        }
        ok(ex, JsonObject().apply { add("parts", parts) })
    }

    private fun file(ex: HttpExchange, name: String) {
        if (name.contains("..")) return notFound(ex, name)
        val bytes = javaClass.getResourceAsStream("files/$name")?.use { it.readBytes() } ?: return notFound(ex, name)
        ex.responseHeaders.add("Content-Type", if (name.endsWith(".png")) "image/png" else "application/octet-stream")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    // ---- helpers ----

    private fun voltran(ex: HttpExchange, result: JsonElement?) = ok(ex, JsonObject().apply {
        addProperty("hasError", false)
        add("errors", JsonArray())
        add("result", result ?: JsonNull.INSTANCE)
    })

    private fun voltranError(ex: HttpExchange, message: String, status: Int = 200) = reply(ex, status, JsonObject().apply {
        addProperty("hasError", true)
        add("errors", JsonArray().apply { add(message) })
        add("result", JsonNull.INSTANCE)
    })

    private fun unauthorized(ex: HttpExchange) = voltranError(ex, "Oturum geçersiz.", 401)

    private fun notFound(ex: HttpExchange, what: String) = reply(ex, 404, JsonObject().apply { addProperty("Message", "Not found: $what") })

    private fun ok(ex: HttpExchange, json: JsonElement) = reply(ex, 200, json)

    private fun reply(ex: HttpExchange, status: Int, json: JsonElement) {
        val bytes = gson.toJson(json).replace("{host}", url.removeSuffix("/")).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun query(ex: HttpExchange): Map<String, String> =
        ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.associate {
            val (k, v) = (it.split("=", limit = 2) + "").take(2)
            decode(k) to decode(v)
        } ?: emptyMap()

    private fun body(ex: HttpExchange): JsonObject = runCatching {
        JsonParser.parseReader(InputStreamReader(ex.requestBody, Charsets.UTF_8)).asJsonObject
    }.getOrDefault(JsonObject())

    private fun list(items: List<JsonObject>) = JsonObject().apply {
        add("TextSearch", JsonObject().apply {
            add("List", array(newestFirst(items)))
            addProperty("Count", items.size)
        })
    }

    private fun page(items: List<JsonObject>, q: Map<String, String>): JsonArray =
        array(items.drop(q["skip"]?.toIntOrNull() ?: 0).take(q["top"]?.toIntOrNull() ?: Int.MAX_VALUE))

    private fun category(category: String) = newestFirst(contents.filter { it.inCategory(category) })

    private fun newestFirst(items: List<JsonObject>) = items.sortedByDescending { it.str("StartDate") }

    private fun array(items: List<JsonElement>) = JsonArray().apply { items.forEach { add(it) } }

    private fun JsonObject.inCategory(category: String) = arr("Ancestors").any { it.asJsonObject.str("IxName") == category }

    private fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString.orEmpty()

    private fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    private fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()

    private fun load(name: String): JsonElement =
        javaClass.getResourceAsStream(name)?.use { JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)) }
            ?: error("stand-in data $name is missing")

    private fun decode(s: String) = URLDecoder.decode(s, "UTF-8")

    private fun at(day: Calendar, hhmm: String): Date = (day.clone() as Calendar).apply {
        val (h, m) = hhmm.split(":").map { it.toInt() }
        add(Calendar.MINUTE, h * 60 + m)
    }.time

    private fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date)

}
