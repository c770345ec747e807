/*
 * Tests the results screen that follows an application. applyFor goes end to end through the local
 * server: it launches the details page, presses apply and returns the
 * JobApplicationResultsFragment. show instead builds the fragment from an argument bundle and adds
 * it over a fresh SessionActivity, after which tests call its buttons, recreate it or compose its
 * pieces. results and background read the fragment and the content view's colour. The screen sets
 * that colour to its type's header colour, and its buttons give back the primary colour.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication

import analytics.FirebaseAnalyticsManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.toArgb
import androidx.core.os.bundleOf
import br.com.lanlelin.jaya.vagas.R
import br.com.lanlelin.jaya.vagas.launch
import br.com.lanlelin.jaya.vagas.presentation.components.jetpack.objects.buttons.ButtonType
import br.com.lanlelin.jaya.vagas.presentation.ui.common.links.WebViewActivity
import br.com.lanlelin.jaya.vagas.presentation.ui.common.links.WebViewPage
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationMessageType.APPLIED_JOB
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationMessageType.IMPOSSIBLE_JOB_N5
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationMessageType.INCOMPATIBLE_PROFILE_N4
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationMessageType.UNAVAILABLE_JOB_N1
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.search.SearchPage
import br.com.lanlelin.jaya.vagas.presentation.ui.onSession.session.SessionActivity
import br.com.lanlelin.jaya.vagas.runLooper
import br.com.lanlelin.jaya.vagas.screen
import br.com.lanlelin.jaya.vagas.startJobBoard
import com.google.gson.Gson
import designsystem.LocalVagasDesignSystem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class JobApplicationResultsTest {
    private val jobBoard = startJobBoard()
    /**
     * The design system's primary colour as an ARGB int, the value background() reads once a
     * button has left the results.
     */
    private val primary = LocalVagasDesignSystem.colors.applicationColorScheme.primary.toArgb()

    @After
    fun stopJobBoard() = jobBoard.stop(0)

    /**
     * Null while no results fragment is attached, which is what the waits below poll for.
     */
    private fun results(activity: SessionActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<JobApplicationResultsFragment>().singleOrNull()

    private fun background(activity: SessionActivity) =
        (activity.findViewById<View>(android.R.id.content)!!.background as ColorDrawable).color

    // Presses the job's apply button and waits for the results screen
    private fun applyFor(jobId: Int): Pair<ActivityController<SessionActivity>, JobApplicationResultsFragment> {
        val controller = launch(jobId)
        val button = controller.get().findViewById<View>(R.id.detailsJobApplicationButton)!!
        runLooper { button.isEnabled }
        button.performClick()
        runLooper { results(controller.get()) != null }
        // The !! throws when no results screen appeared within runLooper's limit.
        return controller to results(controller.get())!!
    }

    // Shows the results screen for these arguments over the page, as the page does
    private fun show(
        type: JobApplicationMessageType,
        source: Int,
        recommendation: Boolean = false,
        controller: ActivityController<SessionActivity> = launch(1001)
    ): JobApplicationResultsFragment {
        // The default controller is launched at each call, so every show without one gets its own
        // fresh SessionActivity on job 1001.
        val activity = controller.get()
        // The incompatible list holds one item and JobData travels as JSON; source and
        // recommendation are the values that tests vary.
        val fragment = JobApplicationResultsFragment.newInstance(
            bundleOf(
                JobApplicationResultsFragment.JOB_APPLICATION_TYPE_BUNDLE to type,
                JobApplicationResultsFragment.JOB_APPLICATION_INCOMPATIBLE_LIST to arrayListOf("Escolaridade"),
                JobApplicationResultsFragment.JOB_APPLICATION_JOB_DATA to Gson().toJson(JobData(1001, source)),
                JobApplicationResultsFragment.JOB_APPLICATION_APPLIED_IN_A_RECOMMENDATION to recommendation
            )
        )
        // The back-stack entry lets the buttons pop the results. commit is asynchronous, hence the
        // wait for resumed.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
        runLooper { fragment.isResumed }
        return fragment
    }

    @Test
    fun applyingOpensTheResultsOfTheApplication() {
        val (controller, applied) = applyFor(1001)
        // The dump contains Imagem once the logo from the server has loaded, which the assertion
        // below needs.
        runLooper { "Imagem" in screen(controller.get()) }
        assertEquals(APPLIED_JOB, applied.viewModel.messageType)
        assertEquals(APPLIED_JOB.headerColor.toArgb(), background(controller.get()))
        // the logo that the stand-in serves, loaded, and the check mark
        assertTrue(listOf("\"Imagem\"", "\"Marca de seleção\"").all { it in screen(controller.get()) })

        // The server answers 422 only for a known job with requirements. For job 1002 those errors
        // become two incompatibility lines, the first beginning A vaga requer. Job 9999 is
        // unknown, so the server answers 404 and the type is UNAVAILABLE_JOB_N1.
        val incompatible = applyFor(1002).second.viewModel
        assertEquals(INCOMPATIBLE_PROFILE_N4, incompatible.messageType)
        assertEquals(2, incompatible.incompatibleList.size)
        assertTrue(incompatible.incompatibleList[0].startsWith("A vaga requer"))
        assertEquals(UNAVAILABLE_JOB_N1, applyFor(9999).second.viewModel.messageType)
    }

    @Test
    fun buttonsOpenWhatTheirMessageTypeAsksForAndGiveBackThePrimaryColour() {
        var emailTouches = 0
        val app = RuntimeEnvironment.getApplication()
        // Binds a FirebaseAnalyticsManager that counts sendTouchSendEmail calls, so the email
        // button's report can be checked.
        loadKoinModules(module {
            single<FirebaseAnalyticsManager> {
                object : FirebaseAnalyticsManager(androidContext()) {
                    override fun sendTouchSendEmail() {
                        emailTouches++
                    }
                }
            }
        })
        val impossible = show(IMPOSSIBLE_JOB_N5, 40)
        impossible.onButtonClick(ButtonType.CONFIRM, "")
        // nextStartedActivity takes the started intents in order and removes each one it returns,
        // so every check sees the next intent. CONFIRM here opens the job's page for code v1001.
        assertEquals(Uri.parse("https://www.jobboard.example/jobs/v1001"), shadowOf(app).nextStartedActivity.data)
        assertEquals(primary, background(impossible.activity as SessionActivity))
        // GO_TO on this type reports one email touch and starts an ACTION_SENDTO intent.
        impossible.onButtonClick(ButtonType.GO_TO, "")
        assertEquals(1, emailTouches)
        assertEquals(Intent.ACTION_SENDTO, shadowOf(app).nextStartedActivity.action)

        // For this type GO_TO opens the curriculum page in WebViewActivity.
        show(INCOMPATIBLE_PROFILE_N4, 40).onButtonClick(ButtonType.GO_TO, "")
        val curriculum = shadowOf(app).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, curriculum.component!!.className)
        assertEquals(WebViewPage.CURRICULUM.url, curriculum.getStringExtra(WebViewActivity.URL))

        // other types pop the results; the page goes back only for GO_TO's true
        for ((button, source) in listOf(ButtonType.CONFIRM to 40, ButtonType.GO_TO to 12)) {
            val fragment = show(APPLIED_JOB, source)
            val activity = fragment.activity as SessionActivity
            var backPresses = 0
            // The dispatcher calls only the most recently added enabled callback. This one
            // therefore counts a back press and takes it in place of the activity's own handling.
            activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    backPresses++
                }
            })
            fragment.onButtonClick(button, "")
            runLooper { results(activity) == null }
            assertEquals(null, results(activity))
            // Source 40 leaves a SearchPage in the fragment manager after the results go; source
            // 12 does not.
            assertEquals(source == 40, activity.supportFragmentManager.fragments.any { it is SearchPage })
            // Only GO_TO presses back, once; CONFIRM pops the results without a back press.
            assertEquals(if (button == ButtonType.GO_TO) 1 else 0, backPresses)
            assertEquals(primary, background(activity))
        }
    }

    @Test
    fun recreatingTheScreenRestoresItsState() {
        val controller = launch(1001)
        // a list that only the saved state holds, not the arguments
        show(UNAVAILABLE_JOB_N1, 40, recommendation = true, controller).viewModel.incompatibleList.add("Região de interesse")
        // recreate destroys the activity and builds a new one from saved state. controller.get()
        // then returns the new activity, whose restored fragment is looked up afresh.
        controller.recreate()
        val restored = results(controller.get())!!.viewModel
        assertEquals(UNAVAILABLE_JOB_N1, restored.messageType)
        assertEquals(listOf("Escolaridade", "Região de interesse"), restored.incompatibleList)
        // recommendation = true comes back as needASimpleBackButton = true in the restored
        // JobData.
        assertEquals(JobData(1001, 40, needASimpleBackButton = true), restored.jobData)
    }

    @Test
    fun getTitlePutsTheUserNameInTheAppliedJobsTitleOnly() {
        val app = RuntimeEnvironment.getApplication()
        // This Resources object ignores the id in getString and always returns one template, so
        // getTitle's lookup yields it whatever string it asks for. The Resources constructor is
        // deprecated, hence the suppression.
        val context = object : ContextWrapper(app) {
            @Suppress("DEPRECATION")
            override fun getResources() = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun getString(id: Int) = "Olá #NAME, sua candidatura foi enviada"
            }
        }
        // APPLIED_JOB swaps #NAME for the name, giving Olá Ana; other types return the template
        // unchanged.
        assertEquals("Olá Ana, sua candidatura foi enviada", getTitle(APPLIED_JOB, 1, "Ana", context))
        assertEquals("Olá #NAME, sua candidatura foi enviada", getTitle(INCOMPATIBLE_PROFILE_N4, 1, "Ana", context))
    }

    @Test
    fun listAndPreviewComposeTheirItems() {
        // A bare ComponentActivity hosts the composables alone, with no fragment or server
        // involved.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ListIncompatibleItems(listOf("Escolaridade", "Região de interesse")) }
        runLooper { "Região" in screen(activity) }
        // The gap may hold only whitespace, so the two items must be adjacent lines of the dump,
        // in this order.
        assertTrue(Regex("\"Escolaridade\"\\s+\"Região de interesse\"") in screen(activity))
        // setContent replaces the previous composition, so the wait is for the preview's own check
        // mark.
        activity.setContent { PreviewCustomScreen() }
        runLooper { "Marca de seleção" in screen(activity) }
        assertTrue("\"Marca de seleção\"" in screen(activity))
    }
}
