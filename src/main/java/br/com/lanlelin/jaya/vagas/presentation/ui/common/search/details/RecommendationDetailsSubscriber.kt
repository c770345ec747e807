/*
 * Handles the reply to a job recommendation details request made for a JobDetailsPresenter. A
 * RecommendationResponse is mapped into job details, which go to both the presenter and its view.
 * Empty details, a RecommendationError or a thrown error all end in the failure message instead.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.details

import br.com.lanlelin.jaya.vagas.presentation.BaseRequestSubscriber
import br.com.lanlelin.jaya.vagas.presentation.utils.AppLogger
import mapper.RecommendationMapper
import model.RecommendationError
import recommendation.RecommendationResponse

class RecommendationDetailsSubscriber(
    private val presenter: JobDetailsPresenter
) : BaseRequestSubscriber(
    presenter.view,
    presenter,
    presenter.jobDetailsRequestListener
) {
    override fun onError(e: Throwable) {
        // Both error paths set this flag before showing the failure message: onError here and the
        // RecommendationError branch below.
        presenter.jobDetails.aRecommendation = true
        presenter.view?.showFailedMessage()
        AppLogger.e("RecommendationDetailsSubscriber - Erro: Causa do erro: ${e.cause} /n Mensagem: ${e.message}")
        presenter.view?.hideLoading()
    }

    override fun onSuccess(response: Any) {
        if (response is RecommendationResponse) {
            val jobDetailList =
                RecommendationMapper.recommendationToJobDetails(
                    response = response,
                    pcd = presenter.jobDetails.pcd
                )
            // A mapped result that reports empty details counts as a failure, so neither the
            // presenter nor the view ever receives empty details.
            if (jobDetailList.jobDetails.isEmptyDetails()) {
                presenter.view?.showFailedMessage()
            } else {
                presenter.updateJobDetails(
                    jobDetails = jobDetailList.jobDetails
                )
                presenter.view?.updateJobDetails(
                    jobDetails = jobDetailList.jobDetails
                )
            }
        } else if (response is RecommendationError) {
            presenter.jobDetails.aRecommendation = true
            presenter.view?.showFailedMessage()
        }
        // Runs for every response type, including unrecognised ones, so loading always ends and
        // the apply button is re-enabled. onError hides loading but does not touch the button.
        presenter.view?.hideLoading()
        presenter.view?.enableJobApplicationButton()
    }
}
