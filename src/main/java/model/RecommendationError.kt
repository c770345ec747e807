package model

/** The body of the job board API's answer when it has no recommendation for a job. */
data class RecommendationError(val code: Int = 0, val message: String = "")
