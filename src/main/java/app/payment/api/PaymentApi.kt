/*
 * Declares a Retrofit service for a checkout flow that starts an order and then processes a
 * transaction, plus two cached GET lookups that return HomeApiResponse. All four are suspend
 * functions, so callers must invoke them from a coroutine.
 */
package app.payment.api

import app.dto.HomeApiResponse
import app.network2.CacheMaxAge
import com.syvedex.data.BaseModel
import com.syvedex.payment.models.InititatePaymentResponse
import com.syvedex.payment.models.PaymentRequest
import com.syvedex.payment.models.TransactionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentApi {
    @POST("/new/api/checkout/initiateOrder")
    suspend fun initiateOrder(@Body request : PaymentRequest) : InititatePaymentResponse

    @POST("/new/api/checkout/processOrder")
    suspend fun processOrder(@Body request : TransactionRequest) : BaseModel

    /**
     * The CacheMaxAge annotation with max 3 appears only on the two GET lookups, never on the POST
     * calls.
     */
    @CacheMaxAge(max = 3)
    @GET("/new/api/deal/today")
    suspend fun fetchTodayDeal(@Query("id") id : String) : HomeApiResponse

    @CacheMaxAge(max = 3)
    @GET("/new/api/users/milestones")
    suspend fun fetchMilestones(@Query("milestoneId") id : String): HomeApiResponse

}
