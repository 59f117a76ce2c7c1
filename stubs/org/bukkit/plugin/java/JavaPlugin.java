// Stand-in: a plug-in, handed its data folder by the stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;
import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
    /**
     * It is a plain JDK logger, without Bukkit's plug-in name prefix.
     */
    private final Logger logger = Logger.getLogger(getClass().getName());
    private File dataFolder;

    public void onEnable() {}

    public void onDisable() {}

    public Server getServer() { return Bukkit.getServer(); }

    public Logger getLogger() { return logger; }

    public File getDataFolder() { return dataFolder; }

    public void setDataFolder(File dataFolder) { this.dataFolder = dataFolder; }
}
