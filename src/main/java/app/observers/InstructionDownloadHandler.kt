/*
 * Reacts to a tap on an assignment instruction. Taps on non-clickable instructions do nothing,
 * download items are logged and fetched, and others only toast their url.
 */
package app.observers

import app.analytics.ClipboardHelper
import app.analytics.showLongToast
import app.analytics.showToast
import com.syvedex.assignment.data.Instruction

class InstructionDownloadHandler(val owner: ViewAssignmentFragment) : (Instruction) -> Unit {
  override fun invoke(instruction: Instruction) {
    if (instruction.isClickable) {
      if (instruction.isDownload) {
        owner.run {
          eventMap["url"] = instruction.url.orEmpty()
          eventTracker.trackEvent("ASSIGNMENT INSTRUCTIONS DOWNLOADED", eventMap)
          // The owner's eventMap is shared, so the url is blanked right after logging to keep it
          // out of later events.
          eventMap["url"] = ""
          activity?.showLongToast("Downloading Started")
          // The file name comes from the title, so title Brief gives Brief Assignment.
          activity?.let { ClipboardHelper.downloadFile(it, instruction.url, "${instruction.title} Assignment") }
        }
      } else {
        owner.context?.showToast(instruction.url.orEmpty())
      }
    }
  }
}
