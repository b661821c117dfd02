// Stand-in for a Minecraft server: runs the plugin on console lines till "stop".
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender("CONSOLE");

    public static File plugins;

    public static void main(String[] args) throws Exception {
        Server server = Bukkit.server = new Server();
        plugins = new File(args.length > 0 ? args[0] : "plugins");
        plugins.mkdirs();
        server.console.op = true;
        JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).newInstance();
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            String[] w = line.trim().split("\\s+");
            try {
                if (w[0].equals("join")) {
                    Player p = server.players.computeIfAbsent(w[1].toLowerCase(), k -> new Player(w[1]));
                    server.pluginManager.callEvent(new PlayerJoinEvent(p));
                } else if (w[0].equals("op")) {
                    server.getPlayer(w[1]).op = true;
                } else if (w[0].equals("death")) {
                    Player p = server.getPlayer(w[1]);
                    p.killer = w.length > 2 ? Objects.requireNonNull(server.getPlayer(w[2])) : null;
                    server.pluginManager.callEvent(new PlayerDeathEvent(p));
                } else if (w[1].startsWith("/") && plugin.getDescription().getCommands().contains(w[1].substring(1))) {
                    String label = w[1].substring(1);
                    plugin.onCommand(w[0].equals("CONSOLE") ? server.console : server.getPlayer(w[0]), new Command(label), label, Arrays.copyOfRange(w, 2, w.length));
                } else {
                    System.out.println("Unknown line: " + line);
                }
            } catch (Exception e) {
                System.out.println("Cannot run '" + line + "': " + e);
            }
        }
        plugin.onDisable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Only an exact, case-insensitive name finds a player here, where Bukkit also accepts a name
     * prefix; joined players are never removed, so they stay findable.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }
}
