/*
 * Keeps a search's latest results; the static onResults, callable from Java, replaces the list
 * whole.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.search

/** The list of a search's results. */
class SearchListView {
    var results: List<*> = emptyList<Any>()

    companion object {
        @JvmStatic
        fun onResults(view: SearchListView, results: List<*>) {
            view.results = results
        }
    }
}
