/*
 * Tests the job details page against the local job board server. page() launches SessionActivity
 * for a job id and waits for loading to end. Each test then checks the toolbar, the apply button
 * and the toasts for a known job, empty details, an unknown job and a stopped server.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.details

import android.view.View
import app.ui.binding.SearchDetailsBinding
import br.com.lanlelin.jaya.vagas.R
import br.com.lanlelin.jaya.vagas.launch
import br.com.lanlelin.jaya.vagas.runLooper
import br.com.lanlelin.jaya.vagas.startJobBoard
import model.JobDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchDetailsPageTest {
    private val jobBoard = startJobBoard()
    private val failedMessage = RuntimeEnvironment.getApplication().getString(R.string.failedMessage)

    @After
    fun stopJobBoard() = jobBoard.stop(0)

    // The page that the app shows for the job, once its loading is hidden
    private fun page(jobId: Int): Pair<SearchDetailsPage, SearchDetailsBinding> {
        // single() throws unless the page is the only fragment right after launch.
        val page = launch(jobId).get().supportFragmentManager.fragments.single() as SearchDetailsPage
        val binding = SearchDetailsBinding.bind(page.requireView())
        runLooper { binding.searchDetailsProgressView.visibility == View.GONE }
        // runLooper returns quietly on timeout, so this assertion is what fails a page that never
        // finishes loading.
        assertEquals(View.GONE, binding.searchDetailsProgressView.visibility)
        return page to binding
    }

    @Test
    fun showsTheJobThatTheApiRecommends() {
        val (_, binding) = page(1001)
        with(binding.detailsToolbar) {
            assertEquals("Desenvolvedor Android", detailsToolbarTitle.text.toString())
            assertEquals("Jaya Tecnologia", detailsToolbarSubtitle.text.toString())
            assertEquals("v1001", detailsToolbarCode.text.toString())
        }
        assertTrue(binding.detailsJobApplicationButton.isEnabled)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun showsTheFailureForEmptyDetailsAnUnknownJobAndNoAnswer() {
        val (empty, emptyBinding) = page(1003)
        assertEquals(JobDetails(), empty.presenter.jobDetails)
        assertEquals("", emptyBinding.detailsToolbar.detailsToolbarTitle.text.toString())
        assertTrue(emptyBinding.detailsJobApplicationButton.isEnabled)
        // Toast counts add up over the whole test, one for each failing page, which gives 1, 2 and
        // 3 here.
        assertEquals(1, ShadowToast.shownToastCount())

        // Job 9999 isn't among the server's jobs, so the server answers 404. The page still keeps
        // aRecommendation true and the button enabled.
        val (unknown, unknownBinding) = page(9999)
        assertTrue(unknown.presenter.jobDetails.aRecommendation)
        assertTrue(unknownBinding.detailsJobApplicationButton.isEnabled)
        assertEquals(2, ShadowToast.shownToastCount())

        // With the server stopped the request can't connect, the only case here that disables the
        // button.
        jobBoard.stop(0)
        val (_, offlineBinding) = page(1001)
        assertFalse(offlineBinding.detailsJobApplicationButton.isEnabled)
        assertEquals(3, ShadowToast.shownToastCount())
        assertEquals(failedMessage, ShadowToast.getTextOfLatestToast())
        // single() means this is the test's only log under Vagas, so the empty and unknown jobs
        // before it logged nothing under that tag.
        assertTrue(ShadowLog.getLogsForTag("Vagas").single().msg.startsWith("RecommendationDetailsSubscriber - Erro"))
    }
}
