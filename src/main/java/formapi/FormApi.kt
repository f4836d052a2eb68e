/*
 * Retrofit interface that reads a form by ID with GET and sends it back with PUT to the same path.
 * Both calls carry the courseType query and suspend until the response body is parsed.
 */
package formapi

import com.syvedex.lorlezo.data.FormRequest
import com.syvedex.lorlezo.data.FormResponse
import com.syvedex.lorlezo.data.FormSubmitResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * submitForm takes the filled FormRequest as its body, alongside the same formId and courseType
 * that fetchForm uses.
 */
interface FormApi {
    @GET("/new/api/form/{formId}")
    suspend fun fetchForm(
        @Path("formId") formId: String,
        @Query("courseType") courseType: String
    ): FormResponse

    @PUT("/new/api/form/{formId}")
    suspend fun submitForm(
        @Body request: FormRequest,
        @Path("formId") formId: String,
        @Query("courseType") courseType: String
    ): FormSubmitResponse
}
