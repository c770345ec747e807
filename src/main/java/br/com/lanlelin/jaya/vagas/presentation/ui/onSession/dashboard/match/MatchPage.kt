/*
 * Fragment holding the match card it shows; the static onCard takes the card first and the page
 * second and replaces any earlier card.
 */
package br.com.lanlelin.jaya.vagas.presentation.ui.onSession.dashboard.match

import androidx.fragment.app.Fragment
import br.com.lanlelin.jaya.vagas.datasource.model.MatchCard

/** The match page: it keeps the card that it shows. */
class MatchPage : Fragment() {
    var card: MatchCard? = null

    companion object {
        @JvmStatic
        fun onCard(card: MatchCard, page: MatchPage) {
            page.card = card
        }
    }
}
