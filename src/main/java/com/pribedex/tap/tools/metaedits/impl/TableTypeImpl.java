package com.pribedex.tap.tools.metaedits.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.tools.metaedits.TableType;
import com.pribedex.tap.tools.metaedits.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.tools.metaedits.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.tools.metaedits.impl.runtime.Util;
import com.pribedex.tap.tools.metaedits.impl.runtime.ValidatableObject;
import com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializable;
import com.pribedex.tap.tools.metaedits.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TableTypeImpl implements TableType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _TableName;
    protected String _Action;
    protected ListImpl _Column;
    public final static Class version = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.jaxbVersionClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.jaxbVersionClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.impl.JAXBVersion")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.jaxbVersionClass);
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class tableTypeClass;
    static Class columnImplClass;
    static Class columnTypeImplClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.TableType")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass);
    }

    public String getTableName() {
        return _TableName;
    }

    public void setTableName(String value) {
        _TableName = value;
    }

    public String getAction() {
        if (_Action == null) {
            return "edit";
        }
        return _Action;
    }

    public void setAction(String value) {
        _Action = value;
    }

    protected ListImpl _getColumn() {
        if (_Column == null) {
            _Column = new ListImpl(new ArrayList());
        }
        return _Column;
    }

    public List getColumn() {
        return this._getColumn();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException  {
        int idx = 0;
        int len = (_Column == null)?0 :_Column.size();
        while (idx!= len) {
            if (_Column.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _Column.get(idx++)), "Column");
            } else {
                context.startElement("", "column");
                int idx_1 = idx;
                context.childAsURIs(((JAXBObject) _Column.get(idx_1 ++)), "Column");
                context.endNamespaceDecls();
                int idx_3 = idx;
                context.childAsAttributes(((JAXBObject) _Column.get(idx_3 ++)), "Column");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _Column.get(idx++)), "Column");
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException  {
        int idx = 0;
        int len = (_Column == null)?0 :_Column.size();
        context.startAttribute("", "action");
        try {
            // an action never set is written as its default, since the schema requires the attribute
            context.text(getAction(), "Action");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "tableName");
        try {
            context.text(_TableName, "TableName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx!= len) {
            if (_Column.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _Column.get(idx++)), "Column");
            } else {
                idx += 1;
            }
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException  {
        int idx = 0;
        int len = (_Column == null)?0 :_Column.size();
        while (idx!= len) {
            if (_Column.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _Column.get(idx++)), "Column");
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.TableType")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.tableTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsr\u0000 com.sun.msv.grammar.OneOrMor"
+"eExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000"
+"\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xq\u0000~\u0000\u0001ppsr\u0000\'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun"
+".msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttribu"
+"tesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\nppsq\u0000~\u0000\u0007sr\u0000\u0011java.lang."
+"Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 com.sun.msv.grammar.Attrib"
+"uteExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\rxq\u0000~\u0000\u0003q\u0000~\u0000\u0013psr\u0000"
+"2com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002"
+"\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0012\u0001q\u0000~\u0000\u0017sr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com"
+".sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~"
+"\u0000\u0003q\u0000~\u0000\u0018q\u0000~\u0000\u001dsr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002"
+"\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnamespaceURIq\u0000~\u0000\u001fxq\u0000~\u0000"
+"\u001at\u0000\'com.pribedex.tap.tools.metaedits.Columnt\u0000+http://java.su"
+"n.com/jaxb/xjc/dummy-elementssq\u0000~\u0000\fpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\fpp\u0000sq\u0000~\u0000"
+"\nppsq\u0000~\u0000\u0007q\u0000~\u0000\u0013psq\u0000~\u0000\u0014q\u0000~\u0000\u0013pq\u0000~\u0000\u0017q\u0000~\u0000\u001bq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000+com.pribe"
+"dex.tap.tools.metaedits.ColumnTypeq\u0000~\u0000\"sq\u0000~\u0000\nppsq\u0000~\u0000\u0014q\u0000~\u0000\u0013ps"
+"r\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxn"
+"g/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/uti"
+"l/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000x"
+"r\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fname"
+"spaceUriq\u0000~\u0000\u001fL\u0000\btypeNameq\u0000~\u0000\u001fL\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/da"
+"tatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/X"
+"MLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProce"
+"ssor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSp"
+"aceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$"
+"NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.Str"
+"ingPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u001fL\u0000\fnamespaceURIq\u0000~\u0000\u001fxpq\u0000~"
+"\u00008q\u0000~\u00007sq\u0000~\u0000\u001et\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-inst"
+"anceq\u0000~\u0000\u001dsq\u0000~\u0000\u001et\u0000\u0006columnt\u0000\u0000sq\u0000~\u0000\u0014ppsq\u0000~\u0000-ppsr\u0000#com.sun.msv.d"
+"atatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u00002q\u0000~\u00007"
+"t\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Pr"
+"eserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000:\u0001q\u0000~\u0000=sq\u0000~\u0000>q\u0000~\u0000Jq\u0000~\u00007sq\u0000~\u0000\u001et\u0000\u0006action"
+"q\u0000~\u0000Esq\u0000~\u0000\u0014ppq\u0000~\u0000Gsq\u0000~\u0000\u001et\u0000\ttableNameq\u0000~\u0000Esr\u0000\"com.sun.msv.gra"
+"mmar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/gra"
+"mmar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.Exp"
+"ressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006"
+"parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\n\u0001pq\u0000~\u0000$q\u0000"
+"~\u0000\u0011q\u0000~\u0000\'q\u0000~\u0000\u0006q\u0000~\u0000\u000bq\u0000~\u0000\tq\u0000~\u0000\u0010q\u0000~\u0000&q\u0000~\u0000\u0005q\u0000~\u0000+x");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (TableTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException  {
            int __attIdx;
            UnmarshallingEventHandler h;
            TRANSDUCER:
            while (true) {
                switch (state) {
                    case  0:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText1($tmp$);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3:
                        __attIdx = context.getAttribute("", "tableName");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText2($tmp$);
                            state = 6;
                            continue;
                        }
                        break;
                    case  6:
                        if (("column" == ___local)&&("" == ___uri)) {
                            _getColumn().add(((com.pribedex.tap.tools.metaedits.impl.ColumnImpl)spawnChildFromEnterElement((com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.impl.ColumnImpl")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass)), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        break;
                    case  7:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            context.consumeAttribute(__attIdx);
                            h = context.getCurrentHandler();
                            h.enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  9:
                        if (("column" == ___local)&&("" == ___uri)) {
                            _getColumn().add(((com.pribedex.tap.tools.metaedits.impl.ColumnImpl)spawnChildFromEnterElement((com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.impl.ColumnImpl")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnImplClass)), 9, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 7;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                _Action = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                _TableName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException  {
            int __attIdx;
            UnmarshallingEventHandler h;
            TRANSDUCER:
            while (true) {
                switch (state) {
                    case  0:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText1($tmp$);
                            state = 3;
                            continue;
                        }
                        break;
                    case  3:
                        __attIdx = context.getAttribute("", "tableName");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText2($tmp$);
                            state = 6;
                            continue;
                        }
                        break;
                    case  7:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            context.consumeAttribute(__attIdx);
                            h = context.getCurrentHandler();
                            h.leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  8:
                        if (("column" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException  {
            TRANSDUCER:
            while (true) {
                switch (state) {
                    case  0:
                        if (("action" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        break;
                    case  3:
                        if (("tableName" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  7:
                        if (("action" == ___local)&&("" == ___uri)) {
                            _getColumn().add(((com.pribedex.tap.tools.metaedits.impl.ColumnTypeImpl)spawnChildFromEnterAttribute((com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnTypeImplClass == null?(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnTypeImplClass = com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.loadClass("com.pribedex.tap.tools.metaedits.impl.ColumnTypeImpl")):(com.pribedex.tap.tools.metaedits.impl.TableTypeImpl.columnTypeImplClass)), 8, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  9:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException  {
            int __attIdx;
            UnmarshallingEventHandler h;
            TRANSDUCER:
            while (true) {
                switch (state) {
                    case  0:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText1($tmp$);
                            state = 3;
                            continue;
                        }
                        break;
                    case  2:
                        if (("action" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3:
                        __attIdx = context.getAttribute("", "tableName");
                        if (__attIdx >= 0) {
                            String $tmp$ = context.eatAttribute(__attIdx);
                            eatText2($tmp$);
                            state = 6;
                            continue;
                        }
                        break;
                    case  5:
                        if (("tableName" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  7:
                        __attIdx = context.getAttribute("", "action");
                        if (__attIdx >= 0) {
                            context.consumeAttribute(__attIdx);
                            h = context.getCurrentHandler();
                            h.leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  9:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException  {
            try {
                int __attIdx;
                UnmarshallingEventHandler h;
                TRANSDUCER:
                while (true) {
                    switch (state) {
                        case  0:
                            __attIdx = context.getAttribute("", "action");
                            if (__attIdx >= 0) {
                                String $tmp$ = context.eatAttribute(__attIdx);
                                eatText1($tmp$);
                                state = 3;
                                continue;
                            }
                            break;
                        case  1:
                            eatText1(value);
                            state = 2;
                            return ;
                        case  3:
                            __attIdx = context.getAttribute("", "tableName");
                            if (__attIdx >= 0) {
                                String $tmp$ = context.eatAttribute(__attIdx);
                                eatText2($tmp$);
                                state = 6;
                                continue;
                            }
                            break;
                        case  4:
                            eatText2(value);
                            state = 5;
                            return ;
                        case  6:
                            break TRANSDUCER;
                        case  7:
                            __attIdx = context.getAttribute("", "action");
                            if (__attIdx >= 0) {
                                context.consumeAttribute(__attIdx);
                                h = context.getCurrentHandler();
                                h.text(value);
                                return ;
                            }
                            break TRANSDUCER;
                        case  9:
                            revertToParentFromText(value);
                            return ;
                    }
                    break TRANSDUCER;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
