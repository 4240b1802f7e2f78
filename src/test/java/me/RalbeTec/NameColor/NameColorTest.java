/*
 * Drives the plugin through the stub server in a temporary plugins folder: each test constructs a
 * Server, which loads and enables the plugin, then logs players in, dispatches namecolor commands
 * and clicks menu slots, and checks display names, sent messages and what was saved in data.yml.
 */
package me.RalbeTec.NameColor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NameColorTest {

    /**
     * Expected for the console's bare command and for an unknown subcommand such as help.
     */
    private static final String USAGE = "§6[NameColor] §cUsage: /namecolor [reload]";
    private static final String NO_PERMISSION = "§6[NameColor] §cYou do not have permission.";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Server server;

    /**
     * Starts a fresh server, which enables the plugin, and logs the player in as op so the bare
     * command opens the menu.
     */
    private Player openMenu(String name) throws Exception {
        server = new Server(folder.getRoot());
        Player player = server.login(name);
        player.setOp(true);
        server.dispatch(player, "namecolor");
        return player;
    }

    /**
     * The stub server names the data folder after plugin.yml's name, so this assumes that name is
     * NameColor.
     */
    private File file(String name) {
        return new File(folder.getRoot(), "NameColor/" + name);
    }

    /**
     * Reads data.yml from disk, so it sees only saved entries; null when the player's UUID has
     * none.
     */
    private String stored(Player player) {
        return YamlConfiguration.loadConfiguration(file("data.yml")).getString("NameColors." + player.getUniqueId());
    }

    @Test
    public void enablingWritesConfigAndRegistersCommand() throws Exception {
        server = new Server(folder.getRoot());
        assertTrue(file("config.yml").exists());
        server.dispatch(server.getConsoleSender(), "namecolor");
        assertEquals(Arrays.asList(USAGE), server.getConsoleSender().getMessages());
    }

    @Test
    public void menuOpensOnlyWithPermission() throws Exception {
        Player steve = openMenu("Steve");
        assertEquals(14, steve.getOpenInventory().getItem(0).getDurability());
        assertEquals(Arrays.asList("§6[NameColor] §aOpened Menu"), steve.getMessages());

        Player alex = server.login("Alex");
        server.dispatch(alex, "namecolor");
        // Non-op Alex is refused by the stub's op-only permission check.
        assertNull(alex.getOpenInventory());
        assertEquals(Arrays.asList(NO_PERMISSION), alex.getMessages());
    }

    @Test
    public void colourClickSetsAndStoresName() throws Exception {
        Player steve = openMenu("Steve");
        Inventory menu = steve.getOpenInventory();
        // A click landing in a second, 36-slot inventory while the menu is the top one must still
        // be cancelled.
        InventoryClickEvent shift = new InventoryClickEvent(steve, menu, new Inventory(36, "Inventory"), new ItemStack(Material.PAPER, 1, (short) 0));
        server.getPluginManager().callEvent(shift);
        assertTrue(shift.isCancelled());
        assertTrue(server.click(steve, 0).isCancelled());
        assertNull(steve.getOpenInventory());
        assertEquals("§4Steve", steve.getDisplayName());
        assertEquals("§6[NameColor] §aSet name to §4Steve§a.", steve.getMessages().get(1));
        assertEquals("§4Steve", stored(steve));

        // The menu is closed, so this click carries no inventory or item and must change nothing.
        server.click(steve, 1);
        assertEquals("§4Steve", steve.getDisplayName());
    }

    @Test
    public void rainbowColoursEachLetterInTurn() throws Exception {
        Player player = openMenu("Alexandrina");
        server.click(player, 12);
        // Eleven letters over ten colour codes, 4 c 6 e 2 a b 3 9 d, so the eleventh letter wraps
        // back to §4.
        assertEquals("§4A§cl§6e§ex§2a§an§bd§3r§9i§dn§4a", player.getDisplayName());
    }

    @Test
    public void resetRestoresPlainNameAndForgetsIt() throws Exception {
        Player steve = openMenu("Steve");
        server.click(steve, 0);
        server.dispatch(steve, "namecolor");
        server.click(steve, 17);
        assertEquals("Steve", steve.getDisplayName());
        assertEquals("§6[NameColor] §aReset name.", steve.getMessages().get(3));
        assertNull(stored(steve));
    }

    @Test
    public void storedNameComesBackAtLogin() throws Exception {
        Player steve = openMenu("Steve");
        server.click(steve, 5);
        // A new server on the same folder acts as a restart: the saved name returns at login, and
        // Alex, with no entry, stays plain.
        Server restarted = new Server(folder.getRoot());
        assertEquals("§aSteve", restarted.login("Steve").getDisplayName());
        assertEquals("Alex", restarted.login("Alex").getDisplayName());
    }

    @Test
    public void reloadReadsConfigAndDataAgain() throws Exception {
        Player steve = openMenu("Steve");
        Player alex = server.login("Alex");
        server.dispatch(alex, "namecolor reload");
        server.dispatch(alex, "namecolor help");
        // Non-op reload is refused, but an unknown subcommand still gets the usage line.
        assertEquals(Arrays.asList(NO_PERMISSION, USAGE), alex.getMessages());

        // Rewritten on disk so reload must reread both; the & in Prefix must become a section
        // sign, joined to the message by a space.
        Files.write(file("config.yml").toPath(), Arrays.asList("Prefix: '&6[NC]'", "Reload: Fresh."));
        Files.write(file("data.yml").toPath(), Arrays.asList("NameColors:", "  " + steve.getUniqueId() + ": §9Steve"));
        server.dispatch(server.getConsoleSender(), "namecolor reload");
        assertEquals("§9Steve", steve.getDisplayName());
        assertEquals(Arrays.asList("§6[NC] Fresh."), server.getConsoleSender().getMessages());
        server.dispatch(steve, "namecolor reload");
        assertEquals("§6[NC] Fresh.", steve.getMessages().get(1));
    }
}
