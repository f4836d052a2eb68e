/*
 * Abstract sheet fragment that adds nothing of its own, so subclasses get BaseMediaFragment's
 * behavior unchanged.
 */
package app.home2

import app.listeners.BaseMediaFragment

abstract class BaseSheet : BaseMediaFragment() {
}
