package app.graduation

/**
 * Passes the call straight to api.fetchForm and returns its result unchanged.
 */
suspend inline fun GraduationRepo.getFormData(formId: String, batch: String) = api.fetchForm(formId, batch)
