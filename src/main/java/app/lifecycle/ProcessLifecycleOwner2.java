/*
 * A singleton LifecycleOwner whose getLifecycle() returns the Lifecycle held in
 * ProcessLifecycleHolder.lifecycle at the moment of each call.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class ProcessLifecycleOwner2 implements LifecycleOwner {

  /**
   * The one shared instance; callers use it rather than constructing their own.
   */
  public static final ProcessLifecycleOwner2 INSTANCE = new ProcessLifecycleOwner2();

  @Override
  public Lifecycle getLifecycle() {
    return ProcessLifecycleHolder.lifecycle;
  }
}
