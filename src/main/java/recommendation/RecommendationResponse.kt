package recommendation

/** A job's recommendation, as the job board API gives it. */
data class RecommendationResponse(
    val title: String? = null,
    val company: String? = null,
    val code: String? = null,
    val source: Int = 0
)
