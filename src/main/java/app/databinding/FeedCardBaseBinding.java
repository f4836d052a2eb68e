/*
 * Holds the views of a feed card as public final fields that callers reach directly, and a
 * subclass supplies them in one positional constructor call. It carries no bind logic; its
 * subclass only tracks a dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.syvedex.uikit.customimageview.RoundedImageView;
import com.syvedex.uikit.views.ABTextView;
import com.syvedex.uikit.views.CircleImageView;

public abstract class FeedCardBaseBinding extends ViewDataBinding {

	public final ABTextView amountText;

	public final ConstraintLayout cardContainer;

	public final FrameLayout imageFrame;

	public final ABTextView ctaText;

	public final ABTextView descriptionText;

	public final CircleImageView expertImage;

	public final ABTextView expertNameText;

	/**
	 * image1 through image4 are separate RoundedImageView fields; FeedCardBinding fills them from
	 * slots 3, 5, 6 and 7 of its mapped array.
	 */
	public final RoundedImageView image1;

	public final RoundedImageView image2;

	public final RoundedImageView image3;

	public final RoundedImageView image4;

	public final LinearLayout imageLayout;

	public final ABTextView statusTag;

	public final ABTextView tagContainer;

	public final ImageView topImage;

	public final ABTextView titleText;

	/**
	 * Arguments are matched by position, not by name, so reordering these parameters would shift
	 * which view lands in which field in every subclass call. The subclass casts would fail at run
	 * time only where the types differ.
	 */
	public FeedCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ABTextView amountText, ABTextView badgeText, ConstraintLayout cardContainer, FrameLayout imageFrame, ABTextView ctaText, ABTextView descriptionText, CircleImageView expertImage, ABTextView expertNameText, RoundedImageView image1, RoundedImageView image2, RoundedImageView image3, RoundedImageView image4, FrameLayout imageLayout, LinearLayout multiImageLayout, ABTextView statusTag, LinearLayout tagLayout, ABTextView tagContainer, ImageView topImage, ABTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.amountText = amountText;
		this.cardContainer = cardContainer;
		this.imageFrame = imageFrame;
		this.ctaText = ctaText;
		this.descriptionText = descriptionText;
		this.expertImage = expertImage;
		this.expertNameText = expertNameText;
		this.image1 = image1;
		this.image2 = image2;
		this.image3 = image3;
		this.image4 = image4;
		this.imageLayout = multiImageLayout;
		this.statusTag = statusTag;
		this.tagContainer = tagContainer;
		this.topImage = topImage;
		this.titleText = titleText;
	}

}
