package br.com.lanlelin.jaya.vagas.datasource.model

/** A job card on the match page. */
class MatchCard
