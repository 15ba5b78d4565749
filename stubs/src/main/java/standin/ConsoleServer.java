// Console stand-in server (not a real Bukkit server): loads the plug-in jar as a server does and
// drives it with lines from standard input; see the README for the lines it takes.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {
    private final PrintStream out;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console;
    private JavaPlugin plugin;

    public ConsoleServer(PrintStream out) {
        this.out = out;
        console = new CommandSender() {
            public String getName() {
                return "CONSOLE";
            }

            public boolean hasPermission(String permission) {
                return true;
            }

            public void sendMessage(String message) {
                out.println(message);
            }
        };
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        ConsoleServer server = new ConsoleServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        server.load(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            server.handle(line);
        }
        server.getPlugin().onDisable();
    }

    /** Reads plugin.yml from the jar (or classes folder), binds its commands, enables its main class. */
    @SuppressWarnings("unchecked")
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new java.net.URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        out.println("Enabling " + description.get("name") + " v" + description.get("version"));
        plugin = loader.loadClass((String) description.get("main")).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        plugin.init(this, ((Map<String, Object>) description.get("commands")).keySet());
        plugin.onEnable();
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }

    /** Carries out one console line; errors, the plug-in's included, are printed in one line. */
    public void handle(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "join":
                    boolean at = words.length > 2;
                    Player joiner = new Player(words[1], new Location(new World(at ? words[2] : "world"),
                            at ? Double.parseDouble(words[3]) : 0, at ? Double.parseDouble(words[4]) : 64,
                            at ? Double.parseDouble(words[5]) : 0), out);
                    players.put(words[1].toLowerCase(), joiner);
                    PlayerJoinEvent join = new PlayerJoinEvent(joiner, "§e" + words[1] + " joined the game");
                    pluginManager.callEvent(join);
                    broadcast(join.getJoinMessage());
                    break;
                case "perm":
                    player(words[1]).addPermission(words[2]);
                    break;
                case "hurt":
                    Player hurt = player(words[1]);
                    hurt.setHealth(Double.parseDouble(words[2]));
                    hurt.setFoodLevel(Integer.parseInt(words[3]));
                    break;
                case "click":
                    Player clicker = player(words[1]);
                    PlayerInteractEvent click = new PlayerInteractEvent(clicker, Action.valueOf(words[2]), new ItemStack(Material.valueOf(words[3]), 1));
                    clicker.getInventory().addItem(click.getItem());
                    pluginManager.callEvent(click);
                    out.println("cancelled " + click.isCancelled() + ", inventory " + clicker.getInventory().getContents());
                    break;
                case "decay":
                    LeavesDecayEvent decay = new LeavesDecayEvent(new Block(new World(words[1])));
                    pluginManager.callEvent(decay);
                    out.println("cancelled " + decay.isCancelled());
                    break;
                case "who":
                    Player p = player(words[1]);
                    out.println(p.getName() + ": " + p.getLocation() + ", " + p.getGameMode() + ", health " + p.getHealth()
                            + ", food " + p.getFoodLevel() + ", flight " + p.getAllowFlight());
                    break;
                case "quit":
                    PlayerQuitEvent quit = new PlayerQuitEvent(player(words[1]), "§e" + words[1] + " left the game");
                    pluginManager.callEvent(quit);
                    players.remove(words[1].toLowerCase());
                    broadcast(quit.getQuitMessage());
                    break;
                default:
                    command(words);
            }
        } catch (InvocationTargetException e) {
            out.println("[SEVERE] Unhandled exception in " + plugin.getClass().getName() + ": " + e.getCause());
        } catch (IllegalArgumentException e) {
            out.println(e.getMessage());
        } catch (RuntimeException | ReflectiveOperationException e) {
            out.println("Unknown line: " + line);
        }
    }

    private void command(String[] words) throws InvocationTargetException {
        if (words.length < 2 || !words[1].startsWith("/")) {
            throw new IllegalArgumentException("Unknown line: " + String.join(" ", words));
        }
        CommandSender sender = words[0].equals("console") ? console : player(words[0]);
        String label = words[1].substring(1);
        Command command = plugin.getCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // The boolean result is dropped; Bukkit, on false, sends the sender the command's
            // usage message.
            command.getExecutor().onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length));
        } catch (RuntimeException e) {
            // A Bukkit server instead wraps executor exceptions in CommandException and tells the
            // sender an internal error occurred.
            throw new InvocationTargetException(e);
        }
    }

    private void broadcast(String message) {
        if (message != null) {
            players.values().forEach(player -> player.sendMessage(message));
            console.sendMessage(message);
        }
    }

    private Player player(String name) {
        Player player = getPlayer(name);
        if (player == null) {
            throw new IllegalArgumentException("Unknown player: " + name);
        }
        return player;
    }

    @Override
    public CommandSender getConsoleSender() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public Player getPlayer(String name) {
        // Exact names only, ignoring case; Bukkit's getPlayer also returns a player whose name
        // starts with the given text.
        return players.get(name.toLowerCase());
    }
}
