/*
 * Shows the outcome of a job application as a Compose screen and acts on its buttons. getData
 * fills the view model from the saved state if there is one, otherwise from the fragment
 * arguments. onSaveInstanceState writes the same keys back. Buttons open a browser, an email or a
 * web view, or they post a fragment result to a sibling and pop the back stack. The host must be a
 * SessionActivity: onResume tints its background with the message type's header colour, and button
 * clicks and onDestroy restore the primary colour.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication

import analytics.FirebaseAnalyticsManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.buttons.ButtonClickListener
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.buttons.ButtonType
import br.com.lanlelin.jaya.vagas.presentation.ui.common.links.WebViewNavigator
import br.com.lanlelin.jaya.vagas.presentation.ui.common.links.WebViewPage
import br.com.lanlelin.jaya.vagas.presentation.ui.common.links.WebViewPresenter
import br.com.lanlelin.jaya.vagas.presentation.ui.onSession.session.SessionActivity
import br.com.lanlelin.jaya.vagas.presentation.utils.ShareUtils
import broadcast.BroadcastAction
import com.google.gson.Gson
import designsystem.LocalVagasDesignSystem
import extensions.getParcelableCompat
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent

class JobApplicationResultsFragment : Fragment(), ButtonClickListener {
    /**
     * Created directly with the fragment, so its state carries over a recreation only through
     * onSaveInstanceState and getData.
     */
    var viewModel: JobApplicationResultsViewModel = JobApplicationResultsViewModel()
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager by inject()
    /**
     * Resolved lazily through Koin's Java API, keyed by the WebViewNavigator class.
     */
    private val webViewPresenter: WebViewPresenter by KoinJavaComponent.inject<WebViewPresenter>(WebViewNavigator::class.java)

    /**
     * Posts backToResultsAction under backToSearchDetailsListener. Only the GO_TO default branch
     * sends true, while CONFIRM and onDestroy send false. Because onDestroy also calls it, a false
     * result follows any result a button already sent.
     */
    private fun callBackListener(backToResults: Boolean = false) {
        val siblingBundle = Bundle().apply {
            putBoolean("backToResultsAction", backToResults)
        }
        parentFragmentManager.setFragmentResult("backToSearchDetailsListener", siblingBundle)
    }

    /**
     * Reads viewModel.messageType, so getData sets the type first. For example, true with
     * INCOMPATIBLE_PROFILE_N4 gives true, and true with IMPOSSIBLE_JOB_N5 gives false.
     */
    private fun checkIfBlueButtonNeedToBeRenamed(isARecommendation: Boolean): Boolean =
        isARecommendation && viewModel.messageType != JobApplicationMessageType.IMPOSSIBLE_JOB_N5

    private fun getData(savedInstanceState: Bundle?) {
        // Saved state wins over arguments. The two sources hold job data in different forms: a
        // Parcelable JobData here, a JSON string in the arguments.
        if (savedInstanceState != null) {
            viewModel.messageType =
                if (savedInstanceState.containsKey(JOB_APPLICATION_TYPE_BUNDLE)) {
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        savedInstanceState.getSerializable(
                            JOB_APPLICATION_TYPE_BUNDLE,
                            JobApplicationMessageType::class.java
                        )
                    else {
                        savedInstanceState.getSerializable(JOB_APPLICATION_TYPE_BUNDLE) as? JobApplicationMessageType
                    })!!
                } else {
                    // An absent type falls back to UNAVAILABLE_JOB_N1, the same default the
                    // arguments path uses.
                    JobApplicationMessageType.UNAVAILABLE_JOB_N1
                }

            viewModel.imageUrl = if (savedInstanceState.containsKey(JOB_APPLICATION_IMAGE_URL)) {
                savedInstanceState.getString(JOB_APPLICATION_IMAGE_URL)
            } else {
                ""
            }

            viewModel.incompatibleList =
                if (savedInstanceState.containsKey(JOB_APPLICATION_INCOMPATIBLE_LIST)) {
                    savedInstanceState.getStringArrayList(JOB_APPLICATION_INCOMPATIBLE_LIST)!!
                } else {
                    arrayListOf()
                }

            viewModel.messageContent = if (savedInstanceState.containsKey(JOB_APPLICATION_ERROR_MESSAGE)) {
                savedInstanceState.getString(JOB_APPLICATION_ERROR_MESSAGE)!!
            } else {
                ""
            }

            viewModel.userName = if (savedInstanceState.containsKey(JOB_APPLICATION_USER_NAME)) {
                savedInstanceState.getString(JOB_APPLICATION_USER_NAME)!!
            } else {
                ""
            }

            viewModel.jobData = if (savedInstanceState.containsKey(JOB_APPLICATION_JOB_DATA)) {
                savedInstanceState.getParcelableCompat(JOB_APPLICATION_JOB_DATA, JobData::class.java)!!
            } else {
                JobData()
            }

            // Rebuilt from the saved flag instead of copied. The saved value already had the N5
            // rule applied, so applying it again gives the same result: false stays false, and
            // true stays true for any type other than N5.
            viewModel.jobData.needASimpleBackButton =
                if (savedInstanceState.containsKey(JOB_APPLICATION_APPLIED_IN_A_RECOMMENDATION)) {
                    checkIfBlueButtonNeedToBeRenamed(
                        savedInstanceState.getBoolean(JOB_APPLICATION_APPLIED_IN_A_RECOMMENDATION)
                    )
                } else {
                    false
                }
        } else {
            // With neither saved state nor arguments, the view model keeps its defaults.
            arguments?.let { bundle ->
                viewModel.messageType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable(
                        JOB_APPLICATION_TYPE_BUNDLE,
                        JobApplicationMessageType::class.java
                    )
                else {
                    bundle.getSerializable(JOB_APPLICATION_TYPE_BUNDLE) as? JobApplicationMessageType
                }) ?: JobApplicationMessageType.UNAVAILABLE_JOB_N1

                viewModel.imageUrl = bundle.getString(JOB_APPLICATION_IMAGE_URL) ?: ""
                viewModel.incompatibleList =
                    bundle.getStringArrayList(JOB_APPLICATION_INCOMPATIBLE_LIST) ?: arrayListOf()
                viewModel.messageContent = bundle.getString(JOB_APPLICATION_ERROR_MESSAGE) ?: ""
                viewModel.userName = bundle.getString(JOB_APPLICATION_USER_NAME) ?: ""

                // The job data arrives in the arguments as a JSON string
                val jobData =
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        bundle.getSerializable(
                            JOB_APPLICATION_JOB_DATA,
                            String::class.java
                        )
                    else {
                        bundle.getSerializable(JOB_APPLICATION_JOB_DATA) as? String
                    }) ?: ""
                // An absent or empty string gives a default JobData without calling Gson. A
                // non-empty malformed string reaches Gson.fromJson, which throws
                // JsonSyntaxException.
                viewModel.jobData = if (jobData.isNotEmpty()) {
                    Gson().fromJson(jobData, JobData::class.java)
                } else {
                    JobData()
                }

                // The flag defaults to false, so needASimpleBackButton stays false unless the
                // caller sets the flag and the type is not N5.
                viewModel.jobData.needASimpleBackButton = checkIfBlueButtonNeedToBeRenamed(
                    bundle.getBoolean(JOB_APPLICATION_APPLIED_IN_A_RECOMMENDATION, false)
                )
            }
        }
    }

    /**
     * CONFIRM and GO_TO pick their action from messageType. Any other button type does nothing
     * except reset the activity background after the when.
     */
    override fun onButtonClick(buttonType: ButtonType, buttonLabel: String) {
        when (buttonType) {
            ButtonType.CONFIRM -> {
                when (viewModel.messageType) {
                    JobApplicationMessageType.IMPOSSIBLE_JOB_N5 -> {
                        // The job id is added to a fixed job board path and opened in an external
                        // browser. Nothing is popped, so this screen stays open.
                        val jobUrl =
                            "https://www.jobboard.example/jobs/v${viewModel.jobData.id}"
                        // Skipped when context is null, for example when the fragment is not
                        // attached.
                        context?.let {
                            ShareUtils.openInExternalBrowser(
                                link = jobUrl,
                                context = it
                            )
                        }
                    }
                    else -> {
                        // Jobs with source 40 also ask the search view to open
                        if (viewModel.jobData.source == 40) {
                            val sendToSearchIntent = Intent(BroadcastAction.OPEN_SEARCH_VIEW.typeId)
                            context?.sendBroadcast(sendToSearchIntent)
                        }
                        // Sends false, so the sibling does not go back to results, then removes
                        // this screen.
                        callBackListener()
                        parentFragmentManager.popBackStack()
                    }
                }
            }
            ButtonType.GO_TO -> {
                when (viewModel.messageType) {
                    JobApplicationMessageType.IMPOSSIBLE_JOB_N5 -> {
                        // The analytics event is sent before the context check, so it is logged
                        // even when no email can be composed.
                        firebaseAnalyticsManager.sendTouchSendEmail()
                        context?.let {
                            ShareUtils.sharedWithEmail(
                                jobData = viewModel.jobData,
                                context = it
                            )
                        }
                    }

                    JobApplicationMessageType.INCOMPATIBLE_PROFILE_N4 -> {
                        // Unlike the other branches, the context is passed as it is, without a
                        // null check.
                        webViewPresenter.openWebView(
                            page = WebViewPage.CURRICULUM,
                            context = context
                        )
                    }

                    else -> {
                        // Jobs with source 40 also ask the search view to open
                        if (viewModel.jobData.source == 40) {
                            val sendToSearchIntent = Intent(BroadcastAction.OPEN_SEARCH_VIEW.typeId)
                            context?.sendBroadcast(sendToSearchIntent)
                        }
                        // Sends true, asking the sibling to return to the results, then removes
                        // this screen.
                        callBackListener(true)
                        parentFragmentManager.popBackStack()
                    }
                }
            }
            else -> Unit
        }
        (activity as SessionActivity).setBackgroundColor(
            LocalVagasDesignSystem.colors.applicationColorScheme.primary.toArgb()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before the ComposeView is built, so the view model is filled before the content is
        // first composed.
        getData(savedInstanceState)
        return ComposeView(requireContext()).apply {
            setContent {
                // The fragment is passed as the listener, so presses on the screen's buttons
                // arrive at onButtonClick.
                JobApplicationResultsView(
                    viewModel = viewModel,
                    context = context,
                    buttonClickListener = this@JobApplicationResultsFragment
                )
            }
        }
    }

    /**
     * Sends a false result and sets the background back to the primary colour. The cast requires
     * the host to be a SessionActivity.
     */
    override fun onDestroy() {
        super.onDestroy()
        callBackListener()
        (activity as SessionActivity).setBackgroundColor(
            LocalVagasDesignSystem.colors.applicationColorScheme.primary.toArgb()
        )
    }

    /**
     * Uses the header colour of the current message type. onButtonClick and onDestroy switch the
     * background back to the primary colour.
     */
    override fun onResume() {
        super.onResume()
        (activity as SessionActivity).setBackgroundColor(
            viewModel.messageType.headerColor.toArgb()
        )
    }

    /**
     * Writes every key getData reads back. Here job data goes in as a Parcelable, not the JSON
     * string the arguments carry.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.run {
            putSerializable(
                JOB_APPLICATION_TYPE_BUNDLE,
                viewModel.messageType
            )
            putString(
                JOB_APPLICATION_IMAGE_URL,
                viewModel.imageUrl
            )
            putStringArrayList(
                JOB_APPLICATION_INCOMPATIBLE_LIST,
                viewModel.incompatibleList
            )
            putString(
                JOB_APPLICATION_ERROR_MESSAGE,
                viewModel.messageContent
            )
            putString(
                JOB_APPLICATION_USER_NAME,
                viewModel.userName
            )
            putParcelable(
                JOB_APPLICATION_JOB_DATA,
                viewModel.jobData
            )
            putBoolean(
                JOB_APPLICATION_APPLIED_IN_A_RECOMMENDATION,
                viewModel.jobData.needASimpleBackButton
            )
            super.onSaveInstanceState(outState)
        }
    }

    /**
     * These keys are shared by the arguments and the saved state. Only JOB_APPLICATION_JOB_DATA
     * changes type between the two: a String in the arguments, a Parcelable in the saved state.
     */
    companion object {
        const val JOB_APPLICATION_TYPE_BUNDLE = "jobApplicationType"
        const val JOB_APPLICATION_IMAGE_URL = "jobApplicationImageUrl"
        const val JOB_APPLICATION_INCOMPATIBLE_LIST = "jobApplicationIncompatibleList"
        const val JOB_APPLICATION_ERROR_MESSAGE = "jobApplicationErrorMessage"
        const val JOB_APPLICATION_USER_NAME = "jobApplicationUserName"
        const val JOB_APPLICATION_JOB_DATA = "jobApplcationData"
        const val JOB_APPLICATION_APPLIED_IN_A_RECOMMENDATION = "isARecommendationOnAnAppliedJob"

        /**
         * Callers put the job data under JOB_APPLICATION_JOB_DATA as a JSON string and the other
         * values under their matching keys.
         */
        fun newInstance(args: Bundle): JobApplicationResultsFragment =
            JobApplicationResultsFragment().apply {
                arguments = args
            }
    }
}
