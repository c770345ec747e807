// Stand-in for the job board API, the host that the app asks about jobs: a small HTTP server on this machine that
// answers from the jobs of stubs/jobs.json and keeps the applications that it accepts in memory.
package jobboard

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

object JobBoardServer {
    val applications = mutableListOf<String>()

    /**
     * Serves, on the port given: GET jobs/{id}/recommendation, GET jobs/{id}/logo.png and POST jobs/{id}/applications,
     * which a job's requirements refuse with their errors. An unknown job is not found.
     */
    fun start(port: Int): HttpServer {
        val jobs = Gson().fromJson(File("stubs/jobs.json").readText(), JsonObject::class.java)
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/jobs/") { exchange ->
            val (id, action) = exchange.requestURI.path.removePrefix("/jobs/").split("/", limit = 2) + ""
            val job = jobs.getAsJsonObject(id)
            val requirements = job?.getAsJsonArray("requirements")
            when {
                job == null -> answer(exchange, 404, """{"code":404,"message":"Vaga $id não encontrada"}""")
                action == "logo.png" -> answer(exchange, 200, File("stubs/logo.png").readBytes(), "image/png")
                action == "recommendation" -> answer(exchange, 200, job.toString())
                action != "applications" -> answer(exchange, 404, """{"code":404,"message":"$action"}""")
                requirements != null && requirements.size() > 0 -> answer(exchange, 422, """{"errors":$requirements}""")
                else -> synchronized(applications) { applications += id }.also { answer(exchange, 201, """{"errors":[]}""") }
            }
        }
        server.start()
        return server
    }

    private fun answer(exchange: HttpExchange, status: Int, body: String) = answer(exchange, status, body.toByteArray(), "application/json")

    private fun answer(exchange: HttpExchange, status: Int, body: ByteArray, type: String) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, body.size.toLong())
        exchange.responseBody.use { it.write(body) }
    }
}
