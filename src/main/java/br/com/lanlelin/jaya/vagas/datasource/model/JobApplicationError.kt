/*
 * Gson target for an application's answer; a body with no errors field leaves the list empty,
 * which SearchDetailsPage reads as applied.
 */
package br.com.lanlelin.jaya.vagas.datasource.model

/** The errors that refuse a job application, as the job board API gives them. */
class JobApplicationError(val errors: List<Error> = emptyList()) {
    class Error(val code: Int, val message: String)
}
