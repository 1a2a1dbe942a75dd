// Stand-in for the site's backend, not the real server: a plain HTTP server on 127.0.0.1 that
// answers each API path with the JSON file of the same path under stubs/backend/data
// ("/api/theme" -> data/api/theme.json). The start command and the tests start it.
package backend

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
                val file = File(dataDir, exchange.requestURI.path.trim('/') + ".json")
                exchange.requestBody.readBytes()
                val body = if (file.isFile) file.readBytes() else """{"status":404,"message":"no such path"}""".toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (file.isFile) 200 else 404, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
    }
}
