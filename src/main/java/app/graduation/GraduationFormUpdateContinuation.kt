package app.graduation

import com.syvedex.lorlezo.data.FormRequest

/**
 * Submits one screen's answer through api.submitForm; the outcome comes back as a Resource.
 */
suspend inline fun GraduationRepo.updateFormData(dto: FormRequest, formId: String, batch: String) = apiCall { api.submitForm(dto, formId, batch) }
