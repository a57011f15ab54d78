/*
 * generateHTML loads the metadata through DbMetaProvider and draws the ER image first when joins
 * exist. It then builds the whole page in one StringBuffer and writes it in a single step at the
 * end. appendTable, distribution and roles produce the per-table sections and the text of
 * individual cells. writeDiagram and weights turn the tables and joins into Ergraph nodes and
 * links. Text from the metadata goes through escape before it enters the HTML. The output file
 * names come from DbFacts.params, which must be filled before generateHTML is called.
 */
package com.pribedex.tap.tools;

import com.pribedex.tap.system.dbmeta.DbMetaProvider;
import com.pribedex.tap.system.dbmeta.ICategoryCondition;
import com.pribedex.tap.system.dbmeta.IColumnJoin;
import com.pribedex.tap.system.dbmeta.ICondition;
import com.pribedex.tap.system.dbmeta.IDbColumn;
import com.pribedex.tap.system.dbmeta.IDbMeta;
import com.pribedex.tap.system.dbmeta.IDbMetaMgr;
import com.pribedex.tap.system.dbmeta.IDbTable;
import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.dbmeta.ISemantic;
import com.pribedex.tap.system.dbmeta.ITableJoin;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.system.dbmeta.util.DbMetaUtil;
import com.pribedex.tap.system.dbmeta.util.HtmlExporter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Turns a metadata XML document into the HTML report of DbFacts: the data source, the ER diagram
 * (a JPEG drawn by Ergraph, as the Erjpeg servlet draws it), the tables with their columns,
 * statistics, value distributions and semantic roles, and the table joins. Both files are written
 * into the DbMeta directory under the html and jpg names of the DbFacts run.
 */
public class DbMetaToHTML
{

  public DbMetaToHTML()
  {
  }

  /**
   * Reads the named document and writes its HTML file and, when it has table joins, its ER
   * diagram.
   */
  public void generateHTML(String docXML) throws DbMetaException, IOException
  {
    // A null manager and a manager without a DbMeta both count as unreadable; checking both here
    // keeps later calls from failing on null.
    IDbMetaMgr dbMetaMgr = DbMetaProvider.getDbMetaMgrByName(docXML);
    if (dbMetaMgr == null || dbMetaMgr.getDbMeta() == null) {
      throw new DbMetaException("Specified DbMeta file '" + docXML + "' could not be read.");
    }
    IDbMeta dbMeta = dbMetaMgr.getDbMeta();
    // The separator is appended once here, so both file names can be joined to dir directly.
    String dir = DbMetaProperties.getInstance().getDbMetaPath() + File.separator;
    String htmlName = DbFacts.params.getHTML();
    String jpgName = DbFacts.params.getJPG();

    // The img tag below uses the same flag, so the page links an image only when this call wrote
    // one.
    boolean hasDiagram = dbMeta.getTableJoins().size() > 0;
    if (hasDiagram) {
      // The image is written before any HTML, so an IOException from the diagram leaves no HTML
      // file from this call.
      writeDiagram(dbMeta, dir + jpgName);
    }

    StringBuffer buf = new StringBuffer();
    buf.append("<html><head><title>").append(escape(dbMeta.getName())).append("</title></head><body>\n");
    buf.append("<h1>").append(escape(dbMeta.getName())).append("</h1>\n");
    // The description paragraph is left out when it is null or empty.
    if (dbMeta.getDescription() != null && dbMeta.getDescription().length() > 0)
      buf.append("<p>").append(escape(dbMeta.getDescription())).append("</p>\n");

    buf.append(HtmlExporter.startTable("Data source"));
    buf.append(HtmlExporter.tableRow("DBMS", escape(dbMeta.getDbms())));
    buf.append(HtmlExporter.tableRow("Version", escape(dbMeta.getVersion())));
    buf.append(HtmlExporter.tableRow("Dialect", escape(dbMeta.getDialect())));
    buf.append(HtmlExporter.tableRow("URL", escape(dbMeta.getUrl())));
    // escape turns null into "", so a missing name and date show as a single space.
    buf.append(HtmlExporter.tableRow("Created by", escape(dbMeta.getCreator()) + " " + escape(dbMeta.getCreatedDate())));
    buf.append(HtmlExporter.tableRow("Updated by", escape(dbMeta.getUpdater()) + " " + escape(dbMeta.getUpdatedDate())));
    buf.append(HtmlExporter.tableRow("Tables", String.valueOf(dbMeta.getAllTablesCount())));
    buf.append(HtmlExporter.tableRow("Table joins", String.valueOf(dbMeta.getTableJoins().size())));
    buf.append("</table>\n");

    if (hasDiagram) {
      buf.append("<h2>Entity-Relationship diagram</h2>\n");
      // Only the last path element of jpgName is used as src, because the page and the image share
      // one directory; e.g. "out/db.jpg" gives src "db.jpg".
      buf.append("<img src=\"").append(escape(new File(jpgName).getName())).append("\" alt=\"ER diagram\">\n");
    }

    List schemas = dbMeta.getSchemas();
    for (int i = 0; i < schemas.size(); i++) {
      ISchema schema = (ISchema) schemas.get(i);
      buf.append("<h2>Schema ").append(escape(schema.getSchemaName())).append("</h2>\n");
      List tables = schema.getDbTables();
      for (int j = 0; j < tables.size(); j++) {
        appendTable(buf, schema, (IDbTable) tables.get(j));
      }
    }

    // The join table is always written; with no joins it holds only the header row.
    buf.append("<h2>Table joins</h2>\n");
    buf.append("<table border=1>\n<tr><th>Table</th><th>Columns</th><th>Multiplicity</th><th>Table</th><th>Columns</th></tr>\n");
    List joins = dbMeta.getTableJoins();
    for (int i = 0; i < joins.size(); i++) {
      ITableJoin join = (ITableJoin) joins.get(i);
      StringBuffer leftCols = new StringBuffer();
      StringBuffer rightCols = new StringBuffer();
      List colJoins = join.getColumnJoins();
      // Column pairs are listed in the same order on both sides, so position n on the left matches
      // position n on the right; e.g. "a, b" pairs with "x, y".
      for (int j = 0; j < colJoins.size(); j++) {
        IColumnJoin colJoin = (IColumnJoin) colJoins.get(j);
        if (j > 0) {
          leftCols.append(", ");
          rightCols.append(", ");
        }
        leftCols.append(colJoin.getLeftColumn().getColumnName());
        rightCols.append(colJoin.getRightColumn().getColumnName());
      }
      // The multiplicity cell joins the two XML strings with a colon, e.g. "1:*".
      buf.append("<tr><td>").append(escape(join.getLeftTable().getTableName()))
         .append("</td><td>").append(escape(leftCols.toString()))
         .append("</td><td>").append(escape(join.getLeftMultiple().getXmlString() + ":" + join.getRightMultiple().getXmlString()))
         .append("</td><td>").append(escape(join.getRightTable().getTableName()))
         .append("</td><td>").append(escape(rightCols.toString()))
         .append("</td></tr>\n");
    }
    buf.append("</table>\n");
    buf.append("<p>Generated ").append(DbMetaUtil.now()).append("</p>\n</body></html>\n");

    // FileWriter replaces any existing file of that name.
    FileWriter out = new FileWriter(dir + htmlName);
    out.write(buf.toString());
    out.close();
    System.out.println(DbMetaUtil.now() + " Wrote " + dir + htmlName);
  }

  /**
   * One section per table: its figures, then one row per column with its key flags, statistics,
   * value distribution and roles. The dbfacts marker columns are left out.
   */
  private void appendTable(StringBuffer buf, ISchema schema, IDbTable table)
  {
    // The anchor is schema.table, so tables with the same name in different schemas get distinct
    // link targets.
    buf.append("<h3><a name=\"").append(escape(schema.getSchemaName() + "." + table.getTableName())).append("\"></a>")
       .append(escape(table.getTableName())).append("</h3>\n");
    buf.append(HtmlExporter.startTable(escape(table.getLabel())));
    buf.append(HtmlExporter.tableRow("Rows", String.valueOf(table.getNumOfRows())));
    buf.append(HtmlExporter.tableRow("Description", escape(table.getDescription())));
    buf.append(HtmlExporter.tableRow("Roles", escape(roles(table.getSemantics()))));
    buf.append("</table>\n");

    buf.append("<table border=1>\n<tr><th>Column</th><th>SQL type</th><th>Key</th><th>Nulls</th><th>Distinct</th>")
       .append("<th>Min</th><th>Max</th><th>Average</th><th>Values</th><th>Roles</th></tr>\n");
    List columns = table.getDbColumns();
    for (int k = 0; k < columns.size(); k++) {
      IDbColumn column = (IDbColumn) columns.get(k);
      // GenericMeta decides which columns are dbfacts markers.
      if (GenericMeta.isDummyColumn(column))
        continue;
      // Gives "PK FK" for a column that is both, "PK " for primary only, "FK" for foreign only,
      // and "" otherwise.
      String key = (column.isPartOfPrimaryKey() ? "PK " : "") + (column.isForeignKey() ? "FK" : "");
      buf.append("<tr><td>").append(escape(column.getColumnName()))
         .append("</td><td>").append(escape(column.getSqltype()))
         .append("</td><td>").append(key)
         .append("</td><td>").append(column.getNumOfNull())
         .append("</td><td>").append(column.getNumRowsFromColStats())
         .append("</td><td>").append(escape(column.getMinValue()))
         .append("</td><td>").append(escape(column.getMaxValue()))
         .append("</td><td>").append(column.getAvgValue())
         .append("</td><td>").append(escape(distribution(column)))
         .append("</td><td>").append(escape(roles(column.getSemantics())))
         .append("</td></tr>\n");
    }
    buf.append("</table>\n");
  }

  /**
   * The categories of a column as "label (rows)", separated by commas.
   */
  private String distribution(IDbColumn column)
  {
    StringBuffer buf = new StringBuffer();
    // Each category may hold several conditions; all are flattened into one list.
    List categories = column.getCategoryConditions();
    for (int i = 0; i < categories.size(); i++) {
      List conditions = ((ICategoryCondition) categories.get(i)).getConditions();
      for (int j = 0; j < conditions.size(); j++) {
        ICondition condition = (ICondition) conditions.get(j);
        // The separator is chosen by buffer length, not by loop index, because of the two nested
        // loops; e.g. two conditions give "low (10), high (5)".
        if (buf.length() > 0)
          buf.append(", ");
        buf.append(condition.getLabel()).append(" (").append(condition.getNumOfRows()).append(")");
      }
    }
    return buf.toString();
  }

  /**
   * Joins the semantic names in list order with commas; an empty list gives "".
   */
  private String roles(List semantics)
  {
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < semantics.size(); i++) {
      if (i > 0)
        buf.append(", ");
      buf.append(((ISemantic) semantics.get(i)).getName());
    }
    return buf.toString();
  }

  /**
   * Draws the tables and joins with Ergraph into a 620 by 400 image, spreading each multiplicity
   * over Ergraph's zero, one and many weights as the Erjpeg servlet does.
   */
  private void writeDiagram(IDbMeta dbMeta, String jpgFile) throws IOException
  {
    // Nodes are added by table label, and the links below refer to the tables by the same labels.
    Ergraph er = new Ergraph();
    List tables = dbMeta.getAllTables();
    for (int i = 0; i < tables.size(); i++) {
      er.addname(((IDbTable) tables.get(i)).getLabel());
    }
    List joins = dbMeta.getTableJoins();
    for (int i = 0; i < joins.size(); i++) {
      ITableJoin join = (ITableJoin) joins.get(i);
      double[] l = weights(join.getLeftMultiple().getXmlString());
      double[] r = weights(join.getRightMultiple().getXmlString());
      er.addlink(join.getLeftTable().getLabel(), l[0], l[1], l[2],
                 join.getRightTable().getLabel(), r[0], r[1], r[2]);
    }
    // dopaths runs once all nodes and links are in, and dograph then paints into the image.
    er.dopaths();
    // The image size is fixed; TYPE_INT_RGB has no alpha channel, which suits JPEG output.
    BufferedImage bi = new BufferedImage(620, 400, BufferedImage.TYPE_INT_RGB);
    er.dograph(bi);
    ImageIO.write(bi, "jpg", new File(jpgFile));
  }

  /**
   * Returns the zero, one and many weights for a multiplicity string. "1" puts everything on one,
   * "*" spreads evenly, "0" splits zero and one, and "+" splits one and many. The match is exact,
   * so any other text, e.g. "0..1", gets all zeros.
   */
  private double[] weights(String multiple)
  {
    if (multiple.equals("1"))
      return new double[] { 0.0, 1.0, 0.0 };
    if (multiple.equals("*"))
      return new double[] { 0.33, 0.33, 0.33 };
    if (multiple.equals("0"))
      return new double[] { 0.5, 0.5, 0.0 };
    if (multiple.equals("+"))
      return new double[] { 0.0, 0.5, 0.5 };
    return new double[] { 0.0, 0.0, 0.0 };
  }

  /**
   * Replaces the four characters that matter in element text and double-quoted attributes; a
   * single quote is kept. E.g. a<b & "c" becomes a&lt;b &amp; &quot;c&quot;.
   */
  private String escape(String s)
  {
    // Null metadata fields become empty cells rather than the text "null".
    if (s == null)
      return "";
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '<')
        buf.append("&lt;");
      else if (c == '>')
        buf.append("&gt;");
      else if (c == '&')
        buf.append("&amp;");
      else if (c == '"')
        buf.append("&quot;");
      else
        buf.append(c);
    }
    return buf.toString();
  }
}
