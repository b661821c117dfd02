/*
 * Drives the plugin end to end through the stub server. Each test feeds console lines as standard
 * input, captures standard output, and reads back the saved config.yml. run builds a fresh plugins
 * folder under target, calls Server.main on it, and returns the console text followed by the
 * config text. endsWith checks therefore inspect the saved file, while contains checks inspect the
 * messages.
 */
package com.melveno.me;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class StatsTest {
    /**
     * Header of each stats message sent to player A, because the stub prints every message after
     * the sender's name in brackets.
     */
    private final String prefix = "[A] §6Stats §8| §3";

    // Runs lines, edit as config.yml, rest; returns output + config.yml.
    private String run(String lines, String edit, String rest) throws Exception {
        // Server.main receives this folder's parent as its plugins folder, so the plugin's config
        // is expected at this path.
        File config = new File(Files.createTempDirectory(Paths.get("target"), "plugins").toFile(), "Stats/config.yml");
        // The reader reaches this stream only after it has used up lines. Its first read writes
        // edit over the config and returns end of stream, so the file changes between the two
        // batches and only commands in rest can see the change.
        InputStream hook = new InputStream() {
            public int read() throws IOException {
                if (edit != null) {
                    Files.write(config.toPath(), edit.getBytes());
                }
                return -1;
            }
        };
        System.setIn(new SequenceInputStream(new ByteArrayInputStream(lines.getBytes()),
                new SequenceInputStream(hook, new ByteArrayInputStream(rest.getBytes()))));
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[] {config.getParentFile().getParent()});
        System.setOut(console);
        // Console text comes first, so endsWith assertions match the tail of the saved config.
        return out.toString("UTF-8") + new String(Files.readAllBytes(config.toPath()));
    }

    @Test
    public void startShowsBannerAndStopWritesConfig() throws Exception {
        String out = run("", "", "stop\n");
        assertTrue(out.contains("Records =============>\nPlugin Made By Kavel\nYou are using Version 1.0\n<"));
        assertTrue(out.endsWith(">\ndefault_kills: '0'\n"));
    }

    @Test
    public void joinAddsNewPlayersOnly() throws Exception {
        // The second join A must not reset A, whose single death from the killerless death line
        // has to survive.
        assertTrue(run("join A\ndeath A\njoin A\njoin B\n", null, "")
                .endsWith("A:\n    kills: 0\n    deaths: 1\n  B:\n    kills: 0\n    deaths: 0\n"));
    }

    @Test
    public void deathCountsKillAndDeath() throws Exception {
        // death B A means B died and A was the killer, which gives A one kill and sends A a line
        // naming B; death A then adds A's own death.
        String out = run("join A\njoin B\ndeath B A\ndeath A\n", null, "");
        assertTrue(out.contains("[A] §eB\n"));
        assertTrue(out.endsWith("A:\n    kills: 1\n    deaths: 1\n  B:\n    kills: 0\n    deaths: 1\n"));
    }

    @Test
    public void statsAndRecordsShowOwnCounts() throws Exception {
        // A died to B, so A's /stats shows 0 kills and 1 death, while B's /records shows 1 kill.
        String out = run("join A\njoin B\ndeath A B\nA /stats\nB /records\n", null, "");
        assertTrue(out.contains(prefix + "Username: §cA\n" + prefix + "Kills: §c0\n" + prefix + "Deaths: §c1\n"));
        assertTrue(out.contains("[B] §6Stats §8| §3Kills: §c1\n"));
    }

    @Test
    public void statsNameShowsOnlinePlayersOnly() throws Exception {
        // C never joined, so the stub's getPlayer finds nobody; the console may also look up B.
        String out = run("join A\njoin B\ndeath B A\nA /stats B\nA /stats C\nCONSOLE /stats B\n", null, "");
        assertTrue(out.contains(prefix + "Username: §cB\n" + prefix + "Kills: §c0\n" + prefix + "Deaths: §c1\n"));
        assertTrue(out.contains("[A] §cError: Player '§eC§c' is not Online.\n"));
        assertTrue(out.contains("[CONSOLE] §6Stats §8| §3Username: §cB\n"));
    }

    @Test
    public void statsreloadRereadsConfigForOpsOnly() throws Exception {
        // op A runs before the edit and the edit sets A's kills to 7 ahead of rest, so /stats
        // shows 7 only after the reload. B is not an op, so its statsreload is taken as a player
        // name.
        String out = run("join A\njoin B\nop A\n", "stats: {A: {kills: 7}}", "A /stats statsreload\nA /stats\nB /stats statsreload\n");
        assertTrue(out.contains(prefix + "Reload completed!\n" + prefix + "Username: §cA\n" + prefix + "Kills: §c7\n"));
        assertTrue(out.contains("[B] §cError: Player '§estatsreload§c' is not Online.\n"));
    }
}
