/*
 * Models a referral summary that Moshi builds from JSON through the @Json keys and that Android
 * can carry in a Parcel. ReferralResponse wraps one optional Data holding counts, reward details
 * and lists of ReferralsItem and RewardsOfferedItem. Each Parcelable class writes itself in
 * writeToParcel and is rebuilt by its CREATOR, which calls the matching Parcel constructor. A
 * nullable number or boolean is written as a 0/1 presence flag followed by the value, so each
 * constructor must read fields in exactly the order writeToParcel writes them. Nested objects and
 * list items are written inline with no type marker, so only the matching CREATOR can read them
 * back.
 */
package com.syvedex.referral.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.TextCommon

/**
 * Only the "data" JSON object is mapped here, and this wrapper itself is not Parcelable; only Data
 * and the classes nested below it are.
 */
data class ReferralResponse(

	@Json(name = "data")
	val data: Data? = null
) : BaseModel() {

	/**
	 * The Parcel constructor passes every argument explicitly, so the "INR" default for currency
	 * only applies when Data is built without that argument; a null currency written to a parcel
	 * comes back as null.
	 */
	data class Data(
		@Json(name = "rewardEarned")
		val rewardEarned: Long?=null,

		@Json(name = "currency")
		val currency: String? = "INR",

		@Json(name = "totalConversions")
		val totalConversions: Int?=null,

		@Json(name = "applicationCount")
		val applicationCount: Int?=null,

		@Json(name = "enrolmentCount")
		val enrolmentCount: Int?=null,

		@Json(name = "enrolments")
		val enrolments: List<ReferralsItem>?=null,

		@Json(name = "applications")
		val applications: List<ReferralsItem>?=null,

		@Json(name = "howToRedeem")
		val howToRedeem: HowToRedeem?=null,

		@Json(name = "shareText")
		val shareText: String?=null,

		@Json(name = "allRewardsRedeemed")
		val allRewardsRedeemed: Boolean?=null,

		@Json(name = "rewardsOffered")
		val rewardsOffered: List<RewardsOfferedItem>?=null,

		@Json(name = "referralLinkClicked")
		val referralLinkClicked: Int?=null,

		@Json(name = "friendReward")
		val friendReward: TextCommon?=null
	): Parcelable {
		// Lists are read as a presence flag, then a size, then each item's own parcel data
		constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readLong(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
				ArrayList<ReferralsItem>(size).apply { repeat(size) { add(ReferralsItem.CREATOR.createFromParcel(parcel)) } }
			},
			if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
				ArrayList<ReferralsItem>(size).apply { repeat(size) { add(ReferralsItem.CREATOR.createFromParcel(parcel)) } }
			},
			if (parcel.readInt() == 0) null else HowToRedeem.CREATOR.createFromParcel(parcel),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt()!=0,
			if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
				ArrayList<RewardsOfferedItem>(size).apply { repeat(size) { add(RewardsOfferedItem.CREATOR.createFromParcel(parcel)) } }
			},
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readParcelable(Data::class.java.classLoader)
		)

		/**
		 * For example, rewardEarned = 500 writes int 1 then long 500, while null writes only int
		 * 0, and the constructor's readInt() == 0 check then skips reading the long. Adding,
		 * removing or reordering a field here needs the same change in the Parcel constructor, or
		 * every later field is read from the wrong position.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			if (rewardEarned == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1)
				parcel.writeLong(rewardEarned)
			}
			parcel.writeString(currency)
			if (totalConversions == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(totalConversions);
			}
			if (applicationCount == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(applicationCount);
			}
			if (enrolmentCount == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(enrolmentCount);
			}
			// With two enrolments this writes 1, then 2, then the first item's fields followed by
			// the second's, and the constructor reads the size and calls ReferralsItem.CREATOR
			// twice.
			if (enrolments == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(enrolments.size);
				for (referralsItem: ReferralsItem? in enrolments) {
					referralsItem?.writeToParcel(parcel, flags);
				}
			}
			if (applications == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(applications.size);
				for (referralsItem: ReferralsItem? in applications) {
					referralsItem?.writeToParcel(parcel, flags);
				}
			}
			// After the flag, HowToRedeem writes its two strings straight into this parcel, and
			// HowToRedeem.CREATOR reads them back at the same position.
			if (howToRedeem == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				howToRedeem?.writeToParcel(parcel, flags);
			}
			parcel.writeString(shareText)
			// true is written as 1 then 1, false as 1 then 0 and null as 0 alone, and the reader
			// turns any nonzero second int into true.
			if (allRewardsRedeemed == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(if (allRewardsRedeemed?:false) 1 else 0)
			}
			if (rewardsOffered == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(rewardsOffered.size);
				for (rewardsOfferedItem: RewardsOfferedItem? in rewardsOffered) {
					rewardsOfferedItem?.writeToParcel(parcel, flags);
				}
			}
			if (referralLinkClicked == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(referralLinkClicked);
			}
			// writeParcelable records the object's class name before its fields, and this lets
			// readParcelable, using Data's class loader, find the right creator; a null
			// friendReward is also handled by these framework calls.
			parcel.writeParcelable(friendReward,flags)
		}

		/**
		 * Returning 0 reports that no file descriptors are written into the parcel.
		 */
		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField val CREATOR = object: Parcelable.Creator<Data> {
				override fun createFromParcel(source: Parcel): Data? {
					return Data(source)
				}

				override fun newArray(size: Int): Array<Data?> {
					return arrayOfNulls(size)
				}
			}
		}

		/**
		 * Both fields are plain strings, and writeString and readString carry nulls themselves, so
		 * no presence flags are written.
		 */
		data class HowToRedeem(
			val text: String?,

			val deeplink: String?
		): Parcelable {
			constructor(parcel: Parcel) : this(
				parcel.readString(),
				parcel.readString()
			)

			override fun writeToParcel(parcel: Parcel, flags: Int) {
				parcel.writeString(text)
				parcel.writeString(deeplink)
			}

			override fun describeContents(): Int {
				return 0
			}

			companion object {
				@JvmField val CREATOR = object: Parcelable.Creator<HowToRedeem> {
					override fun createFromParcel(source: Parcel): HowToRedeem? {
						return HowToRedeem(source)
					}

					override fun newArray(size: Int): Array<HowToRedeem?> {
						return arrayOfNulls(size)
					}
				}
			}
		}
	}

	/**
	 * The four strings are written first, then isActivated as a flag and a value, and the
	 * constructor below reads them in that same order.
	 */
	data class ReferralsItem(

		@Json(name = "date")
		val date: String? = null,

		@Json(name = "name")
		val name: String? = null,

		@Json(name = "contact")
		val contact: String? = null,

		@Json(name = "planType")
		val planType: String? = null,

		@Json(name = "isActivated")
		val isActivated: Boolean? = null
	): Parcelable {
		constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt()!=0
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeString(date)
			parcel.writeString(name)
			parcel.writeString(contact)
			parcel.writeString(planType)
			if (isActivated == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1)
				parcel.writeInt(if (isActivated?:false) 1 else 0);
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField val CREATOR = object : Parcelable.Creator<ReferralsItem> {
				override fun createFromParcel(parcel: Parcel): ReferralsItem {
					return ReferralsItem(parcel)
				}

				override fun newArray(size: Int): Array<ReferralsItem?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	/**
	 * amountText goes first through writeParcelable, then isRedeemed and isActivated as two
	 * flagged booleans. Swapping the two booleans on one side only would silently swap their
	 * values.
	 */
	data class RewardsOfferedItem(

		@Json(name = "amountText")
		val amountText: TextCommon?=null,

		@Json(name = "isRedeemed")
		val isRedeemed: Boolean?=null,

		@Json(name = "isActivated")
		val isActivated: Boolean?=null
	):Parcelable {
		/**
		 * The read order has to match writeToParcel: amountText, then isRedeemed, then
		 * isActivated.
		 */
		constructor(parcel: Parcel) : this(
			parcel.readParcelable<TextCommon>(RewardsOfferedItem::class.java.classLoader),
				if (parcel.readInt() == 0) null else parcel.readInt()!=0,
			if (parcel.readInt() == 0) null else parcel.readInt()!=0
		)

		override fun writeToParcel(parcel: Parcel, flags: Int) {
			parcel.writeParcelable(amountText, flags)
			if (isRedeemed == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1)
				parcel.writeInt(if (isRedeemed?:false) 1 else 0);
			}
			if (isActivated == null) {
				parcel.writeInt(0);
			} else {
				parcel.writeInt(1)
				parcel.writeInt(if (isActivated?:false) 1 else 0);
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object {
			@JvmField val CREATOR = object : Parcelable.Creator<RewardsOfferedItem> {
				override fun createFromParcel(parcel: Parcel): RewardsOfferedItem {
					return RewardsOfferedItem(parcel)
				}

				override fun newArray(size: Int): Array<RewardsOfferedItem?> {
					return arrayOfNulls(size)
				}
			}
		}
	}
}
