// Stand-in for the Velocity proxy API.
package com.velocitypowered.api.proxy.server;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class RegisteredServer {
    private final ServerInfo serverInfo;
    private final long pingMillis;

    public RegisteredServer(ServerInfo serverInfo, long pingMillis) {
        this.serverInfo = serverInfo;
        this.pingMillis = pingMillis;
    }

    public ServerInfo getServerInfo() { return serverInfo; }

    /**
     * Completes with an empty ServerPing after pingMillis, or fails if negative; Velocity sends a
     * real network ping.
     */
    public CompletableFuture<ServerPing> ping() {
        if (pingMillis < 0) {
            return CompletableFuture.failedFuture(new IOException(serverInfo.getName() + " is unreachable"));
        }
        return new CompletableFuture<ServerPing>().completeOnTimeout(new ServerPing(), pingMillis, TimeUnit.MILLISECONDS);
    }
}
