// Stand-in: a position in a world.
package org.bukkit;

public class Location {
    private final World world;
    /**
     * Unlike in Bukkit's Location, x and z can't change here.
     */
    private final double x, z;
    private double y;

    public Location(World world, double x, double y, double z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Location clone() { return new Location(world, x, y, z); }

    public World getWorld() { return world; }

    public double getX() { return x; }

    public double getY() { return y; }

    public void setY(double y) { this.y = y; }

    public double getZ() { return z; }
}
