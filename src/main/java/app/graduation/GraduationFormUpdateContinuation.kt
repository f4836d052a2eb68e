package app.graduation

import com.syvedex.lorlezo.data.FormRequest

/**
 * Passes the call straight to api.updateForm and returns its result unchanged.
 */
suspend inline fun GraduationRepo.updateFormData(dto: FormRequest, formId: String, batch: String) = api.updateForm(dto, formId, batch)
