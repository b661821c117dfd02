/*
 * Sets zero kill and death counts for a player who has no stats entry when they join; the
 * constructor registers the listener.
 */
package com.melveno.me;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    private Stats plugin;

    public JoinListener(Stats plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        final int i = 0;
        Player p = e.getPlayer();


        // Only the kills key is checked, so a player whose kills already exist keeps their stored
        // deaths.
        if (!plugin.getConfig().contains("stats." + p.getName() + ".kills")) {
            plugin.getConfig().set("stats." + p.getName() + ".kills", i);
            plugin.getConfig().set("stats." + p.getName() + ".deaths", i);
            plugin.saveConfig();
        }


    }
}
