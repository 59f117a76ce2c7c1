package com.example.traceplugin;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class TracePlugin extends JavaPlugin implements Listener {

    // Map each player's UUID to their chosen dust color
    private final Map<UUID, Particle.DustOptions> playerColors = new HashMap<>();
    private final Map<UUID, Boolean> activeTrails = new HashMap<>();
    private final Map<UUID, Integer> hitCounts = new HashMap<>();
    private final Random random = new Random();

    private File colorFile;
    private FileConfiguration colorConfig;

    private final Map<String, Color> COLOR_MAP = Map.of(
            "BLACK", Color.BLACK,
            "WHITE", Color.WHITE,
            "BLUE", Color.BLUE,
            "GREEN", Color.LIME,
            "YELLOW", Color.YELLOW,
            "PINK", Color.FUCHSIA,
            "RED", Color.RED
    );

    /**
     * Map.of gives no fixed key order; this list is only used for random picks.
     */
    private final List<String> COLOR_NAMES = new ArrayList<>(COLOR_MAP.keySet());

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        // Must finish before any join is handled, since onPlayerJoin reads colorConfig. Events are
        // only delivered after onEnable returns.
        loadColors(); // Load saved colors from file
        getLogger().info("TracePlugin v1.2 enabled!");

        // runs every 5 ticks (0.25s) and leaves a particle trail
        new BukkitRunnable() {
            @Override
            public void run() {
                for (Player player : Bukkit.getOnlinePlayers()) {
                    if (!activeTrails.getOrDefault(player.getUniqueId(), false)) continue;

                    Particle.DustOptions dust = playerColors.get(player.getUniqueId());
                    // Standing still (speed below 0.05 blocks per tick) leaves no footprints.
                    if (dust == null || player.getVelocity().length() < 0.05) continue; // only spawn particles when a player is on the move.

                    // Feet position (0.1 below player feet)
                    Location loc = player.getLocation().clone();
                    loc.setY(loc.getY() - 0.1);

                    // Every 5-tick pass starts a separate 1-tick task for each moving player with
                    // an active trail. Each task lasts 400 ticks, so one player can have up to 80
                    // footprints at once. Footprints already started keep drawing after the trail
                    // is switched off.
                    new BukkitRunnable() {
                        // Keeps a copy of the position at the moment of the step, so the footprint
                        // stays put.
                        final Location footprintLoc = loc.clone();
                        int ticksLived = 0;

                        @Override
                        public void run() {
                            if (ticksLived >= 400) { // particle trail lives for 400 ticks (20 seconds)
                                this.cancel();
                                return;
                            }
                            // 5 dust particles at the footprint every tick
                            footprintLoc.getWorld().spawnParticle(Particle.DUST,
                                    footprintLoc.getX(), footprintLoc.getY(), footprintLoc.getZ(),
                                    5, 0.05, 0.0, 0.05, 0.0, dust);
                            ticksLived++;
                        }
                    }.runTaskTimer(TracePlugin.this, 0L, 1L);
                }
            }
        }.runTaskTimer(this, 0L, 5L); // every 0.25 seconds
    }

    @Override
    public void onDisable() {
        // Save data when plugin turns off
        saveColors();
        playerColors.clear();
        activeTrails.clear();
        getLogger().info("TracePlugin v1.2 disabled \u2014 colors saved.");
    }

    // Load or assign a trail color when a player joins
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        UUID uuid = player.getUniqueId();

        // Reload color from file if it exists
        if (colorConfig.contains(uuid.toString())) {
            String colorName = colorConfig.getString(uuid.toString());
            // The saved value is a key of COLOR_MAP, not a color. Unknown or differently cased
            // names fall back to white.
            Color color = COLOR_MAP.getOrDefault(colorName, Color.WHITE);
            playerColors.put(uuid, new Particle.DustOptions(color, 1.5f));
        } else {
            // Otherwise, assign a new random color
            String randomName = COLOR_NAMES.get(random.nextInt(COLOR_NAMES.size()));
            Color color = COLOR_MAP.get(randomName);
            playerColors.put(uuid, new Particle.DustOptions(color, 1.5f));
            colorConfig.set(uuid.toString(), randomName);
            // Written right away so the color survives a crash before shutdown.
            saveColors();

            player.sendMessage(ChatColor.GRAY + "[TracePlugin] Your trail color is "
                    + getChatColor(randomName) + randomName);
        }
    }
//  activate trail particles when a player gets hurt and trail disappears after 20 sec
    @EventHandler
    public void onPlayerDamage(EntityDamageEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        UUID uuid = player.getUniqueId();
        // playerColors is only filled on join, so players already online when the plugin enabled
        // get no trail until they rejoin.
        if (!playerColors.containsKey(uuid)) return;

        // activate footprint
        activeTrails.put(uuid, true);

        // disable after 20 seconds
        int hit = hitCounts.merge(uuid, 1, Integer::sum);
        Bukkit.getScheduler().runTaskLater(this, () -> {
            // Only the reset of the latest hit ends the trail, 400 ticks after that hit.
            if (hitCounts.get(uuid) == hit) activeTrails.put(uuid, false);
        }, 400L);
    }

    // methods for file handling (save/load)
    private void loadColors() {
        colorFile = new File(getDataFolder(), "colors.yml");
        if (!colorFile.exists()) {
            colorFile.getParentFile().mkdirs();
            try {
                colorFile.createNewFile();
            } catch (IOException e) {
                getLogger().warning("Could not create colors.yml!");
            }
        }
        colorConfig = YamlConfiguration.loadConfiguration(colorFile);
    }

    private void saveColors() {
        try {
            colorConfig.save(colorFile);
        } catch (IOException e) {
            getLogger().warning("Could not save colors.yml!");
            e.printStackTrace();
        }
    }

    // Utility method for chat color formatting
    private String getChatColor(String name) {
        return switch (name.toUpperCase()) {
            case "RED" -> "\u00a7c";
            case "BLUE" -> "\u00a79";
            case "GREEN" -> "\u00a7a";
            case "BLACK" -> "\u00a70";
            case "WHITE" -> "\u00a7f";
            case "PINK" -> "\u00a7d";
            case "YELLOW" -> "\u00a7e";
            default -> "\u00a77";
        };
    }
}
