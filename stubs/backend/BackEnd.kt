// Stands in for the app's server: answers the route check from a token -> link table and keeps every request.
package backend

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections

class BackEnd(private val links: Map<String, String>, port: Int = 8080) {
    /** "GET <uri>" or "POST <path> <body>", in the order received */
    @JvmField
    val received: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** a path answered with status 500 */
    @JvmField
    var failingPath: String? = null

    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)

    init {
        server.createContext("/") { exchange ->
            val uri = exchange.requestURI
            val answer = if (exchange.requestMethod == "POST") {
                received += "POST ${uri.path} " + exchange.requestBody.readBytes().decodeToString()
                """{"status":true}"""
            } else {
                received += "GET $uri"
                val query = (uri.rawQuery ?: "").split("&").associate {
                    it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8")
                }
                val link = links[query["token"]]
                if (link == null) {
                    """{"status":false,"data":""}"""
                } else {
                    """{"status":true,"smen_url":"$link","data":"$link","user_agent_postfix":" BackEnd"}"""
                }
            }
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(if (uri.path == failingPath) 500 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}
