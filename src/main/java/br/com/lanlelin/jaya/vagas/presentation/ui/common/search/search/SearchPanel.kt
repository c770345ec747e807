/*
 * Holds a search panel's query and items, each replaced whole by a static setter; onItems takes
 * the list first and the panel second, the reverse of onQuery.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.common.search.search

/** The search panel: its query and the items offered for it. */
class SearchPanel {
    var items: List<*> = emptyList<Any>()
    var query = ""

    companion object {
        @JvmStatic
        fun onItems(items: List<*>, panel: SearchPanel) {
            panel.items = items
        }

        @JvmStatic
        fun onQuery(panel: SearchPanel, query: String) {
            panel.query = query
        }
    }
}
