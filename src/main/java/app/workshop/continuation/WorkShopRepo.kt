package app.workshop.continuation

import app.common.repo.BaseRepo
import app.common.resource.Resource
import app.workshop.api.WorkshopApi
import com.syvedex.workshop.data.SessionNewListResponse

class WorkShopRepo(internal val workshopApi: WorkshopApi) : BaseRepo() {
    suspend fun getNewSessions(
        category: String?,
        labels: String?,
        pincode: String?,
        page: Int,
        pageSize: Int,
        isFeatureFlag: Boolean,
    ): Resource<SessionNewListResponse> {
        // Both branches pass identical arguments through apiCall; the flag only chooses the
        // uncached endpoint, so callers get the same Resource shape either way.
        if (isFeatureFlag) {
            return apiCall {
                workshopApi.getCourseSessionsUncached(
                    category,
                    labels,
                    pincode,
                    page,
                    pageSize
                )
            }
        } else {
            return apiCall {
                workshopApi.getCourseSessions(
                    category,
                    labels,
                    pincode,
                    page,
                    pageSize
                )
            }
        }
    }
}
