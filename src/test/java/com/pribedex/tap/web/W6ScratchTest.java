package com.pribedex.tap.web;

import java.io.*;
import java.lang.reflect.Method;
import org.junit.*;

public class W6ScratchTest extends WebTestSupport
{
    @BeforeClass
    public static void mode() throws Exception { DbMetaTest.storeMetadataInTheRepository(); }

    static void show(Browser b, String what, String page) {
        boolean err = page.contains("TAP: error") || b.status != 200;
        String t = page.replaceAll("(?s)<script.*?</script>", "").replaceAll("(?s)^.*<!-- Begin Application Space -->", "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ");
        System.out.println("W6PAGE " + (err ? "FAIL " : "ok ") + b.status + " " + what + " :: " + t.substring(0, Math.min(600, t.length())));
    }

    @Test
    public void walk() throws Exception
    {
        Browser b = new Browser().login("admin", "admin");
        Method m = DbMetaTest.class.getDeclaredMethod("importAndOpen", WebTestSupport.Browser.class, String.class);
        m.setAccessible(true);
        String id = (String) m.invoke(null, b, "w6walk");
        String[][] gets = {
            {"/dbmetalistrender.do"},
            {"/displayelements.do?viewerobjectid=" + id},
            {"/schemaproperty.do?command=detail_ui&schemaid=2"},
            {"/displaytables.do?command=detail_ui&tableid=4"},
            {"/displaytablejoins.do?command=detail_ui&tablejoinid=20"},
            {"/columncategory.do?command=detail_ui&tableid=4&columnid=6"},
            {"/categorycondition.do?command=detail_ui&tableid=4&columnid=6&categoryid=7"},
            {"/condition.do?command=detail_ui&tableid=4&columnid=6&categoryid=7&conditionid=8"},
            {"/categorymulticolumncondition.do?command=detail_ui&tableid=4&columnid=13&catmulticolumnid=14"},
            {"/categorytabledefinedcondition.do?command=detail_ui&tableid=4&columnid=6&cattableid=9"},
            {"/crossstructurelinks.do?command=summary_ui"},
            {"/crossstructurelinks.do?command=detail_ui&linkid=44"},
            {"/legend.do?command=summary_ui"},
            {"/legend.do?command=detail_ui&legendid=45"},
            {"/legendstructure.do?command=detail_ui&legendid=45&legstructureid=46"},
            {"/semantics.do?command=summary_ui"},
            {"/semantics.do?command=detail_ui&semanticid=30"},
            {"/structure.do?command=summary_ui"},
            {"/structure.do?command=detail_ui&structureid=40"},
            {"/structureelement.do?command=detail_ui&structelementid=41"},
            {"/structureelementlink.do?command=detail_ui&structelementlinkid=43"},
            {"/timeinterval.do?command=summary_ui"},
            {"/timeinterval.do?command=detail_ui&timeintervalid=50"},
            {"/tableproperty.do?tableid=4"},
            {"/displaycolumns.do?tableid=4"},
            {"/columnproperty.do?tableid=4&columnid=6"},
            {"/displaycategories.do?tableid=4&columnid=6"},
            {"/categoryproperty.do?tableid=4&columnid=6&categoryid=7"},
        };
        for (String[] g : gets) show(b, "GET " + g[0], b.get(g[0]));
        String[][] posts = {
            {"/schemaproperty.do", "command", "save", "schemaid", "2", "schemaname", "PUBLIC2"},
            {"/displaytables.do", "command", "saveall", "tablesize", "2", "tableid0", "4", "label0", "OrdersX", "description0", "d", "tableid1", "10", "label1", "StatusX"},
            {"/displaytables.do", "command", "save", "tableid", "4", "tablelabel", "Orders Y", "tablecost", "2.5", "tablehideable", "yes"},
            {"/displaytablejoins.do", "command", "save", "tablejoinid", "20", "leftmultiple", "+", "rightmultiple", "1", "joindescription", "jd", "cost", "3"},
            {"/displaytablejoins.do", "command", "saveall", "lefttableid", "4", "tablejoinsize", "1", "tablejoinid0", "20", "leftmultiple0", "*", "rightmultiple0", "0", "description0", "jd2"},
            {"/columncategory.do", "command", "save", "tableid", "4", "columnid", "6", "columnlabel", "StatusY", "pkorder", "0", "fkorder", "0"},
            {"/columncategory.do", "command", "saveall", "tableid", "4", "columnsize", "1", "columnid0", "5", "columnlabel0", "IdY"},
            {"/categorycondition.do", "command", "save", "tableid", "4", "columnid", "6", "categoryid", "7", "description", "cd", "aggrfunction", "SUM"},
            {"/categorycondition.do", "command", "saveall", "tableid", "4", "columnid", "6", "categoryid", "7"},
            {"/condition.do", "command", "save", "tableid", "4", "columnid", "6", "categoryid", "7", "conditionid", "8", "txtlabel", "OpenY", "comparisionoperator", "ne", "txtsequencenumber", "2", "txtnumofrows", "3"},
            {"/condition.do", "command", "saveall", "tableid", "4", "columnid", "6", "categoryid", "7", "conditionssize", "1", "conditionid0", "8", "txtConditionLabel0", "OpenZ"},
            {"/categorymulticolumncondition.do", "command", "save", "tableid", "4", "columnid", "13", "catmulticolumnid", "14", "txtlabel", "NorthY", "comparisionoperator", "eq", "groupmulticolumn", "15", "txtdisplayorder", "2", "txtnumofrows", "1"},
            {"/categorymulticolumncondition.do", "command", "saveall", "tableid", "4", "columnid", "13", "catmulticolumnid", "14", "txtlabel", "NorthZ"},
            {"/categorytabledefinedcondition.do", "command", "save", "tableid", "4", "columnid", "6", "cattableid", "9", "txtcattableid", "10", "txtcatdescription", "tdY", "desccolumn", "12", "primarycollumn", "11", "sortdirectiontype", "DESC", "comparisionoperator", "eq"},
            {"/categorytabledefinedcondition.do", "command", "saveall", "tableid", "4", "columnid", "6", "cattableid", "9", "txtcatdescription", "tdZ"},
            {"/crossstructurelinks.do", "command", "save", "linkid", "44", "name", "LinkY", "order", "1", "displayorder", "1", "linktype", "association", "primarystructure", "40", "primaryelement", "41", "secondarystructure", "40", "secondaryelement", "42", "timeintervalid", "50"},
            {"/crossstructurelinks.do", "command", "saveall", "linksize", "1", "linkid0", "44", "name0", "LinkZ", "originalname0", "LinkY", "description0", "x"},
            {"/legend.do", "command", "save", "legendid", "45", "structname", "By state", "legendname", "LegendY", "legendorder", "1", "displayorder", "1", "legendtype", "display", "columntype", "enumerated"},
            {"/legend.do", "command", "saveall", "legendsize", "1", "legendid0", "45", "legendname0", "LegendZ"},
            {"/legendstructure.do", "command", "save", "legendid", "45", "legstructureid", "46", "legendstructname", "LSY", "primarystructure", "40", "primaryelement", "41"},
            {"/legendstructure.do", "command", "saveall", "legendid", "45", "legendname", "LegendZ", "legstructsize", "1", "legendstructid0", "46", "legendstructname0", "LSZ", "primarystructure0", "40", "secondarystructure0", "40", "legendstructnameorg0", "LSY"},
            {"/semantics.do", "command", "save", "semanticid", "30", "description", "sdY", "order", "1", "dispOrder", "1"},
            {"/semantics.do", "command", "saveall", "semanticsize", "1", "semanticid0", "30", "description0", "sdZ"},
            {"/structure.do", "command", "save", "structureid", "40", "structurename", "SalesY", "description", "x"},
            {"/structure.do", "command", "saveall", "structuresize", "1", "structureid0", "40", "structurename0", "SalesZ", "description0", "y"},
            {"/structureelement.do", "command", "save", "structelementid", "41", "name", "OrderY", "order", "1", "displayorder", "1"},
            {"/structureelement.do", "command", "saveall", "structureid", "40", "structelementsize", "1", "structelementid0", "41", "structelementname0", "OrderZ"},
            {"/structureelementlink.do", "command", "save", "structureelementlinkid", "43", "description", "lnk", "order", "1", "leftelementid", "41", "rightelementid", "42"},
            {"/structureelementlink.do", "command", "saveall", "structureid", "40", "structelementlinksize", "1", "structelementlinkid0", "43", "structelementlinkdesc0", "lnk2"},
            {"/timeinterval.do", "command", "save", "timeintervalid", "50", "txttiname", "MonthY", "txttiorder", "1", "txttidisplayorder", "1", "txtnumberofbase", "1", "txtticode", "WW"},
            {"/timeinterval.do", "command", "saveall", "timeintervalid", "50"},
            {"/tableprocessor.do", "command", "save", "tableid", "4", "tablelabel", "OrdersP", "tablesemantic", "Order,Extra"},
            {"/columnprocessor.do", "command", "save", "tableid", "4", "columnid", "6", "columnlabel", "StatusP", "hideable", "Yes", "columnsemantic", "Order"},
            {"/categoryprocessor.do", "command", "save", "tableid", "4", "columnid", "6", "categoryid", "7", "categorysemantic", "Order"},
            {"/columnprocessor.do", "command", "save", "tableid", "4", "columnid", "6", "columnlabel", "StatusQ"},
            {"/dbmetaprocessor.do", "command", "saveall", "listsize", "1", "id0", id, "label0", "renamed.xml"},
            {"/dbmetaprocessor.do", "command", "copy", "viewerobjectid", id},
        };
        for (String[] p : posts) { String[] rest = java.util.Arrays.copyOfRange(p, 1, p.length); show(b, "POST " + p[0] + " " + String.join(",", rest), b.post(p[0], rest)); }
        String xml = b.get("/dbmetaexport.do?viewerobjectid=" + id);
        System.out.println("W6EXPORT " + xml);
        show(b, "GET list", b.get("/dbmetalistrender.do"));
        show(b, "delete", b.post("/dbmetaprocessor.do", "command", "delete", "viewerobjectid", id));
    }
}
