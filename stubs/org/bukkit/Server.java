// Stand-in game server: loads the plug-in that plugin.yml names and drives it from the console.
package org.bukkit;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface. This class instead loads one plug-in from plugin.yml and
 * replays console commands, and each tick moves every player before running the due tasks.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();
    final Map<String, Player> players = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        Bukkit.server = new Server();
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.setDataFolder(new File(args.length > 0 ? args[0] : "plugins", description.get("name")));
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        for (String line; console.hasNextLine() && !(line = console.nextLine().trim()).equals("stop"); ) {
            try {
                Bukkit.server.command(line.split("\\s+"));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("Commands: join NAME | walk NAME VX VZ | hurt NAME | tick N | stop");
            }
        }
        plugin.onDisable();
    }

    private void command(String[] words) throws ReflectiveOperationException {
        Player player = words[0].equals("join") ? new Player(words[1]) : players.get(words[1]);
        if (player == null && !words[0].equals("tick")) throw new IllegalArgumentException();
        switch (words[0]) {
            case "join" -> {
                players.put(words[1], player);
                pluginManager.callEvent(new PlayerJoinEvent(player));
            }
            case "walk" -> player.setVelocity(new Vector(Double.parseDouble(words[2]), 0, Double.parseDouble(words[3])));
            case "hurt" -> pluginManager.callEvent(new EntityDamageEvent(player));
            case "tick" -> {
                for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
                    players.values().forEach(Player::move);
                    scheduler.tick();
                }
            }
            default -> throw new IllegalArgumentException();
        }
    }

    public PluginManager getPluginManager() { return pluginManager; }
}
