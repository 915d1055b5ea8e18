// Stand-in for the Velocity proxy API.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.event.EventManager;
import com.velocitypowered.api.proxy.server.RegisteredServer;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ProxyServer {
    private final Map<String, RegisteredServer> servers = new HashMap<>();
    private final EventManager eventManager = new EventManager();

    public Optional<RegisteredServer> getServer(String name) { return Optional.ofNullable(servers.get(name)); }
    /**
     * Velocity's registerServer takes a ServerInfo and returns the new RegisteredServer.
     */
    public void registerServer(RegisteredServer server) { servers.put(server.getServerInfo().getName(), server); }
    public EventManager getEventManager() { return eventManager; }
}
