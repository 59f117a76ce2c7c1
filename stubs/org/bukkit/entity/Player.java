// Stand-in: an online player, moved by its velocity each tick.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Player implements Entity {
    private static final World WORLD = new World();
    private final String name;
    private Vector velocity = new Vector(0, 0, 0);
    private double x, z;

    public Player(String name) { this.name = name; }

    // From the name, so a rejoin after a restart is the same player.
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }

    public Vector getVelocity() { return velocity; }

    public void setVelocity(Vector velocity) { this.velocity = velocity; }

    /**
     * Height is always 64 here, and y velocity is ignored.
     */
    public Location getLocation() { return new Location(WORLD, x, 64, z); }

    public void sendMessage(String message) { System.out.println("to " + name + ": " + message); }

    public void move() {
        x += velocity.x();
        z += velocity.z();
    }
}
