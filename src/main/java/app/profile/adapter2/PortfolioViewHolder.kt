/*
 * Binds a portfolio Result into one of three card styles, chosen by the porFolio string fixed at
 * construction. "0" loads url into firstIcon at width 128, or shows the upload header instead for
 * the entry with id "add_look". "1" loads into secondIcon at width 225 with the title. Any other
 * value stretches thirdIcon to the screen width with the title.
 */
package app.profile.adapter2

import app.databinding.CardGridBaseBinding
import app.dialog.DimensionUtils
import app.dialog.loadSizedDefaults
import app.analytics.hide
import app.analytics.show
import androidx.recyclerview.widget.RecyclerView
import com.syvedex.R
import com.syvedex.profile.data.Result

class PortfolioViewHolder(
    val binding: CardGridBaseBinding,
    private val porFolio: String,
    private val onUploadImageClickCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPortfolio(result: Result) {
        binding.apply {

            when {
                porFolio.equals("0") -> {
                    // Non-upload entries hide the header and drop firstIcon's listener, so a
                    // reused holder that showed the upload tile no longer fires the upload
                    // callback. When the callback is null, the tap does nothing.
                    if (result.id.equals("add_look")) {
                        headerContainer.show()
                        firstIcon.setOnClickListener {
                            onUploadImageClickCallback?.invoke()
                        }
                    } else {
                        headerContainer.hide()
                        firstIcon.setOnClickListener(null)
                        firstIcon.loadSizedDefaults(
                            result.url ?: "", placeholderResId = R.drawable.beauty_placeholder, width = 128,
                        )
                    }
                }

                porFolio.equals("1") -> {
                    secondIcon.loadSizedDefaults(
                        result.url ?: "",
                        width = 225,
                        placeholderResId = R.drawable.beauty_placeholder
                    )
                    firstText.text = result.title ?: ""
                }

                else -> {
                    val screenWidth = DimensionUtils.getScreenWidth(binding.root.context)
                    val layoutParams = thirdIcon.layoutParams
                    layoutParams.width = screenWidth

                    thirdIcon.loadSizedDefaults(
                        result.url ?: "",
                        placeholderResId = R.drawable.beauty_placeholder
                    )
                    secondText.text = result.title ?: ""
                }
            }
        }
    }
}
