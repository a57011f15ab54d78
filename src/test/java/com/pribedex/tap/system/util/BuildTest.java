/*
 * Drives Build's private methods by reflection against small Ant build files and shell scripts
 * written to temporary files. Build keeps its configuration in static fields, so each test assigns
 * the fields it relies on before the call. The tests that run a target invoke preventExit first
 * and remove the JVM security manager afterwards.
 */
package com.pribedex.tap.system.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class BuildTest {

    @Test
    public void failingTargetIsReportedAsFailed() throws Exception {
        File buildFile = Files.createTempFile("build", ".xml").toFile();
        Files.write(buildFile.toPath(), "<project><target name=\"broken\"><fail message=\"broken\"/></target></project>".getBytes());
        Build.buildFileName = buildFile.getPath();
        Method preventExit = Build.class.getDeclaredMethod("preventExit");
        Method execute = Build.class.getDeclaredMethod("execute", String.class, boolean.class);
        preventExit.setAccessible(true);
        execute.setAccessible(true);
        preventExit.invoke(null);
        try {
            assertEquals(Boolean.FALSE, execute.invoke(null, "broken", false));
        } finally {
            // Clears whatever security manager is then installed, even when the call throws, so
            // later tests run without it.
            System.setSecurityManager(null);
        }
    }

    @Test
    public void aCheckInMadeWhileATargetRunsIsLaterThanTheLastBuildTime() throws Exception {
        File checkIn = Files.createTempFile("checkin", ".java").toFile();
        File buildFile = Files.createTempFile("build", ".xml").toFile();
        // The target sleeps a second, touches the check-in file, then sleeps again, so the touch
        // lands about one second after the target starts and one second before it ends. The
        // assertion holds only if lastBuildDate is no later than the touch.
        Files.write(buildFile.toPath(), ("<project><target name=\"long\"><sleep seconds=\"1\"/><touch file=\""
                + checkIn.getPath() + "\"/><sleep seconds=\"1\"/></target></project>").getBytes());
        Build.buildFileName = buildFile.getPath();
        Build.buildPropertiesFileName = Files.createTempFile("build", ".properties").toString();
        Build.buildProperties.setProperty(Build.ANT_OUTPUT_FILE, Files.createTempFile("ant", ".log").toString());
        // A fresh list, so target names left by an earlier test cannot remain.
        Build.targets = Collections.synchronizedList(new ArrayList());
        Build.targets.add("long");
        Method preventExit = Build.class.getDeclaredMethod("preventExit");
        Method doTarget = Build.class.getDeclaredMethod("doTarget");
        preventExit.setAccessible(true);
        doTarget.setAccessible(true);
        preventExit.invoke(null);
        try {
            doTarget.invoke(null);
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(Build.lastBuildDate,
                checkIn.lastModified() > Build.clearToolDateFormat.parse(Build.lastBuildDate).getTime());
    }

    @Test(timeout = 30000)
    public void everyLineACleartoolCommandPrintsIsReturnedAfterALongErrorMessage() throws Exception {
        File script = Files.createTempFile("cleartool", ".sh").toFile();
        // Writes 100000 bytes with no newline to standard error, then 100000 lines of y to
        // standard output. Only the 100000 output lines are expected back, and the 30 s timeout
        // turns a hang while reading into a failure.
        Files.write(script.toPath(), "head -c 100000 /dev/zero | tr '\\0' e >&2\nyes y | head -n 100000\n".getBytes());
        Method clearTool = Build.class.getDeclaredMethod("clearTool", String.class);
        clearTool.setAccessible(true);
        List lines = (List) clearTool.invoke(null, "sh " + script.getPath());
        assertEquals(100000, lines.size());
    }
}
