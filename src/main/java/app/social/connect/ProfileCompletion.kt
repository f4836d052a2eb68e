package app.social.connect

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import app.groupchat.GroupChatUtils
import app.profile.model.SocialPlatform
import com.syvedex.R
import com.syvedex.profile.data.Link
import com.syvedex.profile.data.ProfileData
import com.syvedex.uikit.data.ProfileCompletionData
import com.syvedex.uikit.data.StepType

/**
 * The profile links' built-in icons and how a link opens, by its SocialPlatform.
 */
object ProfileCompletion {

    /**
     * The built-in icon of the link's platform, tinted white when isSelected; null for a link with
     * no type (its own icon URL is shown then) or with no context.
     */
    fun getLinkIcon(context: Context?, link: Link, isSelected: Boolean): Drawable? {
        val res = when (link.type) {
            SocialPlatform.INSTAGRAM -> R.drawable.insta_tab_icon
            SocialPlatform.WHATSAPP -> R.drawable.ic_whatsapp_support
            SocialPlatform.YOUTUBE -> R.drawable.ic_link_youtube
            SocialPlatform.EMAIL -> R.drawable.ic_link_email
            SocialPlatform.WEB -> R.drawable.ic_link_web
            null -> return null
        }
        val icon = context?.let { ContextCompat.getDrawable(it, res) }?.mutate() ?: return null
        if (isSelected) icon.setTint(Color.WHITE)
        return icon
    }

    /** Opens the link: a mail to its email, a WhatsApp chat with its contact, else its URL. */
    fun openLink(context: Context?, link: Link) {
        val uri = when (link.type) {
            SocialPlatform.EMAIL -> Uri.parse("mailto:" + (link.email ?: link.url.orEmpty()))
            SocialPlatform.WHATSAPP -> Uri.parse("https://wa.me/" + (link.contact ?: link.url.orEmpty()).filter { it.isDigit() })
            else -> link.url?.takeIf { it.isNotBlank() }?.let { Uri.parse(if (it.contains("://")) it else "https://$it") }
        } ?: return
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.let { if (intent.resolveActivity(it.packageManager) != null) it.startActivity(intent) }
    }

    /**
     * The profile's completion steps in StepType order, each done or not, with the counts the
     * step card shows. The portfolio step names the club's content (looks, dishes, ...).
     */
    fun calculateData(data: ProfileData, clubType: String? = null): ProfileCompletionData {
        val about = data.about
        val items = listOf(
            ProfileCompletionData.Item(!data.profileDetail?.imgUrl.isNullOrEmpty(),
                "Add a profile picture", StepType.PROFILE_PIC, "Profile Picture"),
            ProfileCompletionData.Item(data.coverUrls.isNotEmpty(),
                "Add a cover photo", StepType.COVER, "Cover Photo"),
            ProfileCompletionData.Item(!data.bio.isNullOrEmpty() || !about?.hobbies.isNullOrEmpty() ||
                !about?.languages.isNullOrEmpty() || !about?.profession.isNullOrEmpty() || !about?.address.isNullOrEmpty(),
                "Add your personal information", StepType.PERSONAL_INFORMATION, "Personal Information"),
            ProfileCompletionData.Item((data.batchCompletedCount ?: 0) > 0,
                "Complete a workshop", StepType.WORKSHOP, "Workshop"),
            ProfileCompletionData.Item(!data.portfolio?.results.isNullOrEmpty(),
                "Add your " + GroupChatUtils.getContentNoun(clubType) + " to your portfolio", StepType.PORTFOLIO, "Portfolio")
        )
        return ProfileCompletionData(items.size, items.count { it.isCompleted }, items).also { lastCompletion = it }
    }

    /** The steps the profile screen last calculated (calculateData). */
    private var lastCompletion: ProfileCompletionData? = null

    /** Whether every step was done in the profile last calculated; false before any. */
    fun isCompletedAllSteps(): Boolean = lastCompletion?.let { it.completedCount == it.totalCount } ?: false
}
