/*
 * Job data for the details page; all fields are fixed except aRecommendation.
 */
package model

/** A job as the search details page shows it. */
data class JobDetails(
    val title: String = "",
    val company: String = "",
    val code: String = "",
    val source: Int = 0,
    val pcd: Boolean = false,
    var aRecommendation: Boolean = false
) {
    /**
     * Only the three texts count: a job with a source or flags set but no title, company or code
     * is still empty.
     */
    fun isEmptyDetails() = title.isEmpty() && company.isEmpty() && code.isEmpty()
}
