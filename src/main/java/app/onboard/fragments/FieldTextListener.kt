/*
 * Writes each text change into the field at the given position, then asks the booking fragment to
 * revalidate the whole list.
 */
package app.onboard.fragments

import com.syvedex.onboard.data.FieldsItem

internal class FieldTextListener(
    private val mValues: List<FieldsItem>,
    private val position: Int,
    private val completeBookingFragment: CompleteBookingFragment
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        mValues[position].text = text
        completeBookingFragment.validateInputs(mValues)
    }
}
