// Stand-in for the server that loads the plug-in (stubs/): not a Minecraft server. It does what a
// server does for a plug-in, and turns console lines into what players and the world do.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads the plug-in named in plugin.yml, enables it, runs console lines until "stop" or the end of
 * input, and disables it. Everything players would see is printed.
 */
public final class ConsoleServer {
    private static final CommandSender CONSOLE = message -> System.out.println(message);

    public final Server server = new Server();
    public JavaPlugin plugin;

    public static void main(String[] args) throws Exception {
        ConsoleServer console = new ConsoleServer();
        console.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            console.run(line);
        }
        console.stop();
    }

    /**
     * Reads plugin.yml from the class path, registers its commands, creates the main class and
     * calls onEnable.
     */
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Bukkit.setServer(server);
        Map<String, Object> description;
        try (InputStream in = ConsoleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) description.get("commands");
        for (Map.Entry<String, Map<String, Object>> command : commands.entrySet()) {
            server.registerCommand(new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
        }
        System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    /**
     * One console line: join, quit, cmd, click, drag, show, break, move, die, world, kill, tick or
     * block. A line that cannot be run is answered with why.
     */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "join":
                    // Unlike a server, which puts a returning player back where they left, every
                    // join here starts at 0 65 0 in the world named world.
                    Player joining = new Player(words[1], new Location(server.getWorld("world"), 0, 65, 0));
                    server.addPlayer(joining);
                    call(new PlayerJoinEvent(joining));
                    break;
                case "quit":
                    Player leaving = player(words[1]);
                    call(new PlayerQuitEvent(leaving));
                    server.removePlayer(leaving);
                    break;
                case "cmd":
                    CommandSender sender = words[1].equals("console") ? CONSOLE : player(words[1]);
                    server.dispatchCommand(sender, line.trim().split("\\s+", 3)[2]);
                    break;
                case "click":
                    click(player(words[1]), Integer.parseInt(words[2]));
                    break;
                case "drag":
                    drag(player(words[1]), Integer.parseInt(words[2]));
                    break;
                case "show":
                    show(player(words[1]));
                    break;
                case "break":
                    breakBlock(player(words[1]), number(words[2]), number(words[3]), number(words[4]));
                    break;
                case "move":
                    Player moving = player(words[1]);
                    Location to = new Location(moving.getWorld(), number(words[2]), number(words[3]), number(words[4]));
                    call(new PlayerMoveEvent(moving, moving.getLocation(), to));
                    // The move always happens afterwards: unlike Bukkit, where PlayerMoveEvent can
                    // be cancelled to keep the player in place, nothing here can stop it.
                    moving.teleport(to);
                    break;
                case "die":
                    call(new PlayerDeathEvent(player(words[1])));
                    break;
                case "world":
                    Player traveller = player(words[1]);
                    Location at = traveller.getLocation();
                    traveller.teleport(new Location(server.getWorld(words[2]), at.getX(), at.getY(), at.getZ()));
                    call(new PlayerChangedWorldEvent(traveller));
                    break;
                case "kill":
                    call(new EntityDeathEvent(EntityType.valueOf(words[1])));
                    break;
                case "tick":
                    // Unlike a server, which runs 20 ticks a second by itself, scheduled tasks
                    // advance only when a tick line asks, one scheduler tick per loop pass.
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        server.getScheduler().tick();
                    }
                    break;
                case "block":
                    World world = server.getWorld(words.length > 4 ? words[4] : "world");
                    System.out.println("block " + words[1] + " " + words[2] + " " + words[3] + " is "
                            + world.getBlockAt(number(words[1]), number(words[2]), number(words[3])).getType());
                    break;
                case "":
                    break;
                default:
                    System.out.println("Unknown console line: " + line);
            }
        } catch (RuntimeException e) {
            System.out.println("Cannot run \"" + line + "\": " + e);
        }
    }

    private void call(Event event) {
        server.getPluginManager().callEvent(event);
    }

    private Player player(String name) {
        Player player = server.getPlayerExact(name);
        if (player == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return player;
    }

    private static int number(String word) {
        return Integer.parseInt(word);
    }

    /** A click that is not cancelled puts the slot's item on the cursor, and the cursor's in the slot. */
    private void click(Player player, int rawSlot) {
        Inventory menu = menu(player);
        // Raw slots past the menu are the player's own inventory, which holds nothing here.
        ItemStack item = rawSlot < menu.getSize() ? menu.getItem(rawSlot) : null;
        InventoryClickEvent event = new InventoryClickEvent(player, menu, rawSlot, item);
        call(event);
        if (!event.isCancelled() && rawSlot < menu.getSize()) {
            menu.setItem(rawSlot, player.getItemOnCursor());
            player.setItemOnCursor(item);
            System.out.println(player.getName() + " takes " + item + " from slot " + rawSlot);
        }
    }

    /** A drag that is not cancelled puts the cursor's item in the slot. */
    private void drag(Player player, int rawSlot) {
        Inventory menu = menu(player);
        InventoryDragEvent event = new InventoryDragEvent(player, menu);
        call(event);
        if (!event.isCancelled() && rawSlot < menu.getSize()) {
            System.out.println(player.getName() + " drags " + player.getItemOnCursor() + " into slot " + rawSlot);
            menu.setItem(rawSlot, player.getItemOnCursor());
            player.setItemOnCursor(null);
        }
    }

    private static Inventory menu(Player player) {
        if (player.getOpenInventory() == null) {
            throw new IllegalStateException(player.getName() + " has no menu open");
        }
        return player.getOpenInventory();
    }

    private void breakBlock(Player player, int x, int y, int z) {
        Block block = player.getWorld().getBlockAt(x, y, z);
        Material type = block.getType();
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        call(event);
        if (!event.isCancelled()) {
            // Unlike a server, the drop shown is always the broken block's own type, whatever the
            // tool or game mode, and nothing is really dropped into the world.
            block.setType(Material.AIR);
            System.out.println(player.getName() + " broke " + type + " at " + x + " " + y + " " + z
                    + (event.isDropItems() ? ", it drops " + type : ", it drops nothing"));
        }
    }

    private static void show(Player player) {
        System.out.println(player.getName() + ": " + player.getGameMode() + " at " + player.getLocation());
        Inventory menu = player.getOpenInventory();
        if (menu != null) {
            System.out.println("menu " + menu.getTitle());
            for (int slot = 0; slot < menu.getSize(); slot++) {
                System.out.println("  " + slot + " " + menu.getItem(slot));
            }
        }
        Objective sidebar = player.getScoreboard() == null ? null : player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        if (sidebar != null) {
            System.out.println("sidebar " + sidebar.getDisplayName());
            for (Map.Entry<String, Integer> score : sidebar.getScores().entrySet()) {
                System.out.println("  " + score.getKey() + " " + score.getValue());
            }
        }
    }
}
