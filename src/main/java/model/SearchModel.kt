package model

/** What the search page searches for. */
data class SearchModel(val query: String)
