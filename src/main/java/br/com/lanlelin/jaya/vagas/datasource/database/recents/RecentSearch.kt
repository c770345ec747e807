package br.com.lanlelin.jaya.vagas.datasource.database.recents

/** A search made before. */
data class RecentSearch(val query: String)
