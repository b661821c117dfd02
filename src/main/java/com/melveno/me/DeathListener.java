/*
 * Counts kills and deaths for players in the plugin's config, under stats.<name>.kills and
 * stats.<name>.deaths, each time a player dies. The constructor registers the listener, so
 * creating it is enough to start receiving events.
 */
package com.melveno.me;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener {

    private Stats plugin;

    public DeathListener(Stats plugin) {
        this.plugin = plugin;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {
        Player p = e.getEntity().getPlayer();
        Player k = e.getEntity().getKiller();
        // A player with no entry reads as 0, so their first death stores 1.
        int deaths = plugin.getConfig().getInt("stats." + p.getName() + ".deaths");

        // Deaths not caused by another player have no killer
        if (k != null) {
            int killerkills = plugin.getConfig().getInt("stats." + k.getName() + ".kills");

            // The killer is told the victim's name.
            k.sendMessage("§e" + p.getName());

            plugin.getConfig().set("stats." + k.getName() + ".kills", killerkills + 1);
        }

        plugin.getConfig().set("stats." + p.getName() + ".deaths", deaths + 1);
        // One save covers both the killer's and the victim's updates.
        plugin.saveConfig();
    }

    @EventHandler
    public void onMobDeath(EntityDeathEvent e) {
        if (e.getEntity().getKiller() instanceof Player) {
            e.getEntity().getKiller();
            e.getEntity();

            //NO STATS FOR MOB KILLS
        }
    }
}
