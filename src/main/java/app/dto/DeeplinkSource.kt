/*
 * Lists the three origins a DeeplinkObj can record in comingFrom.
 */
package app.dto

enum class DeeplinkSource { BRANCH, APPSFLYER, RAW }
