// Stand-in: a velocity in blocks per tick.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
    public double length() { return Math.sqrt(x * x + y * y + z * z); }
}
