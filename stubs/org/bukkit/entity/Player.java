// Stand-in for Bukkit's Player: an op holds every permission.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player implements LivingEntity, CommandSender {
    private final String name;
    public boolean op;
    public Player killer;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    public boolean isOnline() {
        return Bukkit.getPlayer(name) == this;
    }

    public boolean hasPermission(String permission) {
        return op;
    }

    public Player getKiller() {
        return killer;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
