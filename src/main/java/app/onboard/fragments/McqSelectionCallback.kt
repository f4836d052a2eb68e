/*
 * A function object that stores the entered text into items[index] and then has the owner
 * revalidate the whole list.
 */
package app.onboard.fragments

import com.syvedex.onboard.data.FieldsItem

class McqSelectionCallback(
    val items: MutableList<FieldsItem>,
    val index: Int,
    val owner: CertificateFieldsFragment,
) : (String) -> Unit {
    override fun invoke(text: String) {
        items[index].text = text
        owner.validateFields(items)
    }

}
