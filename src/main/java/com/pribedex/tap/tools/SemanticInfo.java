/*
 * Assigns semantic properties to the tables and columns of a database metadata model by an
 * iterative, naive-Bayes style estimate driven by a properties file. FindSemanticProperties reads
 * that file into parallel arrays of table and column properties, exclusion groups and conditional
 * probabilities. It flattens all schemas into indexed lists of tables and columns, and the joins
 * into one-side and many-side index pairs. It seeds per-table and per-column probabilities from
 * priors, existing semantics, names, types, statistics and row counts, then repeatedly fixes the
 * single most probable undecided property until none reaches the threshold. Role properties are
 * tagged onto the metadata objects through the manager's factory, and invalid configuration ends
 * the process.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.ISemantic;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Holds only the role file path and the debug level given at construction. All working state lives
 * in local arrays of FindSemanticProperties, so nothing but the semantics it tags onto the
 * metadata carries over between calls.
 */
public class SemanticInfo {
    //  If the most probable undecided table (column) property has a probability
    //  of at least PROBTHRESH, it gets assigned; otherwise assignment stops.

    protected final double PROBTHRESH = .3;

    /**
     * Verbosity. Above 2 it prints each table assignment and the pass-2 probability grid; above 3
     * it also prints start messages, fact counts and column assignments.
     */
    private int nDebugLevel = 0;
    /**
     * Path of the role properties file. An empty string makes FindSemanticProperties print a
     * message and return without doing any work.
     */
    private String strRoleFileName = "";

    /**
     * Package-private, so instances can only be created from within this package. The file is not
     * read until FindSemanticProperties runs.
     */
    SemanticInfo(String strRoleFile, int nDebug) {
        strRoleFileName = strRoleFile;
        nDebugLevel = nDebug;
    }

    /**
     * Returns silently when the manager or its metadata is null, and returns with a message when
     * the file name is empty or the file does not exist. Once the file is being read, any
     * exception or configuration error prints a message and ends the JVM through System.exit(1)
     * instead of returning.
     */
    public void FindSemanticProperties(IDbMetaMgr objDBMetaMgr) {

        File objRoleFile = null;
        String strFileKey = "";
        String strFileValue = "";
        ISchema objSchema = null;
        IDbTable objTable = null;
        IDbColumn objColumn = null;
        ISemantic objRole = null;
        ITableJoin objTblJoin = null;
        IDbMeta objDBMeta;

        if (objDBMetaMgr == null) return;
        objDBMeta = objDBMetaMgr.getDbMeta();
        if (objDBMeta == null) return;

        if (nDebugLevel > 3) System.out.println(DbMetaUtil.now() + " Finding semantic properties.");

        if (strRoleFileName.length() == 0) {
            System.out.println(DbMetaUtil.now() + " You must provide a semantic properties description file.");
            return;
        }

        objRoleFile = new File(strRoleFileName);
        if (objRoleFile.exists() == false) {
            System.out.println(DbMetaUtil.now() + " Semantic property file " + strRoleFileName + " not found.");
            return;
        }
        try {
            FileInputStream in = new FileInputStream(objRoleFile);
            Properties prop = new Properties();
            // Properties is a Hashtable, so its keys enumerate in no defined order. The property
            // arrays built below follow that order, and it decides which of two equally probable
            // candidates wins later; each key appears only once.
            prop.load(in);
            in.close();

            if (nDebugLevel > 3) System.out.println(DbMetaUtil.now() + " There are " + prop.size() + " facts in the role model.");

            //  Count the properties and create the property name and probability arrays.
            //  The properties are put into arrays instead of left in properties to permit faster processing.

            int tpcnt = 0;  // table property count
            int cpcnt = 0;  // column property count
            int excnt = 0;  // exclusion count
            // This first scan only counts entries by value prefix so the arrays can be sized. Its
            // prefix tests must stay identical to those in the fill loop below, or that loop's
            // indexes would run past the array ends.
            Enumeration keys = prop.keys();
            while (keys.hasMoreElements()) {
                strFileKey = (String) keys.nextElement();
                strFileValue = prop.getProperty(strFileKey);

                if (strFileValue.indexOf("table") == 0) ++tpcnt;
                if (strFileValue.indexOf("column") == 0) ++cpcnt;
                if (strFileValue.indexOf("excl") == 0) ++excnt;
            }
            // Printed at every debug level, unlike the other progress messages.
            System.out.println(DbMetaUtil.now() + " " + tpcnt + " table properties, and " + cpcnt + " column properties.");

            String[] strTableProperty = new String[tpcnt];
            boolean[] strTableRole = new boolean[tpcnt];  // table property is role
            boolean[] strTableMultiplicity = new boolean[tpcnt];  // table property is multiple.
            double[] strTablePriority = new double[tpcnt];

            String[] strColumnProperty = new String[cpcnt];
            boolean[] strColumnRole = new boolean[cpcnt];
            boolean[] strColumnMultiplicity = new boolean[cpcnt];
            double[] strColumnPriority = new double[cpcnt];

            int nColumnIndex = 0;
            int nTableIndex = 0;
            Enumeration keys1 = prop.keys();
            while (keys1.hasMoreElements()) {
                strFileKey = (String) keys1.nextElement();
                strFileValue = prop.getProperty(strFileKey);

                // The value is parsed as a leading word, optional flags and a priority after the
                // last comma; role and mult are detected anywhere after position 0. For example,
                // table,role,mult,.05 gives role true, multiple true and priority .05. A value
                // without a comma is parsed whole, so Double.parseDouble throws and the catch
                // block exits.
                if (strFileValue.indexOf("table") == 0) {
                    strTableProperty[nTableIndex] = strFileKey;
                    strTableRole[nTableIndex] = strFileValue.indexOf("role") > 0;
                    strTableMultiplicity[nTableIndex] = strFileValue.indexOf("mult") > 0;
                    String d = strFileValue.substring(strFileValue.lastIndexOf(",") + 1, strFileValue.length());
                    strTablePriority[nTableIndex] = Double.parseDouble(d);
                    ++nTableIndex;
                }

                if (strFileValue.indexOf("column") == 0) {
                    strColumnProperty[nColumnIndex] = strFileKey;
                    strColumnRole[nColumnIndex] = strFileValue.indexOf("role") > 0;
                    strColumnMultiplicity[nColumnIndex] = strFileValue.indexOf("mult") > 0;
                    String d = strFileValue.substring(strFileValue.lastIndexOf(",") + 1, strFileValue.length());
                    strColumnPriority[nColumnIndex] = Double.parseDouble(d);
                    ++nColumnIndex;
                }
            }
            //  Find exclusion rules, convert these and look up their property arrays.

            boolean[] istabexcl = new boolean[excnt];
            int[][] excl = new int[excnt][];
            int[] exof = new int[excnt];

            int eno = 0;
            Enumeration keys2 = prop.keys();
            while (keys2.hasMoreElements()) {
                strFileKey = (String) keys2.nextElement();
                strFileValue = prop.getProperty(strFileKey);

                if (strFileValue.indexOf("excl") == 0) {
                    // An exclusion lists its member property names joined by | in the key, such as
                    // a|b|c, with a value that starts with excl. excl[eno] receives each member's
                    // index in the table or column arrays, in key order.
                    StringTokenizer st = new StringTokenizer(strFileKey, "|");
                    int cnt = st.countTokens();
                    String[] tok = new String[cnt];

                    excl[eno] = new int[cnt];
                    int ii = 0;
                    while (st.hasMoreTokens()) {
                        tok[ii] = st.nextToken();
                        ii = ii + 1;
                    }
                    //  Find the property type for exclusion,

                    int col = -1;
                    int tab = -1;
                    // The first member decides whether the group is a table or a column exclusion.
                    // Every later member is looked up in that same namespace, and any unknown name
                    // exits.
                    for (int i = 0; i < cpcnt; ++i)
                        if (strColumnProperty[i].equals(tok[0])) {
                            col = i;
                        }
                    for (int i = 0; i < tpcnt; ++i)
                        if (strTableProperty[i].equals(tok[0])) {
                            tab = i;
                        }

                    if ((col < 0) && (tab < 0)) {
                        System.out.println(DbMetaUtil.now() + " Error:  Invalid property " + tok[0]);
                        System.out.println(DbMetaUtil.now() + " In exclusion \"" + strFileKey + "\"");
                        System.exit(1);
                    }

                    // When the first name exists both as a table and as a column property, the
                    // group counts as a table exclusion. The table lookups also run after the
                    // column ones, so their indexes overwrite.
                    if (tab >= 0) {
                        istabexcl[eno] = true;
                    } else {
                        istabexcl[eno] = false;
                    }

                    for (int i = 0; i < cnt; ++i) {
                        excl[eno][i] = -1;

                        if (col >= 0) for (int j = 0; j < cpcnt; ++j)
                            if (strColumnProperty[j].equals(tok[i]))
                                excl[eno][i] = j;

                        if (tab >= 0) for (int j = 0; j < tpcnt; ++j)
                            if (strTableProperty[j].equals(tok[i]))
                                excl[eno][i] = j;

                        if (excl[eno][i] < 0) {
                            System.out.println(DbMetaUtil.now() + " Error:  Invalid property " + tok[i]);
                            System.out.println(DbMetaUtil.now() + " In exclusion \"" + strFileKey + "\"");
                            System.exit(1);
                        }
                    }
                    //  Check for an optional condition property after a comma on the exclusion rule.

                    exof[eno] = -1;
                    int cpos = strFileValue.indexOf(",");
                    if (cpos > 0) {
                        String sexof = strFileValue.substring(cpos + 1, strFileValue.length()).trim();
                        if (col >= 0) for (int j = 0; j < cpcnt; ++j)
                            if (strColumnProperty[j].equals(sexof)) {
                                exof[eno] = j;
                            }
                        if (tab >= 0) for (int j = 0; j < tpcnt; ++j)
                            if (strTableProperty[j].equals(sexof)) {
                                exof[eno] = j;
                            }
                        if (exof[eno] < 0) {
                            System.out.println(DbMetaUtil.now() + " Error:  Invalid exclusion property " + sexof + ".");
                            System.exit(1);
                        }
                    }
                    ++eno;
                }
            }
            //  Create the arrays of tables and columns.

            Vector tblen = new Vector();
            int tabcnt = 0;
            for (int i = 0; i < objDBMeta.getSchemas().size(); ++i) {
                objSchema = (ISchema) objDBMeta.getSchemas().get(i);
                for (int j = 0; j < objSchema.getDbTables().size(); ++j) {
                    objTable = (IDbTable) objSchema.getDbTables().get(j);
                    tblen.add(objTable);
                }
            }
            tabcnt = tblen.size();

            // colen[i] holds the columns of tblen entry i, so this nested walk must visit schemas
            // and tables in the same order as the loop above.
            Vector[] colen = new Vector[tabcnt];
            for (int i = 0; i < tabcnt; ++i) colen[i] = new Vector();
            int tabidx = 0;  // position of the table in tblen
            for (int i = 0; i < objDBMeta.getSchemas().size(); ++i) {
                objSchema = (ISchema) objDBMeta.getSchemas().get(i);
                for (int j = 0; j < objSchema.getDbTables().size(); ++j) {
                    objTable = (IDbTable) objSchema.getDbTables().get(j);
                    for (int k = 0; k < objTable.getDbColumns().size(); ++k) {
                        objColumn = (IDbColumn) objTable.getDbColumns().get(k);
                        colen[tabidx].add(objColumn);
                    }
                    ++tabidx;
                }
            }
            Vector lnks = new Vector();
            for (int i = 0; i < objDBMetaMgr.getDbMeta().getTableJoins().size(); ++i) {
                objTblJoin = (ITableJoin) objDBMeta.getTableJoins().get(i);
                lnks.add(objTblJoin);
            }
            int lnkcnt = lnks.size();

            //  Determine the tables on the one side and the many side of each join, if any.
            int[] join1 = new int[lnkcnt];
            int[] joinm = new int[lnkcnt];

            for (int i = 0; i < lnkcnt; ++i) {
                String lname = "";
                String rname = "";

                objTblJoin = (ITableJoin) lnks.get(i);

                join1[i] = -1;
                joinm[i] = -1;

                // The joined tables are looked up by id through the manager; a table that is not
                // found leaves its name empty.
                objTable = objDBMetaMgr.getDbTable(objTblJoin.getLeftTableId());
                if (objTable != null) lname = objTable.getTableName().toUpperCase();
                objTable = objDBMetaMgr.getDbTable(objTblJoin.getRightTableId());
                if (objTable != null) rname = objTable.getTableName().toUpperCase();

                // Multiplicities are compared as strings, and only the literal "1" marks a one
                // side.
                String lmult = objTblJoin.getLeftMultiple().toString();
                String rmult = objTblJoin.getRightMultiple().toString();

                if (lname == null || rname == null || lmult == null || rmult == null) continue;

                //  Put the "1" side on the left.

                if (rmult.equals("1")) {
                    String s = rmult;
                    rmult = lmult;
                    lmult = s;
                    s = lname;
                    lname = rname;
                    rname = s;
                }
                //  Only direct 1:m relations are recorded.
                if (lmult.equals("1")) {
                    int j1 = -1;
                    int jm = -1;
                    // Join names come from getTableName but are matched against table labels, both
                    // uppercased. When labels repeat, the last matching table wins.
                    for (int j = 0; j < tabcnt; ++j) {
                        objTable = (IDbTable) tblen.get(j);
                        String name = objTable.getLabel() == null ? null : objTable.getLabel().toUpperCase();
                        if (name != null) {
                            if (name.equals(lname)) j1 = j;
                            if (name.equals(rname)) jm = j;
                        }
                    }
                    // Both ends must resolve, otherwise neither index is recorded. Later code can
                    // therefore test either side alone for >= 0.
                    if (j1 < 0) jm = -1;
                    if (jm < 0) j1 = -1;
                    join1[i] = j1;
                    joinm[i] = jm;
                }
            }
            //  Load the priors for semantic properties as the default conditionals.

            double[][] tpost = new double[tpcnt][tpcnt];
            double[][] cpost = new double[cpcnt][cpcnt];

            for (int i = 0; i < tpcnt; ++i)
                for (int j = 0; j < tpcnt; ++j) tpost[i][j] = strTablePriority[i];
            for (int i = 0; i < cpcnt; ++i)
                for (int j = 0; j < cpcnt; ++j) cpost[i][j] = strColumnPriority[i];

            // A property given itself is certain, so the diagonal is 1.
            for (int i = 0; i < tpcnt; ++i) tpost[i][i] = 1.;
            for (int i = 0; i < cpcnt; ++i) cpost[i][i] = 1.;

            //  Zero the conditionals of mutually exclusive properties.

            for (int k = 0; k < excnt; ++k) {
                int cnt = excl[k].length;

                if (istabexcl[k]) {
                    for (int i = 0; i < cnt; ++i)
                        for (int j = 0; j < cnt; ++j)
                            if (i != j) {
                                tpost[excl[k][i]][excl[k][j]] = 0.;
                            }
                } else {
                    for (int i = 0; i < cnt; ++i)
                        for (int j = 0; j < cnt; ++j)
                            if (i != j) {
                                cpost[excl[k][i]][excl[k][j]] = 0.;
                            }
                }
            }

            //  Load the conditional probabilities given as "lhs|rhs" keys.

            Enumeration keys3 = prop.keys();
            while (keys3.hasMoreElements()) {
                String key = (String) keys3.nextElement();
                String val = prop.getProperty(key);
                if (val.indexOf("excl") == 0) continue;
                int ibar;
                // A key such as a|b with a numeric value sets the probability of a given b.
                // Exclusion keys also contain | but were skipped just above. Both names must be
                // table properties or both column properties, else the method exits.
                if ((ibar = key.indexOf("|")) > 0) {
                    String lhs = key.substring(0, ibar).trim();
                    String rhs = key.substring(ibar + 1, key.length());
                    int ilhs = -1;
                    int irhs = -1;
                    for (int i = 0; i < tpcnt; ++i) {
                        if (lhs.equals(strTableProperty[i])) ilhs = i;
                        if (rhs.equals(strTableProperty[i])) irhs = i;
                    }
                    boolean bad = false;
                    // Table names are tried first, and column names are searched only when neither
                    // side matched a table property. A mix of one table and one column property is
                    // therefore reported as bad.
                    if (ilhs < 0) {
                        if (irhs < 0) {
                            for (int i = 0; i < cpcnt; ++i) {
                                if (lhs.equals(strColumnProperty[i])) ilhs = i;
                                if (rhs.equals(strColumnProperty[i])) irhs = i;

                            }
                            if ((ilhs >= 0) && (irhs >= 0)) {
                                cpost[ilhs][irhs] = Double.parseDouble(val);
                                // The reverse conditional follows from Bayes' rule: P(b given a) =
                                // P(a given b) times P(b) / P(a). With priors .2 for a and .1 for
                                // b and a value of .5, it is .5 x .1 / .2 = .25. A result above 1
                                // means the value and the priors cannot both hold, so the method
                                // exits.
                                cpost[irhs][ilhs] = cpost[ilhs][irhs] * strColumnPriority[irhs] / strColumnPriority[ilhs];
                                if (cpost[irhs][ilhs] > 1.) {
                                    System.out.println(DbMetaUtil.now() + " Error:  Inconsistent post " + key + "=" + val);
                                    System.exit(1);
                                }
                            } else bad = true;
                        } else bad = true;
                    } else if (irhs < 0) bad = true;
                    else {
                        tpost[ilhs][irhs] = Double.parseDouble(val);
                        tpost[irhs][ilhs] = tpost[ilhs][irhs] * strTablePriority[irhs] / strTablePriority[ilhs];
                        if (tpost[irhs][ilhs] > 1.) {
                            System.out.println(DbMetaUtil.now() + " Post inconsistent with priors:");
                            System.out.println(DbMetaUtil.now() + " " + key + "=" + val);
                            System.exit(1);
                        }
                    }
                    if (bad) {
                        System.out.println(DbMetaUtil.now() + " Bad cond prob: " + key + "=" + val);
                        System.exit(1);
                    }
                }
            }

            //  The initial table and column probabilities are taken as the priors.

            double[][] tp = new double[tabcnt][tpcnt];
            double[][][] cp = new double[tabcnt][][];
            for (int i = 0; i < tabcnt; ++i) {
                for (int j = 0; j < tpcnt; ++j) tp[i][j] = strTablePriority[j];
                int colcnt = colen[i].size();
                cp[i] = new double[colcnt][cpcnt];
                for (int j = 0; j < colcnt; ++j)
                    for (int k = 0; k < cpcnt; ++k) cp[i][j][k] = strColumnPriority[k];
            }

            //  Apply semantic roles, overriding natural priors with 1.

            for (int i = 0; i < tabcnt; ++i) {
                objTable = (IDbTable) tblen.get(i);

                for (int j = 0; j < tpcnt; ++j)
                    for (int k = 0; k < objTable.getSemantics().size(); ++k) {
                        objRole = (ISemantic) objTable.getSemantics().get(k);
                        if (strTableRole[j] && strTableProperty[j].equalsIgnoreCase(objRole.getName()))
                            tp[i][j] = 1.;
                    }
            }
            // Same for columns, but here the property name is uppercased and compared exactly. The
            // stored semantic name must therefore be in upper case to match.
            for (int i = 0; i < tabcnt; ++i) {
                int colcnt = colen[i].size();

                for (int j = 0; j < colcnt; ++j) {
                    objColumn = (IDbColumn) colen[i].get(j);

                    for (int k = 0; k < cpcnt; ++k)
                        for (int m = 0; m < objColumn.getSemantics().size(); ++m) {
                            objRole = (ISemantic) objColumn.getSemantics().get(m);
                            if (strColumnRole[k] && strColumnProperty[k].toUpperCase().equals(objRole.getName()))
                                cp[i][j][k] = 1.;
                        }
                }
            }

            //  Check for table name "contains" and "is" properties.

            boolean[] tpisbi = new boolean[tpcnt];  //  Bi property- can't be determined from Bayesian additions.
            for (int i = 0; i < tpcnt; ++i) tpisbi[i] = false;
            boolean[] cpisbi = new boolean[cpcnt];
            for (int i = 0; i < cpcnt; ++i) cpisbi[i] = false;

            for (int i = 0; i < tpcnt; ++i) {
                boolean istncont = false;
                boolean istnis = false;
                String srch = "";
                // A name like tn.contains.hist sets 1 for every table whose uppercased, trimmed
                // label contains HIST, such as ORDER_HIST, and 0 for every other table; tn.is.
                // requires equality instead. Tables with a null or empty label keep their prior.
                if (strTableProperty[i].indexOf("tn.contains.") == 0) {
                    istncont = true;
                    srch = strTableProperty[i].substring(12, strTableProperty[i].length());
                }
                if (strTableProperty[i].indexOf("tn.is.") == 0) {
                    istnis = true;
                    srch = strTableProperty[i].substring(6, strTableProperty[i].length());
                }

                if (istncont | istnis) {
                    tpisbi[i] = true;
                    srch = srch.toUpperCase().trim();
                    for (int j = 0; j < tabcnt; ++j) {
                        objTable = (IDbTable) tblen.get(j);
                        String tname = objTable.getLabel();

                        if (tname != null && !tname.equals("")) {
                            tname = tname.toUpperCase().trim();

                            if (istncont) {
                                if (tname.indexOf(srch) >= 0)
                                    tp[j][i] = 1.;
                                else tp[j][i] = 0.;
                            }
                            if (istnis) {
                                if (tname.equals(srch))
                                    tp[j][i] = 1.;
                                else tp[j][i] = 0.;
                            }
                        }
                    }
                }
            }

            //  Check for column name "contains" and "is" properties.

            for (int i = 0; i < cpcnt; ++i) {
                boolean iscncont = false;
                boolean iscnis = false;

                String srch = "";
                // Column counterpart: cn.contains. and cn.is. are matched against column labels.
                // The prefix lengths 12 and 6 are cut off to get the search text.
                if (strColumnProperty[i].indexOf("cn.contains.") == 0) {
                    iscncont = true;
                    srch = strColumnProperty[i].substring(12, strColumnProperty[i].length());
                }

                if (strColumnProperty[i].indexOf("cn.is.") == 0) {
                    iscnis = true;
                    srch = strColumnProperty[i].substring(6, strColumnProperty[i].length());
                }
                if (iscncont | iscnis) {
                    cpisbi[i] = true;
                    srch = srch.toUpperCase().trim();
                    for (int j = 0; j < tabcnt; ++j) {
                        for (int k = 0; k < colen[j].size(); ++k) {
                            objColumn = (IDbColumn) colen[j].get(k);
                            String cname = objColumn.getLabel();
                            if (cname != null && !cname.equals("")) {
                                cname = cname.toUpperCase().trim();

                                if (iscncont) {
                                    if (cname.indexOf(srch) >= 0)
                                        cp[j][k][i] = 1.;
                                    else cp[j][k][i] = 0.;
                                }
                                if (iscnis) {
                                    if (cname.equals(srch))
                                        cp[j][k][i] = 1.;
                                    else cp[j][k][i] = 0.;
                                }
                            }
                        }
                    }
                }
            }

            //  Set columns that are of character, decimal, integer, decimal[x,2] and date type.

            int idec = -1;
            int ichar = -1;
            int iint = -1;
            int idecx2 = -1;
            int idate = -1;
            boolean icharx = false;
            // Only properties named exactly dec, char, int, dec.x.2 or date, or starting with
            // char> or char<, are driven by the string from getType, which is compared
            // case-sensitively.
            for (int i = 0; i < cpcnt; ++i) {
                if (strColumnProperty[i].equals("dec")) {
                    cpisbi[i] = true;
                    idec = i;
                }
                if (strColumnProperty[i].equals("char")) {
                    cpisbi[i] = true;
                    ichar = i;
                }
                if (strColumnProperty[i].equals("int")) {
                    cpisbi[i] = true;
                    iint = i;
                }
                if (strColumnProperty[i].equals("dec.x.2")) {
                    cpisbi[i] = true;
                    idecx2 = i;
                }
                if (strColumnProperty[i].equals("date")) {
                    cpisbi[i] = true;
                    idate = i;
                }
                if (strColumnProperty[i].indexOf("char>") == 0 || strColumnProperty[i].indexOf("char<") == 0) {
                    cpisbi[i] = true;
                    icharx = true;
                }
            }
            if (icharx || idec >= 0 || ichar >= 0 || iint >= 0 || idecx2 >= 0 || idate >= 0) {
                for (int i = 0; i < tabcnt; ++i)
                    for (int j = 0; j < colen[i].size(); ++j) {
                        objColumn = (IDbColumn) colen[i].get(j);
                        String typ = objColumn.getType();
                        // Columns with a null or empty type keep the priors for all of these
                        // properties.
                        if (typ != null && !typ.equals("")) {
                            if (idec >= 0) {
                                if (typ.equals("dec")) cp[i][j][idec] = 1.;
                                else cp[i][j][idec] = 0.;
                            }
                            if (ichar >= 0) {
                                if (typ.equals("char")) cp[i][j][ichar] = 1.;
                                else cp[i][j][ichar] = 0.;
                            }
                            if (iint >= 0) {
                                if (typ.equals("int")) cp[i][j][iint] = 1.;
                                else cp[i][j][iint] = 0.;
                            }
                            // dec.x.2 needs a dec column with exactly two fraction digits: a
                            // column with 2 gets 1, one with 4 gets 0, and a non-dec column gets
                            // 0.
                            if (idecx2 >= 0) {
                                if (typ.equals("dec")) {
                                    objColumn = (IDbColumn) colen[i].get(j);
                                    if (objColumn.getFracdigits() == 2) cp[i][j][idecx2] = 1.;
                                    else cp[i][j][idecx2] = 0.;
                                } else cp[i][j][idecx2] = 0.;
                            }
                            if (idate >= 0) {
                                if (typ.equals("date")) cp[i][j][idate] = 1.;
                                else cp[i][j][idate] = 0.;
                            }

                            if (icharx) {
                                // char>N and char<N compare the length of char columns with N,
                                // parsed from the property name. char>10 gives 1 for length 20 and
                                // 0 for length 10. Non-char columns get 0, while a char column of
                                // length 0 leaves the property as it was.
                                int len = -1;  // character length, -1 for non-char columns
                                if (typ.equals("char")) {
                                    len = 0;
                                    objColumn = (IDbColumn) colen[i].get(j);
                                    len = objColumn.getColumnLength();
                                }
                                for (int k = 0; k < cpcnt; ++k) {
                                    boolean gtprop = (strColumnProperty[k].indexOf("char>") == 0);
                                    boolean ltprop = (strColumnProperty[k].indexOf("char<") == 0);
                                    if (gtprop | ltprop) {
                                        if (len < 0) cp[i][j][k] = 0.;
                                        if (len > 0) {
                                            String sx = strColumnProperty[k].substring(5, strColumnProperty[k].length());
                                            int x = Integer.parseInt(sx);
                                            if (gtprop) if (len > x) cp[i][j][k] = 1.;
                                            else cp[i][j][k] = 0.;
                                            if (ltprop) if (len < x) cp[i][j][k] = 1.;
                                            else cp[i][j][k] = 0.;
                                        }
                                    }
                                }
                            }
                        }
                    }
            }

            //  Few distinct values vs many.

            int imanydis = -1;
            int ifewdis = -1;
            boolean idisx = false;
            for (int i = 0; i < cpcnt; ++i) {
                if (strColumnProperty[i].equals("many.distinct")) {
                    cpisbi[i] = true;
                    imanydis = i;
                }
                if (strColumnProperty[i].equals("few.distinct")) {
                    cpisbi[i] = true;
                    ifewdis = i;
                }
                if (strColumnProperty[i].indexOf("distinct>") == 0 || strColumnProperty[i].indexOf("distinct<") == 0) {
                    cpisbi[i] = true;
                    idisx = true;
                }
            }

            if (ifewdis >= 0 || imanydis >= 0 || idisx) {
                for (int i = 0; i < tabcnt; ++i) { // table loop
                    int colcnt = colen[i].size();
                    double[] dis = new double[colcnt];

                    //  Pull in the column statistics for the whole table.
                    int hasdis = 0;
                    for (int j = 0; j < colcnt; ++j) {
                        dis[j] = -1.;
                        objColumn = (IDbColumn) colen[i].get(j);
                        ++hasdis;
                        dis[j] = objColumn.getNumRowsFromColStats();
                    }

                    if (hasdis > 2) {
                        for (int j = 0; j < colcnt; ++j) { // determining column loop
                            if (dis[j] < 0.) continue;
                            int gtcnt = 0;
                            int ltcnt = 0;
                            for (int k = 0; k < colcnt; ++k) { // dependent column loop
                                if (k == j) continue;
                                if (dis[k] < 0.) continue;
                                if (dis[j] > dis[k]) ++gtcnt;
                                if (dis[j] < dis[k]) ++ltcnt;
                            }

                            // A column is many.distinct when it exceeds more siblings than exceed
                            // it, and few.distinct in the opposite case. With values 10, 50 and
                            // 200, the 200 column is many, the 10 column is few, and the 50
                            // column, one above and one below, is neither.
                            if (imanydis >= 0) if (gtcnt > ltcnt) cp[i][j][imanydis] = 1.;
                            else cp[i][j][imanydis] = 0.;
                            if (ifewdis >= 0) if (gtcnt < ltcnt) cp[i][j][ifewdis] = 1.;
                            else cp[i][j][ifewdis] = 0.;
                        } // determining column loop
                    }

                    for (int j = 0; j < cpcnt; ++j) {
                        boolean islt = (strColumnProperty[j].indexOf("distinct<") == 0);
                        boolean isgt = (strColumnProperty[j].indexOf("distinct>") == 0);
                        if (isgt | islt) {
                            // The number after the 9-character prefix is parsed as a double, so
                            // distinct>1000 marks columns whose value is above 1000. This check
                            // runs for every table, even one with two or fewer columns.
                            String sx = strColumnProperty[j].substring(9, strColumnProperty[j].length());
                            double x = Double.parseDouble(sx);
                            for (int k = 0; k < colcnt; ++k) {
                                if (dis[k] < 0.) continue;
                                {
                                    if (isgt) if (dis[k] > x) cp[i][k][j] = 1.;
                                    else cp[i][k][j] = 0.;
                                    if (islt) if (dis[k] < x) cp[i][k][j] = 1.;
                                    else cp[i][k][j] = 0.;
                                }
                            }
                        }
                    }
                }
            }

            //  Rows > ?, Rows < ?.

            int imanyrows = -1;
            int ifewrows = -1;
            boolean irowsx = false;
            // Table counterparts, using getNumOfRows: rows>N and rows<N compare against a fixed N,
            // while many.rows and few.rows rank all tables against each other.
            for (int i = 0; i < tpcnt; ++i) {
                if (strTableProperty[i].equals("many.rows")) {
                    imanyrows = i;
                }
                if (strTableProperty[i].equals("few.rows")) {
                    ifewrows = i;
                }
                if (strTableProperty[i].indexOf("rows>") == 0) {
                    irowsx = true;
                }
                if (strTableProperty[i].indexOf("rows<") == 0) {
                    irowsx = true;
                }
            }

            if ((imanyrows >= 0) || (ifewrows >= 0) || irowsx) {
                if (imanyrows >= 0) tpisbi[imanyrows] = true;
                if (ifewrows >= 0) tpisbi[ifewrows] = true;

                double[] rows = new double[tabcnt];
                int hasrows = 0;
                // hasrows counts every table, so the ranking needs more than two tables. A table
                // is skipped only when getNumOfRows itself returns a negative number.
                for (int j = 0; j < tabcnt; ++j) {
                    rows[j] = -1.;
                    objTable = (IDbTable) tblen.get(j);
                    ++hasrows;
                    rows[j] = (double) objTable.getNumOfRows();
                }

                for (int i = 0; i < tpcnt; ++i) {
                    if (strTableProperty[i].indexOf("rows>") == 0) {
                        tpisbi[i] = true;
                        String sx = strTableProperty[i].substring(5, strTableProperty[i].length()).trim();
                        double x = Double.parseDouble(sx);
                        for (int j = 0; j < tabcnt; ++j) {
                            if (rows[j] < 0.) continue;
                            {
                                if (rows[j] > x) {
                                    tp[j][i] = 1.;
                                } else tp[j][i] = 0.;
                            }
                        }
                    }
                    if (strTableProperty[i].indexOf("rows<") == 0) {
                        tpisbi[i] = true;
                        String sx = strTableProperty[i].substring(5, strTableProperty[i].length()).trim();
                        double x = Double.parseDouble(sx);
                        for (int j = 0; j < tabcnt; ++j) {
                            if (rows[j] < 0.) continue;
                            {
                                if (rows[j] < x) {
                                    tp[j][i] = 1.;
                                } else tp[j][i] = 0.;
                            }
                        }
                    }
                }

                // Ranking works as for columns: a table is many.rows when it is larger than more
                // tables than are larger than it. A tie in the counts gives 0 for both properties.
                if (hasrows > 2) {
                    for (int j = 0; j < tabcnt; ++j) {
                        if (rows[j] < 0.) continue;
                        int gtcnt = 0;
                        int ltcnt = 0;
                        for (int k = 0; k < tabcnt; ++k) {
                            if (k == j) continue;
                            if (rows[k] < 0.) continue;
                            if (rows[j] > rows[k]) ++gtcnt;
                            if (rows[j] < rows[k]) ++ltcnt;
                        }
                        if (imanyrows >= 0) if (gtcnt > ltcnt) tp[j][imanyrows] = 1.;
                        else tp[j][imanyrows] = 0.;
                        if (ifewrows >= 0) if (gtcnt < ltcnt) tp[j][ifewrows] = 1.;
                        else tp[j][ifewrows] = 0.;
                    }
                }
            }

            //  Table-to-column propagation: "in.<table property>" column properties.

            int[] intp = new int[cpcnt];
            for (int i = 0; i < cpcnt; ++i) {
                intp[i] = -1;
                if (strColumnProperty[i].indexOf("in.") == 0) {
                    cpisbi[i] = true;
                    String tprop = strColumnProperty[i].substring(3, strColumnProperty[i].length());
                    int jj = -1;
                    for (int j = 0; j < tpcnt; ++j) {
                        if (tprop.equals(strTableProperty[j])) {
                            jj = j;
                        }
                    }
                    if (jj < 0) {
                        System.out.println(DbMetaUtil.now() + " " + strColumnProperty[i] + ": Table property " + tprop + " not defined.");
                        System.exit(1);
                    }
                    intp[i] = jj;
                }
            }

            // hascp maps a has.Y table property to column property Y. On each pass the table
            // receives the highest cp among its columns for Y.
            int[] hascp = new int[tpcnt];

            // otm and mto flag 1.to.m. and m.to.1 properties. The named table property must exist,
            // but the values computed for them come only from join1 and joinm.
            int[] otm = new int[tpcnt]; // One to many propagation.
            int[] mto = new int[tpcnt]; // Many to one propagation.

            for (int i = 0; i < tpcnt; ++i) {
                hascp[i] = -1;

                //  If this table has the column property, assign the table probability as the max of the column probabilities.
                if (strTableProperty[i].indexOf("has.") == 0) {
                    tpisbi[i] = true;
                    String cprop = strTableProperty[i].substring(4, strTableProperty[i].length());
                    int jj = -1;
                    for (int j = 0; j < cpcnt; ++j)
                        if (cprop.equals(strColumnProperty[j])) {
                            jj = j;
                        }
                    if (jj < 0) {
                        System.out.println(DbMetaUtil.now() + " " + strTableProperty[i] + ": Column property " + cprop + " not defined.");
                        System.exit(1);
                    }
                    hascp[i] = jj;
                }

                otm[i] = -1;
                if (strTableProperty[i].indexOf("1.to.m.") == 0) {
                    tpisbi[i] = true;
                    String tprop = strTableProperty[i].substring(7, strTableProperty[i].length());
                    int jj = -1;
                    for (int j = 0; j < tpcnt; ++j) {
                        if (tprop.equals(strTableProperty[j])) {
                            jj = j;
                        }
                    }
                    if (jj < 0) {
                        System.out.println(DbMetaUtil.now() + " " + strTableProperty[i] + ": Table property " + tprop + " not defined.");
                        System.exit(1);
                    }
                    otm[i] = jj;
                }

                mto[i] = -1;
                if (strTableProperty[i].indexOf("m.to.1") == 0) {
                    tpisbi[i] = true;
                    // The prefix tested is m.to.1 without its trailing dot, while seven characters
                    // are cut, so m.to.1.X yields X.
                    String tprop = strTableProperty[i].substring(7, strTableProperty[i].length());
                    int jj = -1;
                    for (int j = 0; j < tpcnt; ++j) {
                        if (tprop.equals(strTableProperty[j])) {
                            jj = j;
                        }
                    }
                    if (jj < 0) {
                        System.out.println(DbMetaUtil.now() + " " + strTableProperty[i] + ": Table property " + tprop + " not defined.");
                        System.exit(1);
                    }
                    mto[i] = jj;
                }
            }

            //  Assign properties in order of probability.

            boolean changing = true;
            // Each pass estimates every undecided property from the current evidence, fixes only
            // the single most probable one, then starts over. A fixed value becomes 1 and drops
            // out of later candidates, so the passes end once nothing is left or the best estimate
            // falls below PROBTHRESH.
            int pass = 0;
            while (changing) {
                ++pass;

                // tp and cp keep the decided state between passes. newtp and newcp are fresh
                // copies that receive this pass's derived values and estimates, so one property's
                // estimate does not feed another's within the same pass.
                double[][] newtp = new double[tabcnt][tpcnt];
                double[][][] newcp = new double[tabcnt][][];
                for (int i = 0; i < tabcnt; ++i) {
                    for (int j = 0; j < tpcnt; ++j) newtp[i][j] = tp[i][j];
                    newcp[i] = new double[colen[i].size()][cpcnt];
                    for (int j = 0; j < colen[i].size(); ++j)
                        for (int k = 0; k < cpcnt; ++k) newcp[i][j][k] = cp[i][j][k];
                }

                for (int i = 0; i < tpcnt; ++i) {

                    // Example: columns with cp values .2, 1 and 0 for Y give the table 1 for
                    // has.Y. A table without columns gets 0.
                    if (hascp[i] >= 0) {
                        int jj = hascp[i];
                        for (int j = 0; j < tabcnt; ++j) {
                            double pmax = 0.;
                            for (int k = 0; k < colen[j].size(); ++k)
                                if (cp[j][k][jj] > pmax) pmax = cp[j][k][jj];
                            newtp[j][i] = pmax;
                        }
                    }

                    if (otm[i] >= 0) {
                        //  A table on the one side of a 1:m join gets probability .1.
                        for (int j = 0; j < tabcnt; ++j) {
                            // pmax ends at .1 if the table is the one side of any recorded join,
                            // else at 0. It does not grow with the number of joins.
                            double pmax = 0.;
                            for (int k = 0; k < lnkcnt; ++k)
                                if (join1[k] == j)
                                    if (joinm[k] >= 0) pmax = .1;
                            newtp[j][i] = pmax;
                        }
                    }

                    if (mto[i] >= 0) {
                        //  A table on the many side of a 1:m join gets probability .1.
                        for (int j = 0; j < tabcnt; ++j) {
                            double pmax = 0.;
                            for (int k = 0; k < lnkcnt; ++k)
                                if (joinm[k] == j)
                                    if (join1[k] >= 0) pmax = .1;
                            newtp[j][i] = pmax;
                        }
                    }
                }

                for (int i = 0; i < cpcnt; ++i) {
                    if (intp[i] >= 0) {
                        for (int j = 0; j < tabcnt; ++j)
                            for (int k = 0; k < colen[j].size(); ++k) {
                                // Reads tp, not newtp, so a column gets the table probability as
                                // it stood before this pass.
                                newcp[j][k][i] = tp[j][intp[i]];
                            }
                    }
                }

                //  Apply exclusions and redistribute probability.

                for (int i = 0; i < tabcnt; ++i) {

                    double[] ptp = new double[tpcnt];
                    double rsum = 0.;
                    double rmax = 0.;
                    double psum = 0.;

                    // Estimate for each non-derived table property j: start from its prior and
                    // multiply, for every property k, by newtp times P(k given j) plus (1 - newtp)
                    // times (1 - P(k given j)). Decided evidence of 1 or 0 picks one of the two
                    // terms, while undecided evidence mixes both. Because P(j given j) is 1, the
                    // table's own current value for j is a factor too.
                    for (int j = 0; j < tpcnt; ++j) {
                        if (tpisbi[j]) continue;

                        psum = psum + strTablePriority[j];
                        ptp[j] = strTablePriority[j];
                        for (int k = 0; k < tpcnt; ++k) {
                            ptp[j] = ptp[j] * (newtp[i][k] * tpost[k][j] + (1. - newtp[i][k]) * (1. - tpost[k][j]));
                        }
                        if (ptp[j] > rmax) rmax = ptp[j];
                        rsum = rsum + ptp[j];
                    }
                    // Rescales the undecided estimates so the raw values total the sum of the
                    // priors. With priors .2 and .3 and raw values .05 and .15, the factor .5 / .2
                    // = 2.5 gives .125 and .375.
                    double factor = psum / rsum;
                    for (int j = 0; j < tpcnt; ++j) {
                        if (tp[i][j] > 0. && tp[i][j] < 1. && !tpisbi[j])
                            ptp[j] = ptp[j] * factor;
                    }

                    // For each table exclusion group that applies, the undecided members are
                    // scaled to share whatever the other members leave of 1. With member a at .1
                    // and undecided b and c at .2 and .3, sume is .9 and suma is .5, so the factor
                    // 1.8 gives .36 and .54.
                    for (int j = 0; j < excnt; ++j) { //  scale each property

                        if (!istabexcl[j]) continue;
                        if (exof[j] >= 0) {
                            // A conditional group only applies when this table has its condition
                            // property decided at exactly 1.
                            if (tp[i][exof[j]] != 1.) continue;
                        }
                        double sume = 1.;
                        double suma = 0.;
                        for (int k = 0; k < excl[j].length; ++k) {
                            int kp = excl[j][k];

                            if (tp[i][kp] > 0. && tp[i][kp] < 1.) {
                                if (!tpisbi[kp]) suma = suma + ptp[kp];
                                else sume = sume - ptp[kp];
                            } else sume = sume - ptp[kp];
                        }
                        factor = sume / suma;

                        for (int k = 0; k < excl[j].length; ++k) {
                            int kp = excl[j][k];
                            if (tp[i][kp] > 0. && tp[i][kp] < 1. && !tpisbi[kp]) {
                                ptp[kp] = ptp[kp] * factor;
                            }
                        }
                    }
                    // Only undecided, non-derived values are written back, so decided 0 and 1
                    // values and derived evidence stay as they are.
                    for (int j = 0; j < tpcnt; ++j)
                        if (tp[i][j] > 0. && tp[i][j] < 1. && !tpisbi[j])
                            newtp[i][j] = ptp[j];

                    int colcnt = colen[i].size();

                    // Columns repeat the same estimate, normalisation and exclusion scaling, using
                    // cpost and the column exclusion groups. Their evidence comes from cp, not
                    // from this pass's newcp, so the in. values copied above are not part of it.
                    for (int j = 0; j < colcnt; ++j) { // for each column:

                        double[] pcp = new double[cpcnt];
                        rsum = 0.;
                        rmax = 0.;
                        psum = 0.;

                        for (int k = 0; k < cpcnt; ++k) {
                            if (cpisbi[k]) continue;

                            psum = psum + strColumnPriority[k];

                            pcp[k] = strColumnPriority[k];

                            for (int m = 0; m < cpcnt; ++m) {
                                pcp[k] = pcp[k] * (cp[i][j][m] * cpost[m][k] + (1. - cp[i][j][m]) * (1. - cpost[m][k]));
                            }
                            if (pcp[k] > rmax) rmax = pcp[k];
                            rsum = rsum + pcp[k];

                        }
                        factor = psum / rsum;
                        for (int k = 0; k < cpcnt; ++k)
                            if (cp[i][j][k] > 0. && cp[i][j][k] < 1. && !cpisbi[k]) {
                                pcp[k] = pcp[k] * factor;
                            }

                        for (int k = 0; k < excnt; ++k) { //  scale each property

                            if (istabexcl[k]) continue;

                            if (exof[k] >= 0) {
                                if (cp[i][j][exof[k]] != 1.) continue;
                            }

                            double sume = 1.;
                            double suma = 0.;
                            for (int m = 0; m < excl[k].length; ++m) {
                                int kp = excl[k][m];

                                if (cp[i][j][kp] > 0. && cp[i][j][kp] < 1.) {
                                    if (!cpisbi[kp]) suma = suma + pcp[kp];
                                    else sume = sume - pcp[kp];
                                } else sume = sume - pcp[kp];
                            }
                            factor = sume / suma;

                            for (int m = 0; m < excl[k].length; ++m) {
                                int kp = excl[k][m];
                                if (cp[i][j][kp] > 0. && cp[i][j][kp] < 1. && !cpisbi[kp]) {
                                    pcp[kp] = pcp[kp] * factor;
                                }
                            }
                        }

                        for (int k = 0; k < cpcnt; ++k)
                            if (cp[i][j][k] > 0. && cp[i][j][k] < 1. && !cpisbi[k]) {
                                newcp[i][j][k] = pcp[k];
                            }
                    }
                }

                // On the second pass, with debug above 2, prints a grid for at most the first 8
                // tables. Derived properties come first, marked with *, then the rest, each shown
                // as a percentage of newtp; labels are padded or cut to 6 characters and property
                // names to 22.
                if ((pass == 2) && (nDebugLevel > 2)) {
                    System.out.println(" ");
                    System.out.println("Table Properties");
                    int tcnt = tabcnt;
                    if (tcnt > 8) tcnt = 8;

                    String s = "                      ";
                    for (int i = 0; i < tcnt; ++i) {
                        objTable = (IDbTable) tblen.get(i);
                        // getLabel must return a non-null value here; otherwise the padding loop
                        // throws and the catch block exits.
                        String s6 = objTable.getLabel();
                        while (s6.length() < 6) s6 = " " + s6;
                        if (s6.length() > 6) s6 = s6.substring(0, 6);
                        s = s + " " + s6;
                    }
                    System.out.println(s);

                    int fattab = -1;

                    for (int i = 0; i < tpcnt; ++i)
                        if (tpisbi[i]) {
                            s = "*" + strTableProperty[i];
                            while (s.length() < 22) s = s + " ";
                            if (s.length() > 22) s = s.substring(0, 22);
                            for (int j = 0; j < tcnt; ++j) {
                                if (fattab < 0) fattab = j;
                                else if (colen[j].size() > colen[fattab].size()) fattab = j;

                                String spct = DbMetaUtil.show(100 * newtp[j][i], 2);
                                while (spct.length() < 7) spct = " " + spct;
                                s+=spct;
                            }
                            System.out.println(s);
                        }
                    for (int i = 0; i < tpcnt; ++i)
                        if (!tpisbi[i]) {
                            s = " " + strTableProperty[i];
                            while (s.length() < 22) s = s + " ";
                            if (s.length() > 22) s = s.substring(0, 22);
                            for (int j = 0; j < tcnt; ++j) {
                                if (fattab < 0) fattab = j;
                                else if (colen[j].size() > colen[fattab].size()) fattab = j;

                                String spct = DbMetaUtil.show(100 * newtp[j][i], 2);
                                while (spct.length() < 7) spct = " " + spct;
                                s+=spct;
                            }
                            System.out.println(s);
                        }
                    System.out.println(" ");
                }

                //   Assign the most significant role and adjust others:

                double bestprob = -1.;
                int besttab = -1;
                int bestcol = -1;
                int bestprop = -1;
                for (int i = 0; i < tabcnt; ++i) {
                    for (int j = 0; j < tpcnt; ++j)
                        if (!tpisbi[j])
                            if (tp[i][j] > 0. && tp[i][j] < 1.)
                                if (newtp[i][j] > bestprob) {
                                    bestprob = newtp[i][j];
                                    bestcol = -1;
                                    besttab = i;
                                    bestprop = j;
                                }
                    for (int j = 0; j < colen[i].size(); ++j)
                        for (int k = 0; k < cpcnt; ++k)
                            if (!cpisbi[k])
                                if (cp[i][j][k] > 0. && cp[i][j][k] < 1.)
                                    if (newcp[i][j][k] > bestprob) {
                                        bestprob = newcp[i][j][k];
                                        bestcol = j;
                                        besttab = i;
                                        bestprop = k;
                                    }
                }

                changing = true;

                if (pass > 0) {
                    // bestprob stays at -1 when no candidate is left, which also stops the loop.
                    if (bestprob < PROBTHRESH) {
                        changing = false;
                    } else {
                        changing = true;

                        // bestcol of -1 marks a table property; any other value is a column index
                        // within table besttab.
                        if (bestcol < 0) {
                            objTable = (IDbTable) tblen.get(besttab);
                            String label = objTable.getLabel();
                            if (nDebugLevel > 2)
                                System.out.println(DbMetaUtil.now() + " Table " + label + " assigned property " + strTableProperty[bestprop] + " (" + DbMetaUtil.show(100 * bestprob, 1) + "%)");
                            // Only role properties produce metadata: the manager's factory creates
                            // a semantic with the property's name, and it is tagged on the table.
                            // Non-role properties are still fixed in tp and act as evidence on
                            // later passes.
                            if (strTableRole[bestprop]) {

                                objRole = objDBMetaMgr.getFactory().createSemantic(objDBMetaMgr.getDbMeta(),
                                        strTableProperty[bestprop]);

                                objTable = (IDbTable) tblen.get(besttab);
                                objTable.tag(objRole);
                            }
                            //  if it is a single role (only one table can have the property),
                            //  set that property's probabilities to zero for other tables.
                            if (!strTableMultiplicity[bestprop])
                                for (int i = 0; i < tabcnt; ++i)
                                    if (i != besttab)
                                        tp[i][bestprop] = 0.;
                            // Setting 1 makes the property decided, so it cannot be picked again.
                            // For a single property every other table was set to 0 just before,
                            // which also removes those tables as candidates.
                            tp[besttab][bestprop] = 1.;
                        } else {
                            // Role columns are tagged with a newly created semantic in the same
                            // way as tables.
                            if (strColumnRole[bestprop]) {

                                objRole = objDBMetaMgr.getFactory().createSemantic(objDBMetaMgr.getDbMeta(),
                                        strColumnProperty[bestprop]);
                                objColumn = (IDbColumn) colen[besttab].get(bestcol);
                                objColumn.tag(objRole);
                            }
                            //  if it is a single role (only one column can have the property),
                            //  set that property's probabilities to zero for other columns.
                            if (!strColumnMultiplicity[bestprop])
                                for (int i = 0; i < tabcnt; ++i)
                                    for (int j = 0; j < colen[i].size(); ++j)
                                        if (i != besttab || j != bestcol)
                                            cp[i][j][bestprop] = 0.;
                            // As for tables, the chosen column becomes decided at 1. For a single
                            // property every other column of every table was zeroed just before.
                            cp[besttab][bestcol][bestprop] = 1.;
                            objColumn = (IDbColumn) colen[besttab].get(bestcol);
                            if (nDebugLevel > 3) {
                                System.out.println(DbMetaUtil.now() + "   Column " + ((IDbTable) tblen.get(besttab)).getLabel() + "." + objColumn.getLabel() +
                                        " assigned property " + strColumnProperty[bestprop] + " (" + DbMetaUtil.show(100 * bestprob, 1) + "%)");
                            }
                        }
                    }
                }

            } // Iterating pass loop.
        } // Catching errors
        catch (Exception e) {
            // Any exception after the file check, including number-format errors from the file, is
            // printed with its stack trace and ends the JVM with status 1.
            System.out.println(DbMetaUtil.now() + " Error determining semantic properties: " + " " + e);
            e.printStackTrace();
            System.exit(1);
        }
    }
}
