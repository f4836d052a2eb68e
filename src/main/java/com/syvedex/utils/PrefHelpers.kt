package com.syvedex.utils

import app.analytics.OnboardPrefs
import app.analytics.PrefsStore

/**
 * The names the sessions screen injects the stored user under. They are the one preferences
 * store the app keeps (Koin binds OnboardPrefs, also as PrefsStore): the stored user is
 * `userData`, the membership `getMemberDataObj()`.
 */
typealias SharedPrefHelper = PrefsStore

typealias UserManager = OnboardPrefs
