/*
 * Enumerates five step kinds, from PROFILE_PIC to PORTFOLIO.
 */
package com.syvedex.uikit.data

enum class StepType { PROFILE_PIC, COVER, PERSONAL_INFORMATION, WORKSHOP, PORTFOLIO }
