// Stand-in: hands on to the running stand-in server.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    /**
     * Each Server.main replaces it, whereas Bukkit's setServer refuses a second server.
     */
    static Server server;

    public static Server getServer() { return server; }

    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

    public static BukkitScheduler getScheduler() { return server.scheduler; }
}
