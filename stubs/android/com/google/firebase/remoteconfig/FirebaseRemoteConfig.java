/*
 * Stand-in for Firebase Remote Config, which needs Google's servers. Its "remote" values are read
 * from a properties file on this machine: the file that the system property "remote.config"
 * names, by default stubs/remote_config.properties. fetchAndActivate reads that file; keys it
 * does not set keep the in-app defaults.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /** Reads the remote values and makes them active; the result tells whether any were read. */
    public synchronized Task<Boolean> fetchAndActivate() {
        Properties remote = new Properties();
        String path = System.getProperty("remote.config", "stubs/remote_config.properties");
        try (InputStream in = new FileInputStream(path)) {
            remote.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        active.clear();
        for (String key : remote.stringPropertyNames()) {
            active.put(key, remote.getProperty(key));
        }
        return Tasks.forResult(!active.isEmpty());
    }

    public synchronized boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public synchronized String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }
}
