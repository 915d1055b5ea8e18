/*
 * Plays the proxy's startup and login: start registers servers and initializes the plugin, and
 * join fires the initial-server event for one player and returns the chosen name. The plugin must
 * be registered before ProxyInitializeEvent fires, because its handler is what registers the
 * PlayerListener that later joins depend on.
 */
package com.dalrinex.dalrinex;

import com.velocitypowered.api.event.player.PlayerChooseInitialServerEvent;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.proxy.Player;
import com.velocitypowered.api.proxy.ProxyServer;
import com.velocitypowered.api.proxy.server.RegisteredServer;
import com.velocitypowered.api.proxy.server.ServerInfo;

import java.net.InetSocketAddress;
import java.nio.file.Path;

import org.slf4j.LoggerFactory;

// Does the proxy's part: args are the data folder, then server=pingMillis and player@hostname entries.
public class Example {
    public static void main(String[] args) {
        // Passing all args is harmless, since start skips any entry that does not split into
        // exactly two parts on '='.
        ProxyServer proxy = start(Path.of(args[0]), args);
        for (String arg : args) {
            if (arg.contains("@")) {
                System.out.println(arg.split("@")[0] + " -> " + join(proxy, arg));
            }
        }
    }

    public static ProxyServer start(Path dataDirectory, String... servers) {
        ProxyServer proxy = new ProxyServer();
        for (String server : servers) {
            String[] parts = server.split("=");
            if (parts.length == 2) {
                proxy.registerServer(new RegisteredServer(new ServerInfo(parts[0]), Long.parseLong(parts[1])));
            }
        }
        Dalrinex plugin = new Dalrinex(proxy, LoggerFactory.getLogger("dalrinex"), dataDirectory);
        proxy.getEventManager().register(plugin, plugin);
        proxy.getEventManager().fire(new ProxyInitializeEvent());
        return proxy;
    }

    public static String join(ProxyServer proxy, String player) {
        String[] parts = player.split("@");
        // createUnresolved keeps the hostname as given, without a DNS lookup.
        Player joining = new Player(parts[0], InetSocketAddress.createUnresolved(parts[1], 25565));
        // Starting with a null initial server lets an empty result show that nothing was chosen.
        return proxy.getEventManager().fire(new PlayerChooseInitialServerEvent(joining, null)).getInitialServer()
                .map(server -> server.getServerInfo().getName()).orElse("none");
    }
}
