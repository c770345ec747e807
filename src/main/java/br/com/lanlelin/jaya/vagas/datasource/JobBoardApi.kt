/*
 * Calls the job board's HTTP API at a base address read from a string resource, and turns each
 * answer into a model with Gson. send makes one blocking request and returns the status with the
 * body, which comes from the error stream from status 400 up. recommendation and apply then choose
 * the model by that status. The calls block, so callers must run them off the main thread, as
 * JobDetailsPresenter does.
 */
package br.com.lanlelin.jaya.vagas.datasource

import android.content.Context
import br.com.lanlelin.jaya.vagas.R
import br.com.lanlelin.jaya.vagas.datasource.model.JobApplicationError
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.net.URL
import model.RecommendationError
import recommendation.RecommendationResponse

/** The job board API, at the address of the jobBoardApiUrl setting. An I/O failure is thrown. */
class JobBoardApi(context: Context) {
    /**
     * Paths are appended to this address with nothing in between, so it must end in a slash.
     */
    private val baseUrl = context.getString(R.string.jobBoardApiUrl)

    /** The job's RecommendationResponse, or the RecommendationError of an error status. */
    fun recommendation(jobId: Int): Any = send("GET", "jobs/$jobId/recommendation").let { (status, body) ->
        Gson().fromJson(body, if (status < 400) RecommendationResponse::class.java else RecommendationError::class.java)
    }

    /** Applies for the job: null when there is no such job, else the errors that refuse it, none when accepted. */
    fun apply(jobId: Int): JobApplicationError? = send("POST", "jobs/$jobId/applications").let { (status, body) ->
        if (status == HttpURLConnection.HTTP_NOT_FOUND) null else Gson().fromJson(body, JobApplicationError::class.java)
    }

    /**
     * For job 7 and a base ending in a slash, this gives the base followed by jobs/7/logo.png; no
     * request is made.
     */
    fun logoUrl(jobId: Int) = "${baseUrl}jobs/$jobId/logo.png"

    private fun send(method: String, path: String): Pair<Int, String> {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        // Reading responseCode connects and sends the request, and an I/O failure throws here,
        // which the presenter's runCatching turns into the outcome.
        val status = connection.responseCode
        // The reader is closed by use once readText has read the whole body.
        return status to (if (status < 400) connection.inputStream else connection.errorStream).reader().use { it.readText() }
    }
}
