/*
 * Plain mutable holder for what the results screen shows; each field keeps its default until
 * something assigns it.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication

import br.com.lanlelin.jaya.vagas.datasource.model.JobApplicationError

/** What the job application results screen shows. */
class JobApplicationResultsViewModel {
    var messageType = JobApplicationMessageType.UNAVAILABLE_JOB_N1
    var imageUrl: String? = ""
    var incompatibleList = arrayListOf<String>()
    var messageContent = ""
    var userName = ""
    var jobData = JobData()

    /** Adds the errors' messages to the incompatible list. */
    fun collectData(errors: List<JobApplicationError.Error>) {
        // mapTo appends rather than replaces: two calls with one error each leave two messages,
        // after any already in the list.
        errors.mapTo(incompatibleList) { it.message }
    }
}
