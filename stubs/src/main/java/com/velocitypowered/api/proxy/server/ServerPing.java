// Stand-in for the Velocity proxy API.
package com.velocitypowered.api.proxy.server;

public class ServerPing {
}
