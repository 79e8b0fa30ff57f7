/*
 * Drives the plugin end to end through the host helpers. Each test starts a fresh server over a
 * JUnit temporary folder and joins players who already hold a quest item. It then fires events and
 * advances the scheduler by ticks. Finally it checks messages, inventory slots, dispatched console
 * commands and loggers.yml. The QuestHandler map is static and is never reset between tests, so
 * each test uses its own player names.
 */
package me.Drararen.RankQuests;

import static host.Example.*;
import static me.Drararen.RankQuests.Checks.QuestItemCheck.*;
import static me.Drararen.RankQuests.Handlers.QuestHandler.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class RankQuestsTest {

    @TempDir
    File dataFolder;
    Server server;

    @BeforeEach
    void load() throws Exception {
        // start marks the chunk of WARZONE as a warzone and enables Main over dataFolder, which
        // copies fresh config and messages files there.
        server = start(new CraftServer(), dataFolder);
    }

    static Player interact(Player player) throws Exception {
        return fire(new PlayerInteractEvent(player)).getPlayer();
    }

    static boolean told(Player player, String key) {
        // List.remove drops one equal message and reports whether it was there, so a message sent
        // twice needs two told calls.
        return player.getMessages().remove(Api.color(Api.getMessageString("Messages.Prefix") + Api.getMessageString("Messages." + key)));
    }

    @Test
    void startReadsTheDataFolderAndItsItems() throws Exception {
        File config = new File(dataFolder, "config.yml");
        // Renames rank King to Duke in the copied config. The test then restarts on a v1_8_R3
        // server, so the settings are read again and getVersion gives 183.
        Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath())).replace("King", "Duke").getBytes());
        start(new org.bukkit.craftbukkit.v1_8_R3.CraftServer(), dataFolder);
        assertEquals(Arrays.asList("Knight", "Duke"), getAllRanks());
        Player player = interact(join("Old", "Duke", 0, 1));
        // Below 191 the swap listener is not registered, so the swap event stays uncancelled even
        // while the player is questing.
        assertTrue(new File(dataFolder, "messages.yml").exists() && isQuesting(player) && !fire(new PlayerSwapHandItemsEvent(player)).isCancelled());
        assertNull(getQuestRank(questItem("Bo", "Duke", 1), player));
        Main.settings.getConfig().set("RankQuestOptions.QuestItemType", "NOPE");
        // With an unknown QuestItemType material, even Old's own item is expected to give no rank.
        assertNull(getQuestRank(questItem("Old", "Duke", 1), player));
    }

    @Test
    void questCompletesAtItsTime() throws Exception {
        Player player = interact(join("Cy", "Knight", 0, 1));
        // Knight's 300 seconds are 6000 ticks. After 5999 ticks only StartQuest has been sent and
        // slot 0 still holds the item.
        server.getScheduler().advance(300 * 20 - 1);
        assertTrue(told(player, "StartQuest") && player.getMessages().isEmpty() && player.getInventory().getItem(0) != null);
        server.getScheduler().advance(1);
        assertTrue(player.getInventory().getItem(0) == null && told(player, "CompleteQuest"));
        // The rank's command ran once, with %player% and %rank% filled in.
        assertEquals(Arrays.asList("lp user Cy parent add Knight"), server.getDispatchedCommands());
    }

    @Test
    void startBranches() throws Exception {
        // Slot 40 is the off-hand, so swapping hands is cancelled while the quest item is there.
        Player player = interact(join("Di", "Knight", 40, 1));
        assertTrue(isQuestSlot(player, 40) && fire(new PlayerSwapHandItemsEvent(player)).isCancelled());
        // A second interact while questing gets both NoMoveQuestItem and Only1Quest.
        assertTrue(told(interact(player), "NoMoveQuestItem") && told(player, "Only1Quest"));
        assertTrue(told(interact(join("Ed", "Knight", 0, 2)), "Only1QuestItem"));
        // A Time value that is not a number is expected to keep the quest from starting.
        Main.settings.getConfig().set("RankQuestOptions.Ranks.Knight.Time", "soon");
        player = join("Fa", "Knight", 0, 1);
        assertFalse(isQuesting(interact(player)));
        // x 99 lies in chunk 6 (99 >> 4), not in WARZONE's chunk 0 (8 >> 4), so the interact gets
        // NotWarzone.
        player.setLocation(new Location("world", 99, 0));
        assertTrue(told(interact(player), "NotWarzone"));
    }

    @Test
    void questItemIsLocked() throws Exception {
        Player player = interact(join("Gi", "Knight", 0, 1));
        // Cancelled: a click on quest slot 0, a number-key press for hotbar 0, and dropping an
        // equal quest item. Not cancelled: a plain click on slot 5.
        assertTrue(fire(new InventoryClickEvent(player, 0, ClickType.LEFT, -1)).isCancelled()
                && fire(new InventoryClickEvent(player, 5, ClickType.NUMBER_KEY, 0)).isCancelled()
                && fire(new PlayerDropItemEvent(player, new Item(questItem("Gi", "Knight", 1)))).isCancelled()
                && !fire(new InventoryClickEvent(player, 5, ClickType.LEFT, -1)).isCancelled());
        assertTrue(told(player, "NoMoveQuestItem") && told(player, "NoMoveQuestItem") && told(player, "NoDropQuestItem"));
    }

    @Test
    void leavingTheWarzoneCancels() throws Exception {
        Player player = interact(join("Ho", "Knight", 0, 1));
        player.setLocation(new Location("world", 99, 0));
        fire(new PlayerMoveEvent(player));
        // Moving out cancelled the quest, so after the full 6000 ticks the item stays in place and
        // no command runs.
        server.getScheduler().advance(300 * 20);
        assertTrue(told(player, "CancelQuest") && player.getInventory().getItem(0) != null && server.getDispatchedCommands().isEmpty());
    }

    @Test
    void deathDropsAllButTheQuestItem() throws Exception {
        Player player = interact(join("Io", "Knight", 0, 1));
        ItemStack dirt = new ItemStack(Material.DIRT, 1, null);
        // drops holds the very item from slot 0, and only that item must be removed.
        List<ItemStack> drops = new ArrayList<>(Arrays.asList(dirt, player.getInventory().getItem(0)));
        fire(new PlayerDeathEvent(player, drops));
        assertEquals(Arrays.asList(dirt), drops);
    }

    @Test
    void quitThenJoinTakesTheItem() throws Exception {
        Player player = fire(new PlayerQuitEvent(interact(join("Jo", "Knight", 0, 1)))).getPlayer();
        File loggers = new File(dataFolder, "loggers.yml");
        // Quitting mid-quest wrote slot 0 to loggers.yml on disk, which is read back here through
        // a fresh load.
        assertEquals(0, YamlConfiguration.loadConfiguration(loggers).get("Loggers.Jo.Slot"));
        fire(new PlayerJoinEvent(player));
        // Joining again clears slot 0, sends InterruptQuest and deletes the whole Loggers.Jo
        // entry.
        assertTrue(player.getInventory().getItem(0) == null && told(player, "InterruptQuest"));
        assertNull(YamlConfiguration.loadConfiguration(loggers).get("Loggers.Jo"));
    }

}
