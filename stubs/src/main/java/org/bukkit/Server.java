// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    private BukkitScheduler scheduler = new BukkitScheduler();
    private PluginManager pluginManager = new PluginManager();
    private List<String> commands = new ArrayList<>();

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public CommandSender getConsoleSender() {
        return new CommandSender() {
        };
    }

    /**
     * Unlike Bukkit, which runs the command, this stub only prints and records it and always
     * returns true.
     */
    public boolean dispatchCommand(CommandSender sender, String command) {
        System.out.println("Console ran: /" + command);
        return commands.add(command);
    }

    public List<String> getDispatchedCommands() {
        return commands;
    }

}
