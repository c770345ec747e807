/*
 * Robolectric test that run on a DispatchRunnable, given a target, an argument and a kind number,
 * makes the call that the kind selects: setting a page's results, setting a panel's query, adding
 * a history entry, or handing a value to a Receiver.
 */
package app.dispatch

import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.search.SearchPage
import br.com.lanlelin.jaya.vagas.presentation.ui.common.search.search.SearchPanel
import br.com.lanlelin.jaya.vagas.presentation.ui.onSession.dashboard.historic.list.HistoricEntry
import br.com.lanlelin.jaya.vagas.presentation.ui.onSession.dashboard.historic.list.HistoricList
import delivery.Receiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchRunnableTest {
    @Test
    fun runReachesTheCallOfItsKindWithItsArguments() {
        val page = SearchPage()
        val results = listOf("Desenvolvedor Android")
        DispatchRunnable(page, results, 17).run()
        // Checked by identity: the page must hold the very list that was passed, not a copy.
        assertSame(results, page.results)

        val panel = SearchPanel()
        // Kind 21 sets the query, so the panel's query must equal the string that was passed.
        DispatchRunnable(panel, "android", 21).run()
        assertEquals("android", panel.query)

        val entry = HistoricEntry()
        val historic = HistoricList()
        // The entry comes first and the list second, the same order as HistoricList.onEntry's
        // parameters.
        DispatchRunnable(entry, historic, 22).run()
        assertEquals(listOf(entry), historic.entries)

        var received: Any? = null
        // Kind 1 is the one JobDetailsPresenter uses to deliver request outcomes, so this is the
        // path that results take to a Receiver.
        DispatchRunnable(Receiver { received = it }, "answer", 1).run()
        assertEquals("answer", received)

        // past 27, the default branch's cast names the type that it expects
        val error = runCatching { DispatchRunnable(page, null, 28).run() }.exceptionOrNull()
        assertTrue(error is ClassCastException && "com.zoho.accounts.clientframework.w_2" in error.message!!)
    }
}
