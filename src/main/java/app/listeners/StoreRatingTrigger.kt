/*
 * Action that, when invoked, logs the native store rating trigger event with no properties.
 */
package app.listeners

import java.util.HashMap

class StoreRatingTrigger(private val activity :BaseActivity) :  ()->Unit{
    override fun invoke() {
        val properties: HashMap<String, String> = HashMap()
        activity.eventTracker.logEventWithFlags("NATIVE STORE RATING TRIGGERED", properties)
    }

}
