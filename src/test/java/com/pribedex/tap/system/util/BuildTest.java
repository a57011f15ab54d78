package com.pribedex.tap.system.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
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
            System.setSecurityManager(null);
        }
    }

    @Test(timeout = 30000)
    public void everyLineACleartoolCommandPrintsIsReturnedAfterALongErrorMessage() throws Exception {
        File script = Files.createTempFile("cleartool", ".sh").toFile();
        Files.write(script.toPath(), "head -c 100000 /dev/zero | tr '\\0' e >&2\nyes y | head -n 100000\n".getBytes());
        Method clearTool = Build.class.getDeclaredMethod("clearTool", String.class);
        clearTool.setAccessible(true);
        List lines = (List) clearTool.invoke(null, "sh " + script.getPath());
        assertEquals(100000, lines.size());
    }
}
