/*
 * Bundles a list of plans with an optional success object, for JSON through Moshi and for Android
 * parceling. The outer writeToParcel writes the list as a presence flag and a count, then each
 * Plan by calling its writeToParcel directly, then the success object. The private constructor
 * reads them back in that order. A Plan pairs display text and a subtext string with the payment
 * it sells.
 */
package com.syvedex.payment.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.PaymentSuccess
import com.syvedex.uikit.data.TextCommon

@JsonClass(generateAdapter = true)
data class PlansRequest(
     @Json(name="plans") private val plans :List<Plan>?,
     @Json(name="successObj") private val successObj: PaymentSuccess?
):Parcelable {
     companion object CREATOR : Parcelable.Creator<PlansRequest> {
          override fun createFromParcel(parcel: Parcel): PlansRequest = PlansRequest(parcel)
          override fun newArray(size: Int): Array<PlansRequest?> = arrayOfNulls(size)
     }

     private constructor(parcel: Parcel) : this(
             // presence flag, then the element count, then each plan
             if (parcel.readInt()==0) null else parcel.readInt().let { size ->
                  ArrayList<Plan>(size).also { list ->
                       repeat(size) { list.add(Plan.CREATOR.createFromParcel(parcel)) }
                  }
             },
             parcel.readParcelable<PaymentSuccess>(PlansRequest::class.java.classLoader)
     )
     override fun describeContents(): Int = 0

     override fun writeToParcel(parcel: Parcel, flags: Int) {
          with(parcel) {
               if(plans==null) writeInt(0) else {
                    writeInt(1)
                    writeInt(plans.size)
                    // Plans go out without a class name, so the constructor must rebuild them with
                    // Plan.CREATOR. Two plans give 1, 2, then the first plan's fields, then the
                    // second's.
                    for (plan in plans) plan.writeToParcel(parcel, flags)
               }
               writeParcelable(successObj,flags)
          }
     }

     data class Plan(
             @Json(name="text") private val text: TextCommon?,
             @Json(name="subText") private val subText: String?,
             @Json(name="sellingInfo") private val sellingInfo: HomeBaseResponse.TapAction.Payment
     ):Parcelable {
          companion object CREATOR : Parcelable.Creator<Plan> {
               override fun createFromParcel(parcel: Parcel): Plan = Plan(parcel)
               override fun newArray(size: Int): Array<Plan?> = arrayOfNulls(size)
          }
          /**
           * sellingInfo has a non-null type, so if readParcelable returns null, the !! throws a
           * NullPointerException here. The other two fields may come back null.
           */
          private constructor(parcel: Parcel) : this(
                  parcel.readParcelable<TextCommon>(Plan::class.java.classLoader),
                  parcel.readString(),
                  parcel.readParcelable<HomeBaseResponse.TapAction.Payment>(Plan::class.java.classLoader)!!
          )
          override fun describeContents(): Int = 0

          override fun writeToParcel(parcel: Parcel, flags: Int) {
               with(parcel) {
                    writeParcelable(text,flags)
                    writeString(subText)
                    writeParcelable(sellingInfo,flags)
               }
          }
     }
}
