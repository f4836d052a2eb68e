package app.graduation

/**
 * Fetches the form through api.fetchForm; the outcome comes back as a Resource.
 */
suspend inline fun GraduationRepo.getFormData(formId: String, batch: String) = apiCall { api.fetchForm(formId, batch) }
