package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.pribedex.tap.system.dbmeta.jaxb.IndexType;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingContext;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.UnmarshallingEventHandler;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.Util;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.ValidatableObject;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializable;
import com.pribedex.tap.system.dbmeta.jaxb.impl.runtime.XMLSerializer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class IndexTypeImpl implements IndexType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _IndexName;
    protected boolean has_Unique;
    protected boolean _Unique;
    protected ListImpl _IndexColumn;
    protected BigInteger _IndexId;
    protected String _IndexQualifier;
    public final static Class version = ((com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.jaxbVersionClass == null) ?(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.jaxbVersionClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion")):(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.jaxbVersionClass));
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;
    static Class indexTypeClass;
    static Class indexColumnTypeImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ((com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass == null) ?(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.IndexType")):(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass));
    }

    public String getIndexName() {
        return _IndexName;
    }

    public void setIndexName(String value) {
        _IndexName = value;
    }

    public boolean isUnique() {
        if (!has_Unique) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Unique;
        }
    }

    public void setUnique(boolean value) {
        _Unique = value;
        has_Unique = true;
    }

    protected ListImpl _getIndexColumn() {
        if (_IndexColumn == null) {
            _IndexColumn = new ListImpl(new ArrayList());
        }
        return _IndexColumn;
    }

    public List getIndexColumn() {
        return _getIndexColumn();
    }

    public BigInteger getIndexId() {
        return _IndexId;
    }

    public void setIndexId(BigInteger value) {
        _IndexId = value;
    }

    public String getIndexQualifier() {
        return _IndexQualifier;
    }

    public void setIndexQualifier(String value) {
        _IndexQualifier = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new IndexTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_IndexColumn == null)?0 :_IndexColumn.size();
        do {
            if (idx == len) {
                break;
            }
            context.startElement("", "index-column");
            int idx_0 = idx;
            context.childAsURIs(((JAXBObject) _IndexColumn.get(idx_0++)), "IndexColumn");
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes(((JAXBObject) _IndexColumn.get(idx_1++)), "IndexColumn");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _IndexColumn.get(idx++)), "IndexColumn");
            context.endElement();
        } while (true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = (_IndexColumn == null)?0 :_IndexColumn.size();
        context.startAttribute("", "index-id");
        try {
            context.text(DatatypeConverter.printInteger(_IndexId), "IndexId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "index-name");
        try {
            context.text(_IndexName, "IndexName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "index-qualifier");
        try {
            context.text(_IndexQualifier, "IndexQualifier");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_Unique) {
            context.startAttribute("", "unique");
            try {
                context.text(DatatypeConverter.printBoolean(_Unique), "Unique");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        do {
            if (idx == len) {
                break;
            }
            idx += 1;
        } while (true);
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int len = (_IndexColumn == null)?0 :_IndexColumn.size();
        int i = 0;
        do {
            if (i == len) {
                break;
            }
            i += 1;
        } while (true);
    }

    public Class getPrimaryInterface() {
        return ((com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass == null) ?(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass = loadClass("com.pribedex.tap.system.dbmeta.jaxb.IndexType")):(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexTypeClass));
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000 com.sun.msv."
+"grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.Unary"
+"Exp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsr\u0000\'com.sun.msv.grammar.tre"
+"x.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/gramm"
+"ar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000"
+"\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~"
+"\u0000\u0000ppsq\u0000~\u0000\fpp\u0000sr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000"
+"~\u0000\u0001ppsq\u0000~\u0000\tsr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000 c"
+"om.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tname"
+"Classq\u0000~\u0000\rxq\u0000~\u0000\u0003q\u0000~\u0000\u0016psr\u00002com.sun.msv.grammar.Expression$Any"
+"StringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u0015\u0001psr\u0000 com.sun.msv.gra"
+"mmar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv.grammar.NameClas"
+"s\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$EpsilonExpr"
+"ession\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u001bpsr\u0000#com.sun.msv.grammar.SimpleN"
+"ameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang/String;L\u0000\fnames"
+"paceURIq\u0000~\u0000\"xq\u0000~\u0000\u001dt\u00003com.pribedex.tap.system.dbmeta.jaxb.Ind"
+"exColumnTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-elementssq"
+"\u0000~\u0000\u0012ppsq\u0000~\u0000\u0017q\u0000~\u0000\u0016psr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003"
+"L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004name"
+"t\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000\"com.sun.msv.data"
+"type.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.Bu"
+"iltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.Concr"
+"eteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImp"
+"l\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000\"L\u0000\btypeNameq\u0000~\u0000\"L\u0000\nwhiteSpac"
+"et\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http:"
+"//www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005com.sun.msv.datatype."
+"xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.d"
+"atatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv."
+"grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bc"
+"om.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\"L\u0000\fnam"
+"espaceURIq\u0000~\u0000\"xpq\u0000~\u00003q\u0000~\u00002sq\u0000~\u0000!t\u0000\u0004typet\u0000)http://www.w3.org/"
+"2001/XMLSchema-instanceq\u0000~\u0000 sq\u0000~\u0000!t\u0000\findex-columnt\u0000\u0000sq\u0000~\u0000\u0017pp"
+"sq\u0000~\u0000(ppsr\u0000$com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000x"
+"r\u0000+com.sun.msv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\n"
+"baseFacetst\u0000)Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xq\u0000~\u0000-"
+"q\u0000~\u00002t\u0000\u0007integerq\u0000~\u00006sr\u0000,com.sun.msv.datatype.xsd.FractionDig"
+"itsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.Data"
+"TypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.dat"
+"atype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012need"
+"ValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000EL\u0000\fconcreteTypet\u0000\'Lcom/sun/msv"
+"/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\"xq\u0000~\u0000/ppq\u0000~\u00006\u0001\u0000s"
+"r\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000-q\u0000~\u00002"
+"t\u0000\u0007decimalq\u0000~\u00006q\u0000~\u0000Nt\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u00008sq\u0000~\u00009q\u0000~\u0000Gq\u0000~"
+"\u00002sq\u0000~\u0000!t\u0000\bindex-idq\u0000~\u0000@sq\u0000~\u0000\u0017ppsq\u0000~\u0000(ppsr\u0000#com.sun.msv.data"
+"type.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000-q\u0000~\u00002t\u0000\u0006"
+"stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Prese"
+"rve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00005\u0001q\u0000~\u00008sq\u0000~\u00009q\u0000~\u0000Xq\u0000~\u00002sq\u0000~\u0000!t\u0000\nindex-nam"
+"eq\u0000~\u0000@sq\u0000~\u0000\u0017ppsq\u0000~\u0000(ppsr\u0000\"com.sun.msv.datatype.xsd.TokenType"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000Vq\u0000~\u00002t\u0000\u0005tokenq\u0000~\u00006\u0001q\u0000~\u00008sq\u0000~\u00009q\u0000~\u0000bq\u0000~\u00002sq\u0000"
+"~\u0000!t\u0000\u000findex-qualifierq\u0000~\u0000@sq\u0000~\u0000\u0012ppsq\u0000~\u0000\u0017q\u0000~\u0000\u0016psq\u0000~\u0000(ppsr\u0000$co"
+"m.sun.msv.datatype.xsd.BooleanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000-q\u0000~\u00002t\u0000\u0007b"
+"ooleanq\u0000~\u00006q\u0000~\u00008sq\u0000~\u00009q\u0000~\u0000kq\u0000~\u00002sq\u0000~\u0000!t\u0000\u0006uniqueq\u0000~\u0000@q\u0000~\u0000 sr\u0000"
+"\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/"
+"Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun"
+".msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\r"
+"streamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool"
+";xp\u0000\u0000\u0000\n\u0001pq\u0000~\u0000\u000bq\u0000~\u0000\bq\u0000~\u0000\u0014q\u0000~\u0000\u0010q\u0000~\u0000\u0006q\u0000~\u0000\u0013q\u0000~\u0000fq\u0000~\u0000&q\u0000~\u0000\u0007q\u0000~\u0000\u0005x");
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
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return IndexTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  15 :
                        if ((("index-column" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case  13 :
                        attIdx = context .getAttribute("", "column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  12 :
                        if ((("index-column" == ___local)&&("" == ___uri))) {
                            context.pushAttributes(__atts, false);
                            state = 13;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context .getAttribute("", "unique");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  6 :
                        attIdx = context .getAttribute("", "index-qualifier");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context .getAttribute("", "index-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  0 :
                        attIdx = context .getAttribute("", "index-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String $value) throws SAXException {
            try {
                IndexTypeImpl.this._IndexName = ((String) $value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String $value) throws SAXException {
            try {
                IndexTypeImpl.this._IndexId = DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String $value) throws SAXException {
            try {
                IndexTypeImpl.this._IndexQualifier = com.sun.xml.bind.WhiteSpaceProcessor.collapse($value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String $value) throws SAXException {
            try {
                IndexTypeImpl.this._Unique = DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse($value));
                IndexTypeImpl.this.has_Unique = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  15 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        if ((("index-column" == ___local)&&("" == ___uri))) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  13 :
                        attIdx = context .getAttribute("", "column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  12 :
                        break;
                    case  9 :
                        attIdx = context .getAttribute("", "unique");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  6 :
                        attIdx = context .getAttribute("", "index-qualifier");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  3 :
                        attIdx = context .getAttribute("", "index-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  0 :
                        attIdx = context .getAttribute("", "index-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            do {
                switch (state) {
                    case  15 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        break;
                    case  13 :
                        if ((("column-id" == ___local)&&("" == ___uri))) {
                            IndexTypeImpl.this._getIndexColumn().add(((IndexColumnTypeImpl) spawnChildFromEnterAttribute((com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexColumnTypeImplClass == null) ?(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexColumnTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.IndexColumnTypeImpl")):(com.pribedex.tap.system.dbmeta.jaxb.impl.IndexTypeImpl.indexColumnTypeImplClass), 14, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  12 :
                        break;
                    case  9 :
                        if ((("unique" == ___local)&&("" == ___uri))) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue;
                    case  8 :
                        break;
                    case  6 :
                        if ((("index-qualifier" == ___local)&&("" == ___uri))) {
                            state = 7;
                            return ;
                        }
                        break;
                    case  5 :
                        break;
                    case  3 :
                        if ((("index-name" == ___local)&&("" == ___uri))) {
                            state = 4;
                            return ;
                        }
                        break;
                    case  2 :
                        break;
                    case  0 :
                        if ((("index-id" == ___local)&&("" == ___uri))) {
                            state = 1;
                            return ;
                        }
                        break;
                }
                break;
            } while (true);
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            do {
                switch (state) {
                    case  15 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  14 :
                        break;
                    case  13 :
                        attIdx = context .getAttribute("", "column-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  12 :
                        break;
                    case  11 :
                        if ((("unique" == ___local)&&("" == ___uri))) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context .getAttribute("", "unique");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText4($value);
                            state = 12;
                            continue;
                        }
                        state = 12;
                        continue;
                    case  8 :
                        if ((("index-qualifier" == ___local)&&("" == ___uri))) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context .getAttribute("", "index-qualifier");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText3($value);
                            state = 9;
                            continue;
                        }
                        break;
                    case  5 :
                        if ((("index-name" == ___local)&&("" == ___uri))) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context .getAttribute("", "index-name");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText1($value);
                            state = 6;
                            continue;
                        }
                        break;
                    case  2 :
                        if ((("index-id" == ___local)&&("" == ___uri))) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  0 :
                        attIdx = context .getAttribute("", "index-id");
                        if (attIdx >= 0) {
                            String $value = context.eatAttribute(attIdx);
                            eatText2($value);
                            state = 3;
                            continue;
                        }
                        break;
                }
                break;
            } while (true);
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            int attIdx;
            try {
                do {
                    switch (state) {
                        case  15 :
                            revertToParentFromText(value);
                            return ;
                        case  14 :
                            break;
                        case  13 :
                            attIdx = context .getAttribute("", "column-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  12 :
                            break;
                        case  10 :
                            eatText4(value);
                            state = 11;
                            return ;
                        case  9 :
                            attIdx = context .getAttribute("", "unique");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText4($value);
                                state = 12;
                                continue;
                            }
                            state = 12;
                            continue;
                        case  7 :
                            eatText3(value);
                            state = 8;
                            return ;
                        case  6 :
                            attIdx = context .getAttribute("", "index-qualifier");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText3($value);
                                state = 9;
                                continue;
                            }
                            return ;
                        case  4 :
                            eatText1(value);
                            state = 5;
                            return ;
                        case  3 :
                            attIdx = context .getAttribute("", "index-name");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText1($value);
                                state = 6;
                                continue;
                            }
                            return ;
                        case  1 :
                            eatText2(value);
                            state = 2;
                            return ;
                        case  0 :
                            attIdx = context .getAttribute("", "index-id");
                            if (attIdx >= 0) {
                                String $value = context.eatAttribute(attIdx);
                                eatText2($value);
                                state = 3;
                                continue;
                            }
                            return ;
                    }
                    break;
                } while (true);
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
