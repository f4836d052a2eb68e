/*
 * Function object for callbacks that should do nothing.
 */
package app.observers

object NoOpHandler : () -> Unit {
  override fun invoke() {

  }
}
