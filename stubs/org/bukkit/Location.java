// Stand-in: a position in the world.
package org.bukkit;

public class Location {
    private final double x, z;
    private double y;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Location clone() { return new Location(x, y, z); }

    public double getX() { return x; }

    public double getY() { return y; }

    public void setY(double y) { this.y = y; }

    public double getZ() { return z; }
}
