package app.onboard.fragments

import com.syvedex.onboard.data.FieldsItem

// Stores the text entered for the field at [index] and shows the updated fields.
internal class FieldValidationListener(
    private val fields: List<FieldsItem>,
    private val index: Int,
    private val fragment: OnboardFieldsFragment
) : (String) -> Unit {
    override fun invoke(text: String) {
        // Changes the shared list in place, then checks every field again.
        fields[index].text = text
        fragment.validateFields(fields)
    }
}
