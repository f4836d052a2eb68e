/*
 * Separates the two authentication paths: logging in versus signing up.
 */
package onboard.login

enum class AuthMode {
    LOGIN, SIGNUP
}
