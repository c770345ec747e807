/*
 * Helpers shared by the Robolectric tests and Start. startJobBoard serves the job board on the
 * port of the jobBoardApiUrl string, launch brings SessionActivity up for a job id, runLooper
 * waits on a condition, and screen turns the content view tree, its Compose semantics and the last
 * toast into indented text that tests search. The caller owns the returned server and must stop it
 * before anything else starts on that port.
 */
package br.com.lanlelin.jaya.vagas

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import br.com.lanlelin.jaya.vagas.presentation.ui.onSession.session.SessionActivity
import com.sun.net.httpserver.HttpServer
import java.net.URL
import java.time.Duration
import jobboard.JobBoardServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Runs the main looper, with real time for the background threads, until done() or for about five seconds. */
fun runLooper(done: () -> Boolean = { false }) {
    // The condition is checked before each round, so one that already holds runs no looper work.
    // When it never holds, the function returns after the hundredth round without failing, and the
    // caller's own assertion reports the failure.
    repeat(100) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The sleep lets background threads, such as the HTTP calls to the job board, post their
        // results, which the next round's idleFor then runs.
        Thread.sleep(50)
    }
}

/** Starts the job board stand-in at the port of the app's setting. */
fun startJobBoard(): HttpServer =
    JobBoardServer.start(URL(RuntimeEnvironment.getApplication().getString(R.string.jobBoardApiUrl)).port)

/** Starts the app for the job. */
fun launch(jobId: Int): ActivityController<SessionActivity> {
    val intent = Intent(RuntimeEnvironment.getApplication(), SessionActivity::class.java)
    // setup() takes the activity through create, start, resume and visible before returning, with
    // the job id passed as the JOB_ID extra.
    return Robolectric.buildActivity(SessionActivity::class.java, intent.putExtra(SessionActivity.JOB_ID, jobId)).setup()
}

/** What the screen shows: each view with its id, text, colour and state, what it composes, and the last toast. */
fun screen(activity: Activity): String = buildString {
    fun node(node: SemanticsNode, depth: Int) {
        // Text and content descriptions are both lists, and a missing one counts as empty. Each
        // entry prints quoted on its own line, so a node with the description Imagem at depth 2
        // gives "Imagem" after four spaces.
        val shown = node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        shown.forEach { append("  ".repeat(depth)).append("\"$it\"\n") }
        node.children.forEach { node(it, depth + 1) }
    }
    fun view(view: View, depth: Int) {
        append("  ".repeat(depth)).append(view.javaClass.simpleName)
        // NO_ID is -1, so views without an id print no name; others print their resource entry
        // name, such as #detailsJobApplicationButton.
        if (view.id > 0) append(" #" + view.resources.getResourceEntryName(view.id))
        if (view is TextView && view.text.isNotEmpty()) append(" \"${view.text}\"")
        (view.background as? ColorDrawable)?.let { append(" colour #%08X".format(it.color)) }
        if (!view.isEnabled) append(" disabled")
        // INVISIBLE and GONE both end the branch here, so nothing inside a hidden view, composed
        // or not, reaches the text that tests search.
        if (view.visibility != View.VISIBLE) {
            append(" hidden\n")
            return
        }
        append('\n')
        // A Compose host lists its unmerged semantics one level deeper, so every child node's text
        // shows, not only the merged ones.
        if (view is ViewRootForTest) node(view.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
        if (view is ViewGroup) (0 until view.childCount).forEach { view(view.getChildAt(it), depth + 1) }
    }
    view(activity.findViewById<View>(android.R.id.content)!!, 0)
    // Robolectric keeps the latest toast of the test, so it is listed even after it would have
    // left the screen; when none was shown, no line is added.
    ShadowToast.getTextOfLatestToast()?.let { append("toast \"$it\"\n") }
}
