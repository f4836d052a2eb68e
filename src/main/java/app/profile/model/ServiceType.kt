/*
 * Lists the two service types, delivery and residential.
 */
package app.profile.model

enum class ServiceType{
    DELIVERY,
    RESIDENTIAL
}
