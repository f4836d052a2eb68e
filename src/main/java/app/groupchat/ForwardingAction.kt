/*
 * Wraps a lambda and delegates invoke to it, so calling the object runs the action.
 */
package app.groupchat

class ForwardingAction(val action: () -> Unit) : () -> Unit by action
