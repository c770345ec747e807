/*
 * Turns a RecommendationResponse into JobDetails wrapped in a JobDetailList: missing texts become
 * empty strings, and pcd comes from the caller.
 */
package mapper

import model.JobDetails
import recommendation.RecommendationResponse

class JobDetailList(val jobDetails: JobDetails)

object RecommendationMapper {
    fun recommendationToJobDetails(response: RecommendationResponse, pcd: Boolean) = JobDetailList(
        JobDetails(response.title.orEmpty(), response.company.orEmpty(), response.code.orEmpty(), response.source, pcd)
    )
}
