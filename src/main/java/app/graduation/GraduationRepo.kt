/*
 * Repository holding the FormApi that form fetch and submit calls use.
 */
package app.graduation

import app.base.BaseRepo
import formapi.FormApi

class GraduationRepo(val api: FormApi) : BaseRepo()
