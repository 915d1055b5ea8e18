// Stand-in for the Velocity proxy API.
package com.velocitypowered.api.event.proxy;

public class ProxyInitializeEvent {
}
