package app.drawables;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Loads drawables by resource id, trying the compat loader first and falling back to the
 * framework resources.
 */
public final class DrawableLoader {

  // Cleared once the compat loader turns out to be missing, so it is not tried again.
  private static volatile boolean shouldCallAppCompatResources = true;

  /**
   * Load the drawable for a resource id.
   *
   * @param context the caller's context, used to compare package names
   * @param resourceContext A context that can be used to access Resources
   * @param resourceId the drawable resource id.
   * @param theme the theme associated with the caller.
   * @return the loaded drawable.
   */
  public static Drawable loadDrawable(
          Context context, Context resourceContext, int resourceId, Resources.Theme theme) {
    // The compat loader is tried first. A missing class, an unfound resource or a cleared flag
    // falls through to the framework loader.
    try {
      if (shouldCallAppCompatResources) {
        return loadDrawableV7(resourceContext, resourceId, theme);
      }
    } catch (NoClassDefFoundError e) {
      // Once cleared, every later call in the process skips the compat loader and goes straight to
      // the framework path.
      shouldCallAppCompatResources = false;
    } catch (IllegalStateException e) {
      // A resource from our own package should have loaded, so the failure is passed on.
      if (context.getPackageName().equals(resourceContext.getPackageName())) {
        // The external-package fallback is used only for resources from another package.
        throw e;
      }

      // Attempt to load the Drawable from the external package.
      return ContextCompat.getDrawable(resourceContext, resourceId);
    } catch (Resources.NotFoundException e) {
      // ignored
    }
    // This is also reached without any exception when the flag is already false.
    return loadDrawableFramework(resourceContext, theme, resourceId);
  }

  private static Drawable loadDrawableV7(
          Context resourceContext, int resourceId, Resources.Theme theme) {
    // The context is wrapped only when a theme is given. A null theme uses resourceContext's own.
    Context localizedContext = theme == null ? resourceContext : new ContextThemeWrapper(resourceContext, theme);
    return AppCompatResources.getDrawable(localizedContext, resourceId);
  }

  /**
   * Loads the drawable from the framework resources, using the given theme or else the
   * context's own.
   */
  private static Drawable loadDrawableFramework(
          Context resourceContext, Resources.Theme theme, int resourceId) {
    // A null theme falls back to the context's own theme, so the framework call always receives
    // one.
    Resources.Theme value = theme != null ? theme : resourceContext.getTheme();
    return ResourcesCompat.getDrawable(resourceContext.getResources(), resourceId, value);
  }
}
