/*
 * What a details page offers beyond BaseView: showing a job's texts and enabling its apply button.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.details

import br.com.lanlelin.jaya.vagas.presentation.ui.base.BaseView
import model.JobDetails

interface JobDetailsView : BaseView {
    fun updateJobDetails(jobDetails: JobDetails)

    fun enableJobApplicationButton()
}
