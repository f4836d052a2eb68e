package app.profile.ui

import app.profile.model.SocialPlatform

class InstagramHandleCallback(private val fragment: LinkCreationFragment) :
  (String) -> Unit {

  override fun invoke(instaHandle: String) {
    // This validation runs for every platform. Only Instagram also gets the link preview in
    // linkText.
    fragment.validateLinkInput()
    if (fragment.profileViewModel.currentSelectedType == SocialPlatform.INSTAGRAM) {
      fragment.binding?.linkText?.text = "https://instagram.com/$instaHandle"
    }
  }
}
