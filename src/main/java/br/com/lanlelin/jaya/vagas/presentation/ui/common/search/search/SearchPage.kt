/*
 * Fragment holding the current search and its results. The static setters, exposed to Java by
 * @JvmStatic, replace them whole, and a recent search becomes a new SearchModel with its query.
 * The dispatch test checks that DispatchRunnable with kind 17 sets results.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.search

import androidx.fragment.app.Fragment
import br.com.lanlelin.jaya.vagas.datasource.database.recents.RecentSearch
import model.SearchModel

/** The job search page: it keeps what is searched for and the results. */
class SearchPage : Fragment() {
    var model: SearchModel? = null
    var results: List<*> = emptyList<Any>()

    companion object {
        @JvmStatic
        fun onRecentSearch(page: SearchPage, recentSearch: RecentSearch) {
            // Only the query carries over from the recent search into the new model.
            page.model = SearchModel(recentSearch.query)
        }

        @JvmStatic
        fun onResults(page: SearchPage, results: List<*>) {
            page.results = results
        }

        @JvmStatic
        fun onModel(page: SearchPage, model: SearchModel) {
            page.model = model
        }
    }
}
