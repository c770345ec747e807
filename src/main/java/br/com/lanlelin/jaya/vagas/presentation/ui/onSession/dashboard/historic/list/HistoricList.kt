/*
 * Keeps history entries in the order they arrive; onEntry appends, so the same entry added twice
 * appears twice.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.onSession.dashboard.historic.list

/** The user's history. */
class HistoricList {
    val entries = mutableListOf<HistoricEntry>()

    companion object {
        @JvmStatic
        fun onEntry(entry: HistoricEntry, list: HistoricList) {
            list.entries.add(entry)
        }
    }
}
