// Stand-in of the Bukkit API, not the real one.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public List<Listener> getListeners() {
        return listeners;
    }

    /** Runs each registered @EventHandler method whose parameter takes this event. */
    public void callEvent(Event event) throws IllegalAccessException, InvocationTargetException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    // A handler exception stops dispatch here; Bukkit logs it and still calls the
                    // remaining handlers.
                    method.invoke(listener, event);
                }
            }
        }
    }
}
