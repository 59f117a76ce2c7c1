// Stand-in: a chat colour prints as its section-sign code.
package org.bukkit;

public enum ChatColor {
    /**
     * Only GRAY exists here, unlike Bukkit.
     */
    GRAY;

    @Override
    public String toString() { return "\u00a77"; }
}
