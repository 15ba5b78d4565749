/*
 * Exercises the plug-in end to end: each run builds a new ConsoleServer writing into a byte
 * buffer, loads target/classes, and joins Alice at the default spot and Bob in PlotTest. It then
 * feeds in the given lines, disables the plug-in and returns everything printed. Tests look for
 * substrings, relying on players printing messages as [name] text, the console printing them bare,
 * and who lines listing place, mode, health, food and flight.
 */
package de.renrato.ServerSystem;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

/** Drives the plug-in through the console stand-in server, which loads it as it loads the jar. */
class ServerSystemTest {
    private static final String SERVER = " §8• §cServer §8▕ ";
    /**
     * Start of Bob's who line for the spot he joins at; tests append the game mode or more.
     */
    private static final String BOB = "Bob: PlotTest 10.0 70.0 -5.0, ";

    private ConsoleServer server;

    /** Loads the built plug-in, joins Alice and Bob, runs the lines, stops; returns all output. */
    private String run(String... lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        server = new ConsoleServer(new PrintStream(bytes, true, "UTF-8"));
        server.load(new File("target/classes"));
        server.handle("join Alice");
        server.handle("join Bob PlotTest 10 70 -5");
        for (String line : lines) {
            server.handle(line);
        }
        // run sends no stop line, so onDisable is called here to get the disable banner into the
        // output.
        server.getPlugin().onDisable();
        return bytes.toString("UTF-8");
    }

    private static void assertHas(String out, String... parts) {
        for (String part : parts) {
            assertTrue(out.contains(part), () -> "missing: " + part + "\nin:\n" + out);
        }
    }

    @Test
    void startBindsCommandsAndListenersStopPrintsBanner() throws Exception {
        String out = run();
        assertHas(out, "§a    Das Plugin wurde erfolgreich aktiviert!", "§a    Das Plugin wurde erfolgreich§c deaktiviert!");
        // getCommand gives null for a name missing from plugin.yml, so an undeclared command fails
        // here with an exception rather than an assertion.
        for (String name : "tp tphere heal kreativ survival zuschauer abenteuer fly clearchat update info".split(" ")) {
            assertTrue(server.getPlugin().getCommand(name).getExecutor() != null, name);
        }
        assertEquals(3, server.getPluginManager().getListeners().size());
    }

    @Test
    void gameModeCommands() throws Exception {
        String out = run("perm Alice system.kreativ", "perm Alice system.zuschauer", "perm Alice system.abenteuer",
                "perm Alice system.survival", "Alice /kreativ Bob", "who Bob", "Alice /zuschauer Bob", "who Bob",
                "Alice /abenteuer Bob", "who Bob", "Alice /survival Bob", "who Bob", "Alice /kreativ", "who Alice");
        assertHas(out, BOB + "CREATIVE", BOB + "SPECTATOR", BOB + "ADVENTURE", BOB + "SURVIVAL",
                "Alice: world 0.0 64.0 0.0, CREATIVE", "[Bob] " + SERVER + "§7Du wurdest von §aAlice §7in den §aÜberlebensmodus");
    }

    @Test
    void gameModeCommandsRefuse() throws Exception {
        // The second Alice /kreativ finds her already in creative mode, and Bob, lacking the
        // permission, stays in survival as the final who shows.
        String out = run("Bob /kreativ", "perm Alice system.kreativ", "Alice /kreativ Nobody", "perm Alice system.abenteuer",
                "Alice /abenteuer Nobody", "Alice /kreativ", "Alice /kreativ", "console /survival", "console /kreativ Bob",
                "console /zuschauer", "console /abenteuer", "who Bob");
        assertHas(out, "[Bob] " + SERVER + "Dazu hast du keine", "[Alice] " + SERVER + "§7Du bist bereits im §cKreativmodus",
                BOB + "SURVIVAL");
        // split gives one piece more than there are matches, so 5 means exactly four refusals, one
        // for each console line.
        assertEquals(5, out.split("\nDu bist kein Spieler!").length);
        assertEquals(3, out.split("Der Spieler §c Nobody §8ist nicht online.").length);
    }

    @Test
    void updateAndInfo() throws Exception {
        assertHas(run("Alice /update", "Bob /info", "console /update", "console /info"),
                "\n §6• §7Neue Befehle", "\n §aServerSystem Version 0.6", "[Alice]  §6• §7Neue Befehle: §a/clearchat | /tp | /tphere",
                "[Bob]  §aServerSystem Version 0.6", "[Bob]  §aPlugin by §a§nExampleDev");
    }

    @Test
    void joinAndQuitMessages() throws Exception {
        // The match with no [name] prefix is the console's copy of the join broadcast.
        assertHas(run("quit Bob"), "[Alice] §8[§a+§8] §bBob\n", "\n§8[§a+§8] §bBob\n",
                "[Bob] §a                 Willkommen auf unseren Server!", "[Alice] §8[§c-§8] §bBob\n");
    }

    @Test
    void griefProtectionAndLeafDecay() throws Exception {
        // A click line puts the item into the inventory before the event, so the printed inventory
        // shows what the listener took out. Bob's spawner click ends cancelled with the spawner
        // gone, Alice's two clicks stay uncancelled, and only decay in plottest is cancelled.
        String out = run("click Bob RIGHT_CLICK_BLOCK MOB_SPAWNER", "click Alice LEFT_CLICK_BLOCK COMMAND",
                "click Alice RIGHT_CLICK_BLOCK STONE", "decay plottest", "decay world");
        assertHas(out, "cancelled true, inventory []\n", "cancelled false, inventory [COMMAND x1]\n",
                "cancelled false, inventory [COMMAND x1, STONE x1]\ncancelled true\ncancelled false\n");
    }

    @Test
    void teleportHealAndFly() throws Exception {
        // Bob is hurt to 5 health and 3 food, then healed to 20 each. /tp takes Alice to Bob's
        // spot and /tphere pulls Carol to Alice there. /fly twice turns flight on, then off.
        String out = run("perm Alice system.tp", "perm Alice system.tphere", "perm Alice system.heal", "perm Alice system.fly",
                "hurt Bob 5 3", "who Bob", "Alice /heal Bob", "who Bob", "Alice /tp Bob", "who Alice", "join Carol", "Alice /tphere Carol",
                "who Carol", "Alice /fly", "who Alice", "Alice /fly", "who Alice");
        assertHas(out, BOB + "SURVIVAL, health 5.0, food 3,", BOB + "SURVIVAL, health 20.0, food 20,",
                "Alice: PlotTest 10.0 70.0 -5.0", "Carol: PlotTest 10.0 70.0 -5.0", "flight true\n",
                "[Alice] " + SERVER + "§7Fliegen wurde §cdeaktiviert§7!\nAlice: PlotTest 10.0 70.0 -5.0, SURVIVAL, health 20.0, food 20, flight false");
    }

    @Test
    void clearChatEmptiesEveryChat() throws Exception {
        String out = run("perm Alice system.clearchat", "Alice /clearchat");
        for (String name : new String[] {"Alice", "Bob"}) {
            String blank = "[" + name + "]  \n";
            // new char[100] holds 100 NULs, so replacing each one with the blank line builds the
            // 100 single-space messages that must come right before that player's notice.
            assertHas(out, new String(new char[100]).replace("\0", blank) + "[" + name + "] " + SERVER + "§7Der Chat wurde von §aAlice");
        }
    }

    @Test
    void newCommandsRefuse() throws Exception {
        String out = run("Bob /tp Alice", "who Bob", "perm Alice system.heal", "Alice /heal Nobody", "console /fly");
        assertHas(out, "[Bob] " + SERVER + "Dazu hast du keine", BOB + "SURVIVAL", "\nDu bist kein Spieler!",
                "[Alice] " + SERVER + "§7Der Spieler §c Nobody §7ist nicht online.");
    }
}
