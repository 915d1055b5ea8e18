// Stand-in for the Velocity proxy API.
package com.velocitypowered.api.proxy;

import java.net.InetSocketAddress;
import java.util.Optional;

public class Player {
    private final String username;
    private final InetSocketAddress virtualHost;

    /**
     * Velocity's Player is an interface with no such constructor.
     */
    public Player(String username, InetSocketAddress virtualHost) {
        this.username = username;
        this.virtualHost = virtualHost;
    }

    public String getUsername() { return username; }
    public Optional<InetSocketAddress> getVirtualHost() { return Optional.ofNullable(virtualHost); }
}
