// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

// Dotted paths lead into the nested maps.
@SuppressWarnings("unchecked")
public class YamlConfiguration {

    private Map<String, Object> map;

    private YamlConfiguration(Map<String, Object> map) {
        this.map = map;
    }

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration(new LinkedHashMap<>());
        try (FileReader reader = new FileReader(file)) {
            Map<String, Object> loaded = new Yaml().load(reader);
            if (loaded != null) {
                config.map = loaded;
            }
        } catch (IOException e) {
            // Missing: empty.
        }
        return config;
    }

    public void save(File file) throws IOException {
        Files.write(file.toPath(), new Yaml().dump(map).getBytes());
    }

    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<String, Object>) value).get(key) : null;
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    /**
     * Bukkit converts each element to a string, but this stub returns the list as loaded, so
     * numbers stay numbers.
     */
    public List<String> getStringList(String path) {
        Object value = get(path);
        return value instanceof List ? (List<String>) value : new ArrayList<>();
    }

    public YamlConfiguration getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new YamlConfiguration((Map<String, Object>) value) : null;
    }

    /**
     * deep is ignored and only top-level keys come back, unlike Bukkit, which with true also lists
     * nested dotted paths.
     */
    public Set<String> getKeys(boolean deep) {
        return map.keySet();
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = map;
        for (int i = 0; i < keys.length - 1; i++) {
            section.putIfAbsent(keys[i], new LinkedHashMap<>());
            section = (Map<String, Object>) section.get(keys[i]);
        }
        section.remove(keys[keys.length - 1]);
        if (value != null) {
            section.put(keys[keys.length - 1], value);
        }
    }

}
