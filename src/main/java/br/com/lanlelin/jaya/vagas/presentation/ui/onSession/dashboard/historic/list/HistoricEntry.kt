package br.com.lanlelin.jaya.vagas.presentation.ui.onSession.dashboard.historic.list

/** An entry of the user's history. */
class HistoricEntry
