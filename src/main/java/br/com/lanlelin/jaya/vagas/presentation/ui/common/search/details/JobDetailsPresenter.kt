/*
 * Holds the job that the details page shows and sends the page's API calls. request runs each call
 * and hands the outcome to a Receiver through DispatchRunnable with kind 1. jobDetails changes
 * only through updateJobDetails. SearchDetailsPage sets view to null when its view is destroyed.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.details

import android.os.Handler
import android.os.Looper
import app.dispatch.DispatchRunnable
import br.com.lanlelin.jaya.vagas.datasource.JobBoardApi
import br.com.lanlelin.jaya.vagas.presentation.RequestListener
import delivery.Receiver
import kotlin.concurrent.thread
import model.JobDetails

class JobDetailsPresenter(var view: JobDetailsView?, private val api: JobBoardApi) {
    var jobDetails = JobDetails()
        private set
    val jobDetailsRequestListener = object : RequestListener {}

    fun updateJobDetails(jobDetails: JobDetails) {
        this.jobDetails = jobDetails
    }

    /**
     * The recommendation's outcome goes to a RecommendationDetailsSubscriber made with this
     * presenter.
     */
    fun getRecommendationDetails(jobId: Int) =
        request(RecommendationDetailsSubscriber(this)) { api.recommendation(jobId) }

    fun applyForJob(jobId: Int, receiver: Receiver) = request(receiver) { api.apply(jobId) }

    // The call runs off the main thread; its answer, or what it threw, is delivered on the main thread.
    private fun request(receiver: Receiver, call: () -> Any?) {
        thread {
            // getOrElse { it } makes the outcome either the answer or the Throwable itself, so
            // receivers tell them apart by type. A null answer, such as apply's for a 404, stays
            // null.
            val outcome = runCatching(call).getOrElse { it }
            // The dispatch test shows that kind 1 passes the value to the receiver's receive; a
            // new main-thread Handler is made for each request.
            Handler(Looper.getMainLooper()).post(DispatchRunnable(receiver, outcome, 1))
        }
    }
}
