/*
 * Plugin entry point: when the proxy initializes, it makes sure config.toml exists in the plugin's
 * data directory, copying the bundled default on first run, and then registers a PlayerListener
 * built from a Config of that file.
 */
package com.dalrinex.dalrinex;

import com.google.inject.Inject;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.plugin.annotation.DataDirectory;
import com.velocitypowered.api.proxy.ProxyServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.slf4j.Logger;

@Plugin(id = "dalrinex")
public class Dalrinex {
    private final ProxyServer server;
    private final Logger logger;
    private final Path dataDirectory;

    @Inject
    public Dalrinex(ProxyServer server, Logger logger, @DataDirectory Path dataDirectory) {
        this.server = server;
        this.logger = logger;
        this.dataDirectory = dataDirectory;
    }

    @Subscribe
    public void onProxyInitialize(ProxyInitializeEvent event) throws IOException {
        Path configFile = dataDirectory.resolve("config.toml");
        // An existing file is left untouched, so edits survive restarts.
        if (Files.notExists(configFile)) {
            // Files.copy needs the parent folder to exist, and on first start the data directory
            // may not.
            Files.createDirectories(dataDirectory);
            try (InputStream in = getClass().getResourceAsStream("/config.toml")) {
                Files.copy(in, configFile);
            }
        }
        server.getEventManager().register(this, new PlayerListener(server, logger, new Config(configFile)));
    }
}
