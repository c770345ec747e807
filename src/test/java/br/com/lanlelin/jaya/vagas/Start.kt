/*
 * Prints the screen for a chosen job, and optionally after applying; it asserts nothing and passes
 * unless a step throws.
 */
package br.com.lanlelin.jaya.vagas

import android.view.View
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.jobApplication.JobApplicationResultsFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start, run by surefire only when asked (README): SessionActivity in its host, Robolectric, for the job id of
 * -Djob, with the job board stand-in started unless it runs already, and what the screen shows. With -Dapply it then
 * presses the apply button and shows the results screen.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Starting fails when the port is already taken. jobBoard is then null, the running server
        // answers, and nothing is stopped at the end.
        val jobBoard = runCatching { startJobBoard() }.getOrNull()
        // A job value that isn't a whole number throws NumberFormatException before launch.
        val activity = launch(System.getProperty("job", "1001").toInt()).get()
        runLooper { activity.findViewById<View>(R.id.searchDetailsProgressView)!!.visibility == View.GONE }
        println(screen(activity))
        if (System.getProperty("apply") != null) {
            activity.findViewById<View>(R.id.detailsJobApplicationButton)!!.performClick()
            val results = { activity.supportFragmentManager.fragments.filterIsInstance<JobApplicationResultsFragment>() }
            // Waits for both the results fragment and the text Imagem, so the printed screen shows
            // the composed results rather than an earlier frame.
            runLooper { results().isNotEmpty() && "Imagem" in screen(activity) }
            results().forEach { println("${it.viewModel.messageType}, incompatible: ${it.viewModel.incompatibleList}") }
            println(screen(activity))
        }
        jobBoard?.stop(0)
    }
}
