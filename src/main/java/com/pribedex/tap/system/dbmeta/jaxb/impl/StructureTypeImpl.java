package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.StructureType;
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

public class StructureTypeImpl implements StructureType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected ListImpl _Link;
    protected BigInteger _StructureId;
    protected String _Description;
    protected ListImpl _Element;
    protected String _Name;
    public final static Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.jaxbVersionClass == null) ? (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.jaxbVersionClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion")) : com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.jaxbVersionClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass == null) ? (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.StructureType")) : com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass;
    }

    protected ListImpl _getLink() {
        if (_Link == null) {
            _Link = new ListImpl(new ArrayList());
        }
        return _Link;
    }

    public List getLink() {
        return this._getLink();
    }

    public BigInteger getStructureId() {
        return _StructureId;
    }

    public void setStructureId(BigInteger value) {
        _StructureId = value;
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    protected ListImpl _getElement() {
        if (_Element == null) {
            _Element = new ListImpl(new ArrayList());
        }
        return _Element;
    }

    public List getElement() {
        return this._getElement();
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new StructureTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = (_Link == null) ? 0 : _Link.size();
        int idx1 = 0;
        int len1 = (_Element == null) ? 0: _Element.size();
        while (idx1!= len1) {
            context.startElement("", "element");
            int idx_2 = idx1;
            context.childAsURIs(((JAXBObject)(_Element.get(idx_2++))), "Element");
            context.endNamespaceDecls();
            int idx_3 = idx1;
            context.childAsAttributes(((JAXBObject)(_Element.get(idx_3++))), "Element");
            context.endAttributes();
            context.childAsBody(((JAXBObject)(_Element.get(idx1++))), "Element");
            context.endElement();
        }
        while (idx!= len) {
            context.startElement("", "link");
            int idx_0 = idx;
            context.childAsURIs(((JAXBObject)(_Link.get(idx_0++))), "Link");
            context.endNamespaceDecls();
            int idx_1 = idx;
            context.childAsAttributes(((JAXBObject)(_Link.get(idx_1++))), "Link");
            context.endAttributes();
            context.childAsBody(((JAXBObject)(_Link.get(idx++))), "Link");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = (this._Link == null) ? 0 : this._Link.size();
        int idx1 = 0;
        int len1 = (this._Element == null) ? 0 : this._Element.size();
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(((String) _Description), "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "name");
        try {
            context.text(((String) _Name), "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "structure-id");
        try {
            context.text(DatatypeConverter.printInteger(((BigInteger) _StructureId)), "StructureId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        while (idx1 != len1) {
            idx1 += 1;
        }
        while (idx != len) {
            idx += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws SAXException
    {
        int idx = 0;
        int len = (this._Link == null) ? 0 : this._Link.size();
        int len1 = (this._Element == null) ? 0 : this._Element.size();
        for (int idx1 = 0; idx1 != len1; ++idx1) {}
        while (idx!= len) {
            ++idx;
        }
    }

    public Class getPrimaryInterface() {
        return (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass == null) ? (com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.StructureType")) : com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureTypeClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom.sun.msv."
+"grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar."
+"OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005va"
+"luexp\u0000psr\u0000\'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.m"
+"sv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttribute"
+"sL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u000fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0010pp\u0000sq\u0000~\u0000\tpps"
+"q\u0000~\u0000\u000bq\u0000~\u0000\u000fpsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000"
+"\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0011xq\u0000~\u0000\u0003q\u0000~\u0000\u000fpsr\u00002com.sun.msv.gramma"
+"r.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\u000e\u0001psr\u0000"
+" com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.sun.msv."
+"grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expres"
+"sion$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000\u001cpsr\u0000#com.sun.msv"
+".grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Ljava/lang"
+"/String;L\u0000\fnamespaceURIq\u0000~\u0000#xq\u0000~\u0000\u001et\u00008com.pribedex.tap.system"
+".dbmeta.jaxb.StructureElementTypet\u0000+http://java.sun.com/jaxb"
+"/xjc/dummy-elementssq\u0000~\u0000\tppsq\u0000~\u0000\u0018q\u0000~\u0000\u000fpsr\u0000\u001bcom.sun.msv.gramm"
+"ar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;"
+"L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003p"
+"psr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.su"
+"n.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.m"
+"sv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datat"
+"ype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u0000#L\u0000\btype"
+"Nameq\u0000~\u0000#L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpac"
+"eProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005"
+"com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000"
+"\tlocalNameq\u0000~\u0000#L\u0000\fnamespaceURIq\u0000~\u0000#xpq\u0000~\u00004q\u0000~\u00003sq\u0000~\u0000\"t\u0000\u0004type"
+"t\u0000)http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u0000!sq\u0000~\u0000\"t\u0000\u0007el"
+"ementt\u0000\u0000q\u0000~\u0000!sq\u0000~\u0000\tppsq\u0000~\u0000\u000bq\u0000~\u0000\u000fpsq\u0000~\u0000\u0010q\u0000~\u0000\u000fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0010"
+"pp\u0000sq\u0000~\u0000\tppsq\u0000~\u0000\u000bq\u0000~\u0000\u000fpsq\u0000~\u0000\u0018q\u0000~\u0000\u000fpq\u0000~\u0000\u001bq\u0000~\u0000\u001fq\u0000~\u0000!sq\u0000~\u0000\"t\u0000<c"
+"om.pribedex.tap.system.dbmeta.jaxb.StructureElementLinkTypeq"
+"\u0000~\u0000&sq\u0000~\u0000\tppsq\u0000~\u0000\u0018q\u0000~\u0000\u000fpq\u0000~\u0000,q\u0000~\u0000<q\u0000~\u0000!sq\u0000~\u0000\"t\u0000\u0004linkq\u0000~\u0000Aq\u0000~"
+"\u0000!sq\u0000~\u0000\tppsq\u0000~\u0000\u0018q\u0000~\u0000\u000fpsq\u0000~\u0000)ppsr\u0000#com.sun.msv.datatype.xsd.S"
+"tringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000.q\u0000~\u00003t\u0000\u0006stringsr\u00005"
+"com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0000xq\u0000~\u00006\u0001q\u0000~\u00009sq\u0000~\u0000:q\u0000~\u0000Uq\u0000~\u00003sq\u0000~\u0000\"t\u0000\u000bdescriptionq\u0000~\u0000Aq\u0000~"
+"\u0000!sq\u0000~\u0000\u0018ppq\u0000~\u0000Rsq\u0000~\u0000\"t\u0000\u0004nameq\u0000~\u0000Asq\u0000~\u0000\u0018ppsq\u0000~\u0000)ppsr\u0000$com.sun"
+".msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.data"
+"type.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/s"
+"un/msv/datatype/xsd/XSDatatypeImpl;xq\u0000~\u0000.q\u0000~\u00003t\u0000\u0007integerq\u0000~\u0000"
+"7sr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001"
+"I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWithLexicalCons"
+"traintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.DataTypeW"
+"ithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bba"
+"seTypeq\u0000~\u0000bL\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/datatype/xsd/Concr"
+"eteType;L\u0000\tfacetNameq\u0000~\u0000#xq\u0000~\u00000ppq\u0000~\u00007\u0001\u0000sr\u0000#com.sun.msv.data"
+"type.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000.q\u0000~\u00003t\u0000\u0007decimalq\u0000~\u00007q\u0000~\u0000"
+"kt\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u00009sq\u0000~\u0000:q\u0000~\u0000dq\u0000~\u00003sq\u0000~\u0000\"t\u0000\fstructur"
+"e-idq\u0000~\u0000Asr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000"
+"\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;x"
+"psr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000"
+"\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/Ex"
+"pressionPool;xp\u0000\u0000\u0000\u0011\u0001pq\u0000~\u0000\rq\u0000~\u0000Cq\u0000~\u0000\u0017q\u0000~\u0000Hq\u0000~\u0000\nq\u0000~\u0000Bq\u0000~\u0000\u0005q\u0000~\u0000"
+"\u0014q\u0000~\u0000Eq\u0000~\u0000\u0006q\u0000~\u0000\u0016q\u0000~\u0000Gq\u0000~\u0000\bq\u0000~\u0000\'q\u0000~\u0000Lq\u0000~\u0000\u0007q\u0000~\u0000Px"));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static private Grammar schemaFragment;
    static java.lang.Class jaxbVersionClass;
    static java.lang.Class structureTypeClass;
    static java.lang.Class structureElementLinkTypeImplClass;
    static java.lang.Class structureElementTypeImplClass;

    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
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
            return StructureTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
        {
            int attIdx;
            OUTER:
            while (true) {
                TOP:
                do {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText2(s);
                                this.state = 3;
                                continue OUTER;
                            }
                            this.state = 3;
                            continue OUTER;

                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText1(s);
                                this.state = 6;
                                continue OUTER;
                            }
                            break OUTER;

                        case  6 :
                            attIdx = context.getAttribute("", "structure-id");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText3(s);
                                this.state = 9;
                                continue OUTER;
                            }
                            break OUTER;

                        case  9 :
                            if (((("element" == ___local)&&("" == ___uri))&&(true))) {
                                context.pushAttributes(__atts, false);
                                state = 10;
                                return;
                            } else {
                                state = 12;
                            }
                            continue OUTER;

                        case  10 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "incomplete");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            break OUTER;

                        case  12 :
                            if (((("link" == ___local)&&("" == ___uri))&&(true))) {
                                context.pushAttributes(__atts, false);
                                state = 13;
                                return;
                            } else {
                                if (((("element" == ___local)&&("" == ___uri))&&(true))) {
                                    context.pushAttributes(__atts, false);
                                    state = 10;
                                    return;
                                } else {
                                    state = 15;
                                }
                            }
                            continue OUTER;

                        case  13 :
                            attIdx = context.getAttribute("", "completor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "left-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "right-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            attIdx = context.getAttribute("", "structure-element-link-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            break OUTER;

                        case  15 :
                            if (((("link" == ___local)&&("" == ___uri))&&(true))) {
                                context.pushAttributes(__atts, false);
                                state = 13;
                                return;
                            } else {
                                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                                return;
                            }
                            // unreachable

                        case  2 :
                            /** fall through */
                        case  11 :
                            /** fall through */
                        case  4 :
                            /** fall through */
                        case  7 :
                            /** fall through */
                        case  5 :
                            /** fall through */
                        case  8 :
                            /** fall through */
                        case  14 :
                            /**
                             * this state has been known to accept no attribute/
                             * element -- An attempt to receive an undeclared
                             * attribute from this state will be caught in this
                             * block.
                             */
                            /** fall through */
                        default :
                            break TOP;

                    }
                } while (false);
                break OUTER;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
                throws SAXException
        {
            try {
                _Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
                throws SAXException
        {
            try {
                _StructureId = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            OUTER:
            while (true) {
                TOP:
                do {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText2(s);
                                this.state = 3;
                                continue OUTER;
                            }
                            this.state = 3;
                            continue OUTER;

                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText1(s);
                                this.state = 6;
                                continue OUTER;
                            }
                            break OUTER;

                        case  6 :
                            attIdx = context.getAttribute("", "structure-id");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText3(s);
                                this.state = 9;
                                continue OUTER;
                            }
                            break OUTER;

                        case  9 :
                            state = 12;
                            continue OUTER;

                        case  11 :
                            /** this state has been known to accept only the child element/ */
                            /** from inside {<element, *> ... } */
                            if (((("element" == ___local)&&("" == ___uri))&&(true))) {
                                context.popAttributes();
                                state = 12;
                                return;
                            }
                            break OUTER;

                        case  12 :
                            state = 15;
                            continue OUTER;

                        case  10 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "incomplete");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            break OUTER;

                        case  13 :
                            attIdx = context.getAttribute("", "completor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "left-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "right-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "structure-element-link-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                                return;
                            }
                            break OUTER;

                        case  14 :
                            /** this state has been known to accept only the child element/ */
                            /** from inside {<link, *> ... } */
                            if (((("link" == ___local)&&("" == ___uri))&&(true))) {
                                context.popAttributes();
                                state = 15;
                                return;
                            }
                            break OUTER;

                        case  15 :
                            revertToParentFromLeaveElement(___uri, ___local, ___qname);
                            return;

                        case  1 :
                            /** fall through */
                        case  2 :
                            /** fall through */
                        case  4 :
                            /** fall through */
                        case  7 :
                            /** fall through */
                        case  5 :
                            /** fall through */
                        case  8 :
                            /** fall through */
                        default :
                            break TOP;

                    }
                } while (false);
                break OUTER;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            OUTER:
            while (true) {
                TOP:
                do {
                    switch (this.state) {
                        case  0 :
                            if (((("description" == ___local)&&("" == ___uri))&&(true))) {
                                state = 1;
                                return;
                            } else {
                                state = 3;
                                continue OUTER;
                            }
                            // unreachable

                        case  3 :
                            if (((("name" == ___local)&&("" == ___uri))&&(true))) {
                                state = 4;
                                return;
                            } else {
                                break TOP;
                            }
                            // unreachable

                        case  6 :
                            if (((("structure-id" == ___local)&&("" == ___uri))&&(true))) {
                                state = 7;
                                return;
                            } else {
                                break TOP;
                            }
                            // unreachable

                        case  9 :
                            state = 12;
                            continue OUTER;

                        case  10 :
                            // CallChildStart -- call any sub methods to get the
                            // spawned handler
                            if (((("description" == ___local)&&("" == ___uri))&&(true))) {
                                _getElement().add(((StructureElementTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass)), 11, ___uri, ___local, ___qname)));
                                return;
                            } else {
                                if (((("display-order" == ___local)&&("" == ___uri))&&(true))) {
                                    _getElement().add(((StructureElementTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass)), 11, ___uri, ___local, ___qname)));
                                    return;
                                } else {
                                    if (((("incomplete" == ___local)&&("" == ___uri))&&(true))) {
                                        _getElement().add(((StructureElementTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass)), 11, ___uri, ___local, ___qname)));
                                        return;
                                    } else {
                                        if (((("name" == ___local)&&("" == ___uri))&&(true))) {
                                            _getElement().add(((StructureElementTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementTypeImplClass)), 11, ___uri, ___local, ___qname)));
                                            return;
                                        } else {
                                            break TOP;
                                        }
                                    }
                                }
                            }

                        case  12 :
                            state = 15;
                            continue OUTER;

                        case  13 :
                            // CallChildStart -- call any sub methods to get the
                            // spawned handler
                            if (((("completor" == ___local)&&("" == ___uri))&&(true))) {
                                _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                return;
                            } else {
                                if (((("description" == ___local)&&("" == ___uri))&&(true))) {
                                    _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                    return;
                                } else {
                                    if (((("left-structure-element-id" == ___local)&&("" == ___uri))&&(true))) {
                                        _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                        return;
                                    } else {
                                        if (((("order" == ___local)&&("" == ___uri))&&(true))) {
                                            _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                            return;
                                        } else {
                                            if (((("right-structure-element-id" == ___local)&&("" == ___uri))&&(true))) {
                                                _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                                return;
                                            } else {
                                                if (((("structure-element-link-id" == ___local)&&("" == ___uri))&&(true))) {
                                                    _getLink().add(((StructureElementLinkTypeImpl)spawnChildFromEnterAttribute((((com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass == null)?(com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass = com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.loadClass("com.pribedex.tap.system.dbmeta.jaxb.impl.StructureElementLinkTypeImpl")):com.pribedex.tap.system.dbmeta.jaxb.impl.StructureTypeImpl.structureElementLinkTypeImplClass)), 14, ___uri, ___local, ___qname)));
                                                    return;
                                                } else {
                                                    break TOP;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        case  15 :
                            revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                            return;

                        case  1 :
                            /** fall through */
                        case  4 :
                            /** fall through */
                        case  7 :
                            /** fall through */
                        case  2 :
                            /** fall through */
                        case  5 :
                            /** fall through */
                        case  8 :
                            /** fall through */
                        case  11 :
                            /** fall through */
                        case  14 :
                            /**
                             * this state has been known to accept no attribute/
                             * element -- An attempt to receive an undeclared
                             * attribute from this state will be caught in this
                             * block.
                             */
                            /** fall through */
                        default :
                            break TOP;

                    }
                } while (false);
                break OUTER;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
        {
            int attIdx;
            OUTER:
            while (true) {
                TOP:
                do {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText2(s);
                                this.state = 3;
                                continue OUTER;
                            }
                            this.state = 3;
                            continue OUTER;

                        case  2 :
                            if (((("description" == ___local)&&("" == ___uri))&&(true))) {
                                state = 3;
                                return;
                            } else {
                                break TOP;
                            }
                            // unreachable

                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText1(s);
                                this.state = 6;
                                continue OUTER;
                            }
                            break OUTER;

                        case  5 :
                            if (((("name" == ___local)&&("" == ___uri))&&(true))) {
                                state = 6;
                                return;
                            } else {
                                break TOP;
                            }
                            // unreachable

                        case  6 :
                            attIdx = context.getAttribute("", "structure-id");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText3(s);
                                this.state = 9;
                                continue OUTER;
                            }
                            break OUTER;

                        case  8 :
                            if (((("structure-id" == ___local)&&("" == ___uri))&&(true))) {
                                state = 9;
                                return;
                            } else {
                                break TOP;
                            }
                            // unreachable

                        case  9 :
                            state = 12;
                            continue OUTER;

                        case  12 :
                            state = 15;
                            continue OUTER;

                        case  10 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "incomplete");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            break OUTER;

                        case  15 :
                            revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                            return;

                        case  13 :
                            attIdx = context.getAttribute("", "completor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "left-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "right-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            attIdx = context.getAttribute("", "structure-element-link-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                                return;
                            }
                            break OUTER;

                        case  1 :
                            /** fall through */
                        default :
                            break TOP;

                    }
                } while (false);
                break OUTER;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException
        {
            int attIdx;
            try {
                OUTER:
                while (true) {
                    switch (this.state) {
                        case  0 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText2(s);
                                this.state = 3;
                                continue OUTER;
                            }
                            this.state = 3;
                            continue OUTER;

                        case  1 :
                            eatText2(value);
                            state = 2;
                            return;

                        case  3 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText1(s);
                                this.state = 6;
                                continue OUTER;
                            }
                            return;

                        case  4 :
                            eatText1(value);
                            state = 5;
                            return;

                        case  6 :
                            attIdx = context.getAttribute("", "structure-id");
                            if (attIdx >= 0) {
                                String s;
                                s = context.eatAttribute(attIdx);
                                eatText3(s);
                                this.state = 9;
                                continue OUTER;
                            }
                            return;

                        case  7 :
                            eatText3(value);
                            state = 8;
                            return;

                        case  9 :
                            state = 12;
                            continue OUTER;

                        case  12 :
                            state = 15;
                            continue OUTER;

                        case  15 :
                            revertToParentFromText(value);
                            return;

                        case  10 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "incomplete");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;

                        case  13 :
                            attIdx = context.getAttribute("", "completor");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "left-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "right-structure-element-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            attIdx = context.getAttribute("", "structure-element-link-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return;
                            }
                            return;

                        case  11 :
                            /** fall through */
                        case  14 :
                            /** fall through */
                        default :
                            // text in any other state is ignored
                            return;

                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
