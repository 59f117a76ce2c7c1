// Stand-in: top-level settings, read and saved as YAML by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();

    void load(File file) {
        try {
            Map<String, Object> loaded = new Yaml().load(Files.readString(file.toPath()));
            if (loaded != null) values.putAll(loaded);
        } catch (IOException e) {
            // A file that can't be read loads as empty.
        }
    }

    /**
     * A dotted path is one flat key here, not Bukkit's nested sections.
     */
    public boolean contains(String path) { return values.containsKey(path); }

    public String getString(String path) { return Objects.toString(values.get(path), null); }

    public void set(String path, Object value) { values.put(path, value); }

    /**
     * Unlike Bukkit, this save makes no parent folders.
     */
    public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dump(values)); }
}
