/*
 * Opens the named file under the DbMeta path and reads it line by line, handing each line with its
 * reader line number to a ControlLineReader and sorting the returned actions by action code. All
 * reading happens in the constructor, so the getters only hand out the lists it filled.
 */
package com.pribedex.tap.tools.controlfile;

import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * Reads a control file from the DbMeta directory and collects its actions.
 * Only ADD and DELETE actions are stored; each keeps its line number.
 */
public class ControlFileParser {
    private String fileName;
    private ArrayList deleteActionList = null;
    private ArrayList addActionList = null;

    public ControlFileParser(String fileName) throws IOException {

        this.fileName = fileName;

        //Set fully qualified file name.
        String dbMetaDir = DbMetaProperties.getInstance().getDbMetaPath();
        // The path is the DbMeta directory plus the separator plus the name, e.g. /meta and
        // joins.ctl give /meta/joins.ctl.
        File file = new File(dbMetaDir + File.separator + fileName);

        // A missing file throws from the FileReader here, before the try, so there is no reader to
        // close.
        LineNumberReader fileReader = new LineNumberReader(new FileReader(file));

        // read statements from control file
        String line = null;
        deleteActionList = new ArrayList();
        addActionList = new ArrayList();
        try {
            // The first ParseException ends the loop and the constructor then throws, so actions
            // from earlier lines never reach a caller.
            while ((line = fileReader.readLine()) != null) {
                // parse next line from control file
                ControlLineReader clr = new ControlLineReader(line, fileReader.getLineNumber());
                ControlFileAction cfa = clr.parseControlLine();

                // lines that carry no action are returned as null
                if (cfa != null) {
                    // W lines are parsed and validated by the line reader but fall through both
                    // branches and are dropped.
                    if (cfa.getAction().equals("A")) {
                        addActionList.add(cfa);
                    } else if (cfa.getAction().equals("D")) {
                        deleteActionList.add(cfa);
                    }
                }
            }
        } catch (ParseException pe) {
            // The ParseException becomes an IOException whose message shows the line content above
            // a caret line built from the error offset.
            raiseException("An error occured while reading control file {0}. Error details are:\n{1}\n{2}",
                    new Object[]{fileName,
                    pe.getLocalizedMessage(),
                    buildPointerString(pe.getErrorOffset())});
        } finally {
            fileReader.close();
        }
    }

    /**
     * Offset 3 gives three spaces then a caret, so printed under the line text the caret marks the
     * column at fault.
     */
    private String buildPointerString(int offset) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < offset; i++) {
            sb.append(" ");
        }
        sb.append("^");
        return sb.toString();
    }

    /**
     * Always throws; a null args array uses the message text unformatted.
     */
    private void raiseException(String msg, Object[] args) throws IOException {
        if (args == null) {
            throw new IOException(msg);
        } else {
            MessageFormat mf =
                    new MessageFormat(msg);
            throw new IOException(mf.format(args));
        }

    }

    /**
     * Returns the list field itself, not a copy.
     */
    public ArrayList getDeleteActionList() {
        return deleteActionList;
    }

    public int getDeleteActionListSize() {
        return deleteActionList.size();
    }

    public ControlFileAction getDeleteAction(int index) {
        return (ControlFileAction) deleteActionList.get(index);
    }

    public ArrayList getAddActionList() {
        return addActionList;
    }

    public int getAddActionListSize() {
        return addActionList.size();
    }

    public ControlFileAction getAddAction(int index) {
        return (ControlFileAction) addActionList.get(index);
    }
}
