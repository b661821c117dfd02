// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender implements LivingEntity {
    public Player killer;

    public Player(String name) {
        super(name);
    }

    public Player getPlayer() {
        return this;
    }

    /**
     * True for anyone who has joined, since this stub never removes players.
     */
    public boolean isOnline() {
        return Bukkit.getPlayer(getName()) == this;
    }

    public Player getKiller() {
        return killer;
    }
}
