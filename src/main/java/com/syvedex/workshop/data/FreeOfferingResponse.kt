/*
 * Adds hand-written Parcelable support to a free-offering response and its nested Data. Each
 * nullable value is written as an int flag, 0 for null or 1 for present, followed by the value's
 * own parcel form. The creators read the flag and then the value in the same order.
 */
package com.syvedex.workshop.data

import com.syvedex.uikit.data.CREATOR
import android.os.Parcel
import android.os.Parcelable
import com.syvedex.data.BaseModel
import com.syvedex.onboard.data.Offering
import com.syvedex.onboard.data.Overlay

class FreeOfferingResponse(
	val data: Data? = null
) : BaseModel(), Parcelable {

	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		if (data == null)
			dest.writeInt(0)
		else {
			dest.writeInt(1)
			data.writeToParcel(dest, flags)
		}
	}

	class Data(
		var offering: Offering? = null,
		val overlay: Overlay? = null
	) : BaseModel(), Parcelable {

		override fun describeContents() = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			if (offering == null)
				dest.writeInt(0)
			else {
				dest.writeInt(1)
				// offering is a var, so it isn't smart-cast and still needs ?. after the null
				// check.
				offering?.writeToParcel(dest, flags)
			}

			if (overlay == null)
				dest.writeInt(0)
			else {
				dest.writeInt(1)
				overlay.writeToParcel(dest, flags)
			}
		}

		class DataCreator: Parcelable.Creator<Data> {
			override fun createFromParcel(source: Parcel): Data {
				return Data(
					offering = if (source.readInt() == 0) null else Offering.CREATOR.createFromParcel(source),
					overlay = if (source.readInt() == 0) null else Overlay.CREATOR.createFromParcel(source))
			}
			override fun newArray(size: Int) = arrayOfNulls<Data>(size)

		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Data> = DataCreator()
		}
	}

	class FreeOfferingResponseCreator : Parcelable.Creator<FreeOfferingResponse> {
		override fun createFromParcel(source: Parcel): FreeOfferingResponse {
			return FreeOfferingResponse(data = if (source.readInt() == 0) null else Data.CREATOR.createFromParcel(source))
		}

		override fun newArray(size: Int) = arrayOfNulls<FreeOfferingResponse>(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<FreeOfferingResponse> = FreeOfferingResponseCreator()
	}
}
