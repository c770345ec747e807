/*
 * Fragment showing one job, whose id comes from its JOB_ID argument. onCreateView inflates the
 * binding, builds the API and the presenter, wires the apply button and starts the recommendation
 * request; the presenter's side reaches the page back through the JobDetailsView calls. An
 * application's answer arrives on the main thread in showJobApplicationResults, which picks a
 * message type, packs the job and its errors into arguments and adds JobApplicationResultsFragment
 * on top, leaving this page hidden underneath. The results screen can send a fragment result
 * asking to go back, which this page turns into a back press.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.ui.binding.SearchDetailsBinding
import br.com.lanlelin.jaya.vagas.R
import br.com.lanlelin.jaya.vagas.datasource.JobBoardApi
import br.com.lanlelin.jaya.vagas.datasource.model.JobApplicationError
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationMessageType
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationResultsFragment
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationResultsFragment.Companion.JOB_APPLICATION_APPLIED_IN_A_RECOMMENDATION
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationResultsFragment.Companion.JOB_APPLICATION_IMAGE_URL
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationResultsFragment.Companion.JOB_APPLICATION_INCOMPATIBLE_LIST
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationResultsFragment.Companion.JOB_APPLICATION_JOB_DATA
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationResultsFragment.Companion.JOB_APPLICATION_TYPE_BUNDLE
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobData
import br.com.lanlelin.jaya.vagas.presentation.ui.onSession.session.SessionActivity
import com.google.gson.Gson
import model.JobDetails

/** A job's details, with its recommendation from the job board API, and the button that applies for it. */
class SearchDetailsPage : Fragment(), JobDetailsView {
    /**
     * Assigned in onCreateView, so any view call made before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SearchDetailsBinding
    private lateinit var api: JobBoardApi
    lateinit var presenter: JobDetailsPresenter
    /**
     * Read from the arguments on each use: a page built without arguments throws
     * IllegalStateException from requireArguments, and a missing key reads as 0.
     */
    private val jobId get() = requireArguments().getInt(SessionActivity.JOB_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is bound to this fragment's lifecycle, so results are delivered only while
        // it is at least STARTED, and the key must match the one the results screen sets.
        parentFragmentManager.setFragmentResultListener("backToSearchDetailsListener", this) { _, result ->
            // Posted, so that the results screen first ends the click that sent it
            if (result.getBoolean("backToResultsAction")) {
                // view is null once the view is destroyed, so the back press is then skipped.
                view?.post { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = SearchDetailsBinding.inflate(inflater, container, false)
        api = JobBoardApi(requireContext())
        // A new presenter, starting from an empty JobDetails, is made each time the view is
        // created, for example after a configuration change.
        presenter = JobDetailsPresenter(this, api)
        binding.detailsJobApplicationButton.setOnClickListener {
            // The answer, a JobApplicationError, null or a Throwable, comes back on the main
            // thread to showJobApplicationResults.
            presenter.applyForJob(jobId, ::showJobApplicationResults)
        }
        // Sent on every view creation; its outcome goes to the presenter's subscriber, not to this
        // page directly.
        presenter.getRecommendationDetails(jobId)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the presenter's reference to this page so the destroyed view is not reached
        // through it.
        presenter.view = null
        super.onDestroyView()
    }

    override fun hideLoading() {
        binding.searchDetailsProgressView.visibility = View.GONE
    }

    override fun showFailedMessage() {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        Toast.makeText(requireContext(), R.string.failedMessage, Toast.LENGTH_SHORT).show()
    }

    override fun updateJobDetails(jobDetails: JobDetails) = with(binding.detailsToolbar) {
        detailsToolbarTitle.text = jobDetails.title
        detailsToolbarSubtitle.text = jobDetails.company
        detailsToolbarCode.text = jobDetails.code
    }

    override fun enableJobApplicationButton() {
        binding.detailsJobApplicationButton.isEnabled = true
    }

    // The answer to the application opens the results screen over this page; a failure to send it shows the message.
    private fun showJobApplicationResults(answer: Any?) {
        // The early return stops a Throwable before the cast below, which would throw
        // ClassCastException for it.
        if (answer is Throwable) return showFailedMessage()
        // The nullable cast lets through the null that JobBoardApi.apply gives for a 404; any
        // other type throws ClassCastException.
        val errors = (answer as JobApplicationError?)?.errors
        // Worked cases: a null list (no such job) gives UNAVAILABLE_JOB_N1, an empty list gives
        // APPLIED_JOB, and a list with two errors gives INCOMPATIBLE_PROFILE_N4 with both messages
        // in the incompatible list.
        val messageType = when {
            errors == null -> JobApplicationMessageType.UNAVAILABLE_JOB_N1
            errors.isEmpty() -> JobApplicationMessageType.APPLIED_JOB
            else -> JobApplicationMessageType.INCOMPATIBLE_PROFILE_N4
        }
        // Whatever the presenter holds when the answer arrives is used; before updateJobDetails is
        // called, title, company and source are the defaults.
        val jobDetails = presenter.jobDetails
        // needASimpleBackButton keeps its default of false.
        val jobData = JobData(jobId, jobDetails.source, title = jobDetails.title, company = jobDetails.company)
        // errors.orEmpty() makes the incompatible list empty when errors is null, so that key is
        // always present; the job goes in as a JSON string, not as a Parcelable.
        val args = bundleOf(
            JOB_APPLICATION_TYPE_BUNDLE to messageType,
            JOB_APPLICATION_IMAGE_URL to api.logoUrl(jobId),
            JOB_APPLICATION_INCOMPATIBLE_LIST to ArrayList(errors.orEmpty().map { it.message }),
            JOB_APPLICATION_JOB_DATA to Gson().toJson(jobData),
            JOB_APPLICATION_APPLIED_IN_A_RECOMMENDATION to jobDetails.aRecommendation
        )
        // hide rather than replace keeps this page alive under the results screen; id is this
        // fragment's container, so the results go into the same container, and addToBackStack lets
        // Back undo the whole transaction and show this page again.
        parentFragmentManager.beginTransaction()
            .hide(this)
            .add(id, JobApplicationResultsFragment.newInstance(args))
            .addToBackStack(null)
            .commit()
    }

    companion object {
        /**
         * Stores jobId under the same key that the jobId property reads back.
         */
        fun newInstance(jobId: Int) = SearchDetailsPage().apply { arguments = bundleOf(SessionActivity.JOB_ID to jobId) }

        /** Shows the image only while the text view has text. */
        @JvmStatic
        fun updateViews(text: TextView, image: ImageView) {
            // For example, empty text gives GONE and the text "abc" gives VISIBLE.
            image.visibility = if (text.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
