// The host's part: plays the server for the example and the tests.
package host;

import java.io.File;
import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import com.massivecraft.factions.*;

public class Example {

    public static final Location WARZONE = new Location("world", 8, 8);

    public static Server start(Server server, File dataFolder) throws Exception {
        Bukkit.setServer(server);
        Board.getInstance().setFactionAt(new Faction(true), new FLocation(WARZONE));
        JavaPlugin.load(dataFolder);
        return server;
    }

    public static Player join(String name, String rank, int slot, int amount) throws Exception {
        Player player = new Player(name, WARZONE);
        player.getInventory().setItem(slot, questItem(name, rank, amount));
        return fire(new PlayerJoinEvent(player)).getPlayer();
    }

    public static <T extends Event> T fire(T event) throws Exception {
        Bukkit.getServer().getPluginManager().callEvent(event);
        return event;
    }

    // Made by hand to match config.yml.
    public static ItemStack questItem(String player, String rank, int amount) {
        return new ItemStack(Material.PAPER, amount, new ItemMeta("\u00A76" + rank + " Quest", Arrays.asList("\u00A77Owner: \u00A7f" + player)));
    }

    public static void main(String[] args) throws Exception {
        Server server = start(new CraftServer(), new File("target/example/RankQuests"));
        fire(new PlayerInteractEvent(join("Steve", "Knight", 0, 1)));
        System.out.println("300 seconds pass (Knight's Time)");
        // 300 seconds at Bukkit's 20 ticks a second is 6000 ticks.
        server.getScheduler().advance(300 * 20);
    }

}
