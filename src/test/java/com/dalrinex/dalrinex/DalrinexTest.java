/*
 * Tests routing end to end through Example: each join builds a fresh proxy whose servers answer
 * pings after the given milliseconds (-1 fails), initializes the plugin over a per-test temporary
 * folder, and reads the chosen server name or "none".
 */
package com.dalrinex.dalrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DalrinexTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Every call restarts proxy and plugin on the same folder, so config written earlier in a test
     * is read again.
     */
    private String join(String player, String... servers) {
        return Example.join(Example.start(folder.getRoot().toPath().resolve("dalrinex"), servers), player);
    }

    @Test
    public void startWritesDefaultConfigAndRoutesByHostname() throws Exception {
        assertEquals("eu-1", join("alice@eu.example.com", "us-1=40", "eu-1=10"));
        assertTrue(Files.exists(folder.getRoot().toPath().resolve("dalrinex/config.toml")));
        // Only default-server is set, and with lobby as the sole server the next join lands there.
        Files.writeString(folder.getRoot().toPath().resolve("dalrinex/config.toml"), "default-server = \"lobby\"\n");
        assertEquals("lobby", join("bob@play.example.com", "lobby=0"));
    }

    @Test
    public void hostnameWinsOverPingUnlessItsRegionHasNoServer() throws Exception {
        Path dataDirectory = Files.createDirectories(folder.getRoot().toPath().resolve("dalrinex"));
        Files.writeString(dataDirectory.resolve("config.toml"), "[regions]\nus = \"us-1\"\neu = \"eu-1\"\n"
                + "[hostnames]\n\"eu.example.com\" = \"eu\"\n\"asia.example.com\" = \"asia\"\n[ping-routing]\n");
        assertEquals("eu-1", join("alice@eu.example.com", "us-1=10", "eu-1=200"));
        // The asia region names no server, so routing falls back to ping and picks us-1 at 10 ms.
        assertEquals("us-1", join("carol@asia.example.com", "us-1=10", "eu-1=200"));
    }

    @Test
    public void pingPicksFastestServerWithinMaxPing() {
        assertEquals("eu-1", join("bob@play.example.com", "us-1=100", "eu-1=10"));
    }

    @Test
    public void pingFallsBackToDefaultRegionWhenTooSlowFailedOrTimedOut() {
        assertEquals("us-1", join("bob@play.example.com", "us-1=300", "eu-1=200"));
        assertEquals("us-1", join("bob@play.example.com", "us-1=-1", "eu-1=-1"));
        // One ping past the timeout sends the player to us-1 even though eu-1 answered in 10 ms.
        assertEquals("us-1", join("bob@play.example.com", "us-1=1500", "eu-1=10"));
    }

    @Test
    public void pingFallsBackToDefaultServerThenNone() {
        assertEquals("lobby", join("bob@play.example.com", "eu-1=200", "lobby=0"));
        // Without lobby registered no fallback remains, the event keeps no initial server and join
        // reports "none".
        assertEquals("none", join("bob@play.example.com", "eu-1=200"));
    }
}
