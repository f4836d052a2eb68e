/*
 * Acts as a callback holding two captured objects, whose meaning depends on which method fires.
 * onItemSelected reads them as a tracked item and its controller. invoke reads them as a config
 * entry and its text and hands both to the loader it receives.
 */
package app.callbacks;

import com.google.android.material.navigation.NavigationBarView;

import java.util.Objects;

import config.ConfigLoader;

import dispatch.ListenerRegistry;

import items.Item;
import items.ItemController;
import items.TrackedItem;

/**
 * Callback holding two captured objects and forwarding to them.
 */
public final class NavigationListener implements NavigationBarView.c_2, ListenerRegistry.Event, ItemController.Callback {

    public final Object target;
    public final Object argument;

    public NavigationListener(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onItemSelected(Item item) {
        TrackedItem navBar = (TrackedItem) this.target;
        ItemController callback = (ItemController) argument;
        Objects.requireNonNull(navBar);
        // Compares by reference, so only the exact item captured as target triggers notifyChanged.
        if (item == navBar) {
            callback.notifyChanged();
        }
    }

    @Override
    public void invoke(Object loader) {
        ConfigLoader.Entry entry = (ConfigLoader.Entry) this.target;
        String text = (String) argument;
        ((ConfigLoader) loader).handle(entry, text);
    }

}
