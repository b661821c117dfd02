/*
 * Plugin entry point that sets up the config and creates both listeners, which register
 * themselves. It answers the stats and records commands by reading the same stats.<name> keys the
 * listeners write. With no arguments the sender sees their own counts. With one argument it
 * reloads the config for senders holding stats.reload, or otherwise shows an online player's
 * counts.
 */
package com.melveno.me;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Stats extends JavaPlugin implements Listener {
    private JoinListener pjl;
    private DeathListener dl;

    @Override
    public void onEnable() {
        // The data folder and config are prepared before the listeners that write to them exist.
        loadConfig();
        registerEvents();

        PluginDescriptionFile info = getDescription();
        System.out.println("<============= Records =============>");
        System.out.println("Plugin Made By Kavel");
        System.out.println("You are using Version " + info.getVersion());
        System.out.println("<============= Records =============>");
    }

    @Override
    public void onDisable() {
        saveConfig();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
        CommandSender p = sender;
        if (cmd.getName().equalsIgnoreCase("stats") || cmd.getName().equalsIgnoreCase("records")) {
            // Counts are looked up by the sender's name even when the sender is not a player;
            // missing keys read as 0.
            int kills = getConfig().getInt("stats." + p.getName() + ".kills");
            int deaths = getConfig().getInt("stats." + p.getName() + ".deaths");
            if (args.length == 0) {
                p.sendMessage("§6Stats §8| §3Username: §c" + p.getName());
                p.sendMessage("§6Stats §8| §3Kills: §c" + kills);
                p.sendMessage("§6Stats §8| §3Deaths: §c" + deaths);
            }
            if (args.length == 1) {

                // An argument of statsreload sent without the permission falls through to this
                // player lookup.
                Player o = Bukkit.getPlayer(args[0]);

                if (args[0].equalsIgnoreCase("statsreload") && sender.hasPermission("stats.reload")) {
                    reloadConfig();
                    saveConfig();

                    p.sendMessage("§6Stats §8| §31%");
                    p.sendMessage("§6Stats §8| §325%");
                    p.sendMessage("§6Stats §8| §370%");
                    p.sendMessage("§6Stats §8| §390%");
                    p.sendMessage("§6Stats §8| §3100%");
                    p.sendMessage("§6Stats §8| §3Reload completed!");
                } else if (o != null && o.isOnline()) {
                    int killso = getConfig().getInt("stats." + o.getName() + ".kills");
                    int deathso = getConfig().getInt("stats." + o.getName() + ".deaths");
                    p.sendMessage("§6Stats §8| §3Username: §c" + o.getName());
                    p.sendMessage("§6Stats §8| §3Kills: §c" + killso);
                    p.sendMessage("§6Stats §8| §3Deaths: §c" + deathso);
                } else {
                    p.sendMessage("§cError: Player '§e" + args[0] + "§c' is not Online.");
                }
            }
        }
        // Returning false for two or more arguments makes Bukkit show the command's usage text;
        // zero or one argument counts as handled.
        return args.length < 2;
    }

    public void loadConfig() {
        if (!getDataFolder().exists()) {
            getDataFolder().mkdir();
        }

        getConfig().addDefault("default_kills", "0");

        // Writes default_kills into the saved file when it is absent.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public void registerEvents() {
        pjl = new JoinListener(this);
        dl = new DeathListener(this);
    }
}
