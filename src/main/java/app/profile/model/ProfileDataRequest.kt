/*
 * Request body describing a user profile for Gson serialization, where every field is optional and
 * defaults to null, so a caller names only what it sets. Most fields are private and read only
 * through Gson's reflection, while coverUrls and links are public vars that can be reassigned
 * after the object is built.
 */
package app.profile.model

import com.syvedex.profile.data.About
import com.syvedex.profile.data.Link
import com.syvedex.profile.data.MasterCertifications
import com.syvedex.profile.data.ProfileDetail
import com.syvedex.profile.data.Result
import com.syvedex.profile.data.Testimonials
import com.syvedex.profile.data.TutorialCertifications
import com.syvedex.profile.data.Tutorials
import com.google.gson.annotations.SerializedName

data class ProfileDataRequest(
	@SerializedName("gender") private val gender: String? = null,
	@SerializedName("dob") private val dob: String? = null,
	@SerializedName("about") private val about: About? = null,
	@SerializedName("averageRating") private val averageRating: Float? = null,
	@SerializedName("bio") private val bio: String? = null,
	@SerializedName("category") private val category: List<String>? = null,
	@SerializedName("contact") private val contact: String? = null,
	@SerializedName("countryCode") private val countryCode: String? = null,
	@SerializedName("cover_url") private val coverUrl: String? = null,
	@SerializedName("cover_urls") var coverUrls: ArrayList<String>? = null,
	@SerializedName("email") private val email: String? = null,
	@SerializedName("firstName") private val firstName: String? = null,
	@SerializedName("img_url") private val imgUrl: String? = null,
	@SerializedName("influencerId") private val influencerId: String? = null,
	@SerializedName("lastName") private val lastName: String? = null,
	@SerializedName("links") var links: List<Link>? = null,
	@SerializedName("masterCertifications") private val masterCertifications: MasterCertifications? = null,
	@SerializedName("memberInviteCode") private val memberInviteCode: String? = null,
	@SerializedName("memberInviteDiscount") private val memberInviteDiscount: Int? = null,
	@SerializedName("name") private val name: String? = null,
	private val portfolio: ArrayList<Result>? = null,
	@SerializedName("profileDetail") private val profileDetail: ProfileDetail? = null,
	@SerializedName("reviews") private val reviews: List<Any>? = null,
	@SerializedName("testimonials") private val testimonials: Testimonials? = null,
	@SerializedName("totalCount") private val totalCount: Int? = null,
	@SerializedName("totalRatingCount") private val totalRatingCount: Int? = null,
	@SerializedName("tutorialCertifications") private val tutorialCertifications: TutorialCertifications? = null,
	@SerializedName("tutorials") private val tutorials: Tutorials? = null,
	@SerializedName("username") private val username: String? = null
)
