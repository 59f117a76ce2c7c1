// Stand-in: prints each particle burst.
package org.bukkit;

public class World {
    public <T> void spawnParticle(Particle particle, double x, double y, double z, int count,
            double offsetX, double offsetY, double offsetZ, double extra, T data) {
        // It ignores the offsets and extra, and only prints.
        System.out.printf("%s x%d at %.2f %.2f %.2f %s%n", particle, count, x, y, z, data);
    }
}
