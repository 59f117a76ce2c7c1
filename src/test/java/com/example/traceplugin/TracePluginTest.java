/*
 * Runs the trail plug-in end to end by feeding console scripts to Server.main and matching the
 * printed text. Runs within one test share the temporary folder, so a later run reads the
 * colors.yml an earlier one saved, and saveColor rewrites that file between runs.
 */
package com.example.traceplugin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Types console lines into the stand-in server, which loads the plug-in that plugin.yml names.
public class TracePluginTest {
    /**
     * JUnit gives each test a fresh folder, so saved colors never carry over from one test to
     * another.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private String run(String console) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(console.getBytes()));
        System.setOut(new PrintStream(printed));
        Server.main(new String[] {plugins.getRoot().getPath()});
        System.setOut(out);
        return printed.toString();
    }

    // Saves another color name and returns the one that was saved.
    private String saveColor(String name) throws IOException {
        var colors = plugins.getRoot().toPath().resolve("TracePlugin/colors.yml");
        String saved = Files.readString(colors);
        Files.writeString(colors, saved.replaceAll(": \\w+", ": " + name));
        // Example: a file holding key: LIME becomes key: RED, and LIME is returned; with several
        // entries, the old names come back joined.
        return saved.replaceAll("[^:]*: (\\w+)\\W*", "$1");
    }

    @Test
    public void firstJoinIsToldAndSavedAndARejoinUsesTheSavedColor() throws Exception {
        String printed = run("join alice\n");
        String told = "(?s).*to alice: \u00a77\\[TracePlugin] Your trail color is \u00a7.";
        // The join message must end with the color code character followed by the name of the
        // saved color.
        assertTrue(printed, printed.matches(told + saveColor("RED") + "\n.*"));
        String walk = "join alice\nhurt alice\nwalk alice 0.3 0.1\ntick 2\n";
        printed = run(walk);
        assertFalse(printed.contains("to alice"));
        // With RED saved, a rejoin prints no message and red dust of size 1.5.
        assertTrue(printed.contains("Color[red=255, green=0, blue=0], size=1.5"));
        saveColor("purple");
        // The test expects a name the plug-in doesn't know to give white.
        assertTrue(run(walk).contains("Color[red=255, green=255, blue=255]"));
    }

    @Test
    public void trailLasts400TicksFromTheLatestHitAndOnlyWhileMoving() throws Exception {
        String printed = run("join alice\nhurt alice\nwalk alice 0.3 0.1\ntick 5\nwalk alice 0 0\ntick 500\n"
                + "walk alice 0.3 0.1\ntick 10\n");
        // All 400 bursts are expected at one spot, with five particles each.
        assertEquals(400, printed.split("DUST x5 at 0.30 63.90 0.10 ").length - 1);
        assertEquals(400, printed.split("DUST").length - 1);
        printed = run("join dana\nhurt dana\ntick 300\nhurt dana\ntick 150\nwalk dana 0.2 0\ntick 5\n"
                + "walk dana 0 0\ntick 500\n");
        // Two hits 300 ticks apart still give 400 bursts in all.
        assertEquals(400, printed.split("DUST").length - 1);
    }
}
