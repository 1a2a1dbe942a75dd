// Stand-in for the site's backend, not the real server: a plain HTTP server on 127.0.0.1 that
// answers each API path with the JSON file of the same path under stubs/backend/data
// ("/api/theme" -> data/api/theme.json), with {{field}} in the file replaced by that field of the
// request's JSON body. The root path echoes the caller's IP, Login/userlogin checks the user and
// password held in data/users.json (whose other fields, auth and flogin, fill the answer), and any other path answers 404. The start command and the
// tests start it.
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object StubBackend {
    /** The port that the app's base-URL settings name. */
    const val PORT = 8089
    private var server: HttpServer? = null

    @Synchronized
    fun start(dataDir: File = File("stubs/backend/data")) {
        if (server != null) return
        server = HttpServer.create(InetSocketAddress("127.0.0.1", PORT), 0).apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path.trim('/')
                val sent = try {
                    Gson().fromJson(exchange.requestBody.readBytes().decodeToString(), Map::class.java).orEmpty()
                } catch (e: Exception) {
                    emptyMap<Any?, Any?>()
                }
                val user = Gson().fromJson(File(dataDir, "users.json").readText(), Map::class.java)[sent["uname"]] as? Map<*, *>
                val fields = sent + user.orEmpty()
                val file = File(dataDir, "$path.json")
                val (code, text) = when {
                    path.isEmpty() -> 200 to """{"ip":"${exchange.remoteAddress.address.hostAddress}"}"""
                    !file.isFile -> 404 to """{"status":404,"msg":"no such path"}"""
                    path.endsWith("Login/userlogin") && user?.get("pass") != sent["pass"] ->
                        200 to """{"status":401,"msg":"Invalid Username or Password"}"""
                    else -> 200 to file.readText().replace(Regex("\\{\\{(\\w+)}}")) { m ->
                        fields[m.groupValues[1]].let { if (it is Double && it % 1 == 0.0) it.toLong() else it ?: "" }.toString()
                    }
                }
                val body = text.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(code, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }
}
