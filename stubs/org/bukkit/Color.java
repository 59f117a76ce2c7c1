// Stand-in: an RGB colour.
package org.bukkit;

/**
 * There is no 0 to 255 check, unlike Bukkit's fromRGB.
 */
public record Color(int red, int green, int blue) {
    public static final Color BLACK = new Color(0, 0, 0), WHITE = new Color(255, 255, 255),
            BLUE = new Color(0, 0, 255), LIME = new Color(0, 255, 0), YELLOW = new Color(255, 255, 0),
            FUCHSIA = new Color(255, 0, 255), RED = new Color(255, 0, 0);
}
