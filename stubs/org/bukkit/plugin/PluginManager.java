// Stand-in for the Bukkit API (see README), written from this plug-in's calls: not the real one.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
    private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        // Ignores the plugin argument and finds only public methods; Bukkit also registers private
        // handlers and ties each to its plugin.
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
                handlers.add(Map.entry(listener, method));
    }

    /** Runs every registered handler whose parameter takes the event. */
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> handler : List.copyOf(handlers)) {
            if (!handler.getValue().getParameterTypes()[0].isInstance(event))
                continue;
            try {
                handler.getValue().invoke(handler.getKey(), event);
            } catch (InvocationTargetException e) {
                // Rethrows a handler's exception and stops; Bukkit logs it and goes on to the next
                // handler.
                throw new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Loads a plug-in from a jar or a folder: reads its plugin.yml, creates its main class, registers its commands. */
    public Plugin loadPlugin(File file) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Plugin plugin = (Plugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        Map<?, ?> declared = (Map<?, ?>) description.getOrDefault("commands", Map.of());
        for (Object name : declared.keySet())
            commands.put((String) name, new PluginCommand((String) name, plugin));
        return plugin;
    }

    public void enablePlugin(Plugin plugin) { plugin.onEnable(); }
    public void disablePlugin(Plugin plugin) { plugin.onDisable(); }
    public PluginCommand getCommand(String name) { return commands.get(name); }
}
