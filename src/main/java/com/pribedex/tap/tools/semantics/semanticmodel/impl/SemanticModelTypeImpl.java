package com.pribedex.tap.tools.semantics.semanticmodel.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;
import com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SemanticModelTypeImpl implements SemanticModelType, UnmarshallableObject, XMLSerializable, ValidatableObject {
 
     protected ListImpl _ColumnSemanticProperty;
     protected ListImpl _SemanticAlgorithmParam;
     protected String _ModelName;
     protected ListImpl _TableSemanticProperty;
     private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
            
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\'com.sun.msv.grammar."
+"trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/gr"
+"ammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000s"
+"q\u0000~\u0000\u0000ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLor"
+"g/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun"
+"/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.St"
+"ringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype."
+"xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd"
+".ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatat"
+"ypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btyp"
+"eNameq\u0000~\u0000\u0015L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpa"
+"ceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr"
+"\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$NullSetExpression"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000"
+"\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURIq\u0000~\u0000\u0015xpq\u0000~\u0000\u0019q\u0000~\u0000\u0018sr\u0000\u001dcom.su"
+"n.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.gr"
+"ammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\txq\u0000"
+"~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\rppsr\u0000\"c"
+"om.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0012q\u0000~\u0000\u0018t\u0000\u0005QN"
+"amesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse"
+"\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001bq\u0000~\u0000\u001esq\u0000~\u0000\u001fq\u0000~\u0000*q\u0000~\u0000\u0018sr\u0000#com.sun.msv.gramma"
+"r.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0015L\u0000\fnamespaceURI"
+"q\u0000~\u0000\u0015xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000"
+")http://www.w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.gr"
+"ammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000%\u0001ps"
+"q\u0000~\u0000.t\u0000\tModelNamet\u0000\u0000sq\u0000~\u0000!ppsr\u0000 com.sun.msv.grammar.OneOrMor"
+"eExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000"
+"\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000&psq\u0000~\u0000\bq\u0000~\u0000&p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\bpp\u0000sq\u0000~\u0000!pps"
+"q\u0000~\u0000:q\u0000~\u0000&psq\u0000~\u0000#q\u0000~\u0000&psr\u00002com.sun.msv.grammar.Expression$An"
+"yStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u00005psr\u0000 com.sun.msv.gram"
+"mar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000/q\u0000~\u00004sq\u0000~\u0000.t\u0000Zcom.pribedex."
+"tap.tools.semantics.semanticmodel.SemanticModelType.TableSem"
+"anticPropertyTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-eleme"
+"ntssq\u0000~\u0000!ppsq\u0000~\u0000#q\u0000~\u0000&pq\u0000~\u0000\'q\u0000~\u00000q\u0000~\u00004sq\u0000~\u0000.t\u0000\u0015TableSemantic"
+"Propertyq\u0000~\u00008q\u0000~\u00004sq\u0000~\u0000!ppsq\u0000~\u0000:q\u0000~\u0000&psq\u0000~\u0000\bq\u0000~\u0000&p\u0000sq\u0000~\u0000\u0000pps"
+"q\u0000~\u0000\bpp\u0000sq\u0000~\u0000!ppsq\u0000~\u0000:q\u0000~\u0000&psq\u0000~\u0000#q\u0000~\u0000&pq\u0000~\u0000Dq\u0000~\u0000Fq\u0000~\u00004sq\u0000~\u0000"
+".t\u0000[com.pribedex.tap.tools.semantics.semanticmodel.SemanticM"
+"odelType.ColumnSemanticPropertyTypeq\u0000~\u0000Isq\u0000~\u0000!ppsq\u0000~\u0000#q\u0000~\u0000&p"
+"q\u0000~\u0000\'q\u0000~\u00000q\u0000~\u00004sq\u0000~\u0000.t\u0000\u0016ColumnSemanticPropertyq\u0000~\u00008q\u0000~\u00004sq\u0000~"
+"\u0000!ppsq\u0000~\u0000:q\u0000~\u0000&psq\u0000~\u0000\bq\u0000~\u0000&p\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\bpp\u0000sq\u0000~\u0000!ppsq\u0000~\u0000:"
+"q\u0000~\u0000&psq\u0000~\u0000#q\u0000~\u0000&pq\u0000~\u0000Dq\u0000~\u0000Fq\u0000~\u00004sq\u0000~\u0000.t\u0000[com.pribedex.tap.t"
+"ools.semantics.semanticmodel.SemanticModelType.SemanticAlgor"
+"ithmParamTypeq\u0000~\u0000Isq\u0000~\u0000!ppsq\u0000~\u0000#q\u0000~\u0000&pq\u0000~\u0000\'q\u0000~\u00000q\u0000~\u00004sq\u0000~\u0000.t"
+"\u0000\u0016SemanticAlgorithmParamq\u0000~\u00008q\u0000~\u00004sr\u0000\"com.sun.msv.grammar.Ex"
+"pressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/Ex"
+"pressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.Expression"
+"Pool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt"
+"\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0017\u0001pq\u0000~\u0000\"q\u0000~\u0000Jq\u0000~\u0000"
+"Xq\u0000~\u0000fq\u0000~\u0000@q\u0000~\u0000Sq\u0000~\u0000aq\u0000~\u0000\u0007q\u0000~\u0000<q\u0000~\u0000Oq\u0000~\u0000]q\u0000~\u0000Aq\u0000~\u0000Tq\u0000~\u0000bq\u0000~\u0000"
+">q\u0000~\u0000Qq\u0000~\u0000_q\u0000~\u0000\fq\u0000~\u0000\u0006q\u0000~\u00009q\u0000~\u0000Nq\u0000~\u0000\\q\u0000~\u0000\u0005x"));
     static Class semanticModelTypeClass;
     static Class columnSemanticPropertyTypeClass;
     static Class columnSemanticRuleTypeClass;
     static Class columnSemanticRuleTypeImplClass;
     static Class semanticAlgorithmParamTypeClass;
     static Class tableSemanticPropertyTypeClass;
     static Class tableSemanticRuleTypeClass;
     static Class tableSemanticRuleTypeImplClass;
     static Class semanticAlgorithmParamTypeImplClass;
     static Class tableSemanticPropertyTypeImplClass;
     static Class columnSemanticPropertyTypeImplClass;


    private final static Class PRIMARY_INTERFACE_CLASS() {
        return ((semanticModelTypeClass == null)?(semanticModelTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType")):semanticModelTypeClass);
    }

    public SemanticModelTypeImpl() {
        _ColumnSemanticProperty = new ListImpl(new ArrayList());
        _SemanticAlgorithmParam = new ListImpl(new ArrayList());
        _TableSemanticProperty = new ListImpl(new ArrayList());
    }

    public List getColumnSemanticProperty() {
        return (_ColumnSemanticProperty);
    }

    public List getSemanticAlgorithmParam() {
        return (_SemanticAlgorithmParam);
    }

    public String getModelName() {
        return _ModelName;
    }

    public void setModelName(String value) {
        _ModelName = value;
    }

    public List getTableSemanticProperty() {
        return (_TableSemanticProperty);
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(this, context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int _idx_ColumnSemanticProperty = (0);
        int _len_ColumnSemanticProperty = _ColumnSemanticProperty.size();
        int _idx_SemanticAlgorithmParam = (0);
        int _len_SemanticAlgorithmParam = _SemanticAlgorithmParam.size();
        int _idx_TableSemanticProperty = (0);
        int _len_TableSemanticProperty = _TableSemanticProperty.size();
        context.startElement("", "ModelName");
        context.endAttributes();
        try {
            context.text(_ModelName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        while (true) {
            if (_idx_TableSemanticProperty!= _len_TableSemanticProperty) {
                if (_TableSemanticProperty.get(_idx_TableSemanticProperty) instanceof Element) {
                    context.childAsElements(((XMLSerializable) _TableSemanticProperty.get((_idx_TableSemanticProperty ++))));
                } else {
                    context.startElement("", "TableSemanticProperty");
                    { int _idx = _idx_TableSemanticProperty;
                    context.childAsAttributes(((XMLSerializable) _TableSemanticProperty.get(_idx)));
                    }
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _TableSemanticProperty.get((_idx_TableSemanticProperty ++))));
                    context.endElement();
                }
                continue;
            }
            break;
        }
        while (true) {
            if (_idx_ColumnSemanticProperty!= _len_ColumnSemanticProperty) {
                if (_ColumnSemanticProperty.get(_idx_ColumnSemanticProperty) instanceof Element) {
                    context.childAsElements(((XMLSerializable) _ColumnSemanticProperty.get((_idx_ColumnSemanticProperty ++))));
                } else {
                    context.startElement("", "ColumnSemanticProperty");
                    { int _idx = _idx_ColumnSemanticProperty;
                    context.childAsAttributes(((XMLSerializable) _ColumnSemanticProperty.get(_idx)));
                    }
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _ColumnSemanticProperty.get((_idx_ColumnSemanticProperty ++))));
                    context.endElement();
                }
                continue;
            }
            break;
        }
        while (true) {
            if (_idx_SemanticAlgorithmParam!= _len_SemanticAlgorithmParam) {
                if (_SemanticAlgorithmParam.get(_idx_SemanticAlgorithmParam) instanceof Element) {
                    context.childAsElements(((XMLSerializable) _SemanticAlgorithmParam.get((_idx_SemanticAlgorithmParam ++))));
                } else {
                    context.startElement("", "SemanticAlgorithmParam");
                    { int _idx = _idx_SemanticAlgorithmParam;
                    context.childAsAttributes(((XMLSerializable) _SemanticAlgorithmParam.get(_idx)));
                    }
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _SemanticAlgorithmParam.get((_idx_SemanticAlgorithmParam ++))));
                    context.endElement();
                }
                continue;
            }
            break;
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int _idx_ColumnSemanticProperty = (0);
        int _len_ColumnSemanticProperty = _ColumnSemanticProperty.size();
        int _idx_SemanticAlgorithmParam = (0);
        int _len_SemanticAlgorithmParam = _SemanticAlgorithmParam.size();
        int _idx_TableSemanticProperty = (0);
        int _len_TableSemanticProperty = _TableSemanticProperty.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int _idx_ColumnSemanticProperty = (0);
        int _len_ColumnSemanticProperty = _ColumnSemanticProperty.size();
        int _idx_SemanticAlgorithmParam = (0);
        int _len_SemanticAlgorithmParam = _SemanticAlgorithmParam.size();
        int _idx_TableSemanticProperty = (0);
        int _len_TableSemanticProperty = _TableSemanticProperty.size();
    }

    public Class getPrimaryInterface() {
        return ((semanticModelTypeClass == null)?(semanticModelTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType")):semanticModelTypeClass);
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static class Unmarshaller
        extends ContentHandlerEx
    {

        private final SemanticModelTypeImpl target;

        public Unmarshaller(SemanticModelTypeImpl target, UnmarshallingContext context) {
            super(context, "----------");
            this.target = target;
        }

        protected UnmarshallableObject owner() {
            return target;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if ((("" == ___uri)&&("ModelName" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if ((("" == ___uri)&&("ColumnSemanticProperty" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 8;
                        return ;
                    }
                    if ((("" == ___uri)&&("SemanticAlgorithmParam" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 4;
                        return ;
                    }
                    if ((("" == ___uri)&&("TableSemanticProperty" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 6;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  4 :
                    if ((("" == ___uri)&&("Name" == ___local))) {
                        target._SemanticAlgorithmParam.add(((SemanticAlgorithmParamTypeImpl) spawnChildFromEnterElement(((semanticAlgorithmParamTypeImplClass == null)?(semanticAlgorithmParamTypeImplClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$SemanticAlgorithmParamTypeImpl")):semanticAlgorithmParamTypeImplClass), 5, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  6 :
                    if ((("" == ___uri)&&("PropertyName" == ___local))) {
                        target._TableSemanticProperty.add(((TableSemanticPropertyTypeImpl) spawnChildFromEnterElement(((tableSemanticPropertyTypeImplClass == null)?(tableSemanticPropertyTypeImplClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$TableSemanticPropertyTypeImpl")):tableSemanticPropertyTypeImplClass), 7, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  8 :
                    if ((("" == ___uri)&&("PropertyName" == ___local))) {
                        target._ColumnSemanticProperty.add(((ColumnSemanticPropertyTypeImpl) spawnChildFromEnterElement(((columnSemanticPropertyTypeImplClass == null)?(columnSemanticPropertyTypeImplClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$ColumnSemanticPropertyTypeImpl")):columnSemanticPropertyTypeImplClass), 9, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2 :
                    if ((("" == ___uri)&&("ModelName" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  5 :
                    if ((("" == ___uri)&&("SemanticAlgorithmParam" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  7 :
                    if ((("" == ___uri)&&("TableSemanticProperty" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  9 :
                    if ((("" == ___uri)&&("ColumnSemanticProperty" == ___local))) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        {
                            try {
                                target._ModelName = value;
                            } catch (Exception e) {
                                handleParseConversionException(e);
                            }
                        }
                        state = 2;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            switch (nextState) {
                case  7 :
                    state = 7;
                    return ;
                case  5 :
                    state = 5;
                    return ;
                case  9 :
                    state = 9;
                    return ;
            }
            super.leaveChild(nextState);
        }

    }


    public static class TableSemanticPropertyTypeImpl
        implements TableSemanticPropertyType, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

         protected String _PropertyDesc;
         protected ListImpl _TableSemanticRule;
         protected BigDecimal _Priority;
         protected boolean has_Role;
         protected int _Role;
         protected BigInteger _Multiplicity;
         protected String _PropertyName;
        private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
                
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\'com."
+"sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000"
+"\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.Elem"
+"entExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentMode"
+"lq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000"
+"\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv"
+".datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.s"
+"un.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun."
+"msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.data"
+"type.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/la"
+"ng/String;L\u0000\btypeNameq\u0000~\u0000\u0017L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datat"
+"ype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLS"
+"chemat\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcess"
+"or$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpac"
+"eProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$N"
+"ullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.Stri"
+"ngPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0017L\u0000\fnamespaceURIq\u0000~\u0000\u0017xpq\u0000~\u0000"
+"\u001bq\u0000~\u0000\u001asr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr"
+"\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tn"
+"ameClassq\u0000~\u0000\u000bxq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuex"
+"p\u0000psq\u0000~\u0000\u000fppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000"
+"xq\u0000~\u0000\u0014q\u0000~\u0000\u001at\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpacePr"
+"ocessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001dq\u0000~\u0000 sq\u0000~\u0000!q\u0000~\u0000,q\u0000~\u0000\u001asr\u0000#co"
+"m.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000"
+"\u0017L\u0000\fnamespaceURIq\u0000~\u0000\u0017xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr"
+"\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000\'\u0001psq\u0000~\u00000t\u0000\fPropertyNamet\u0000\u0000sq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000"
+"\u0012sq\u0000~\u0000#ppsq\u0000~\u0000%q\u0000~\u0000(pq\u0000~\u0000)q\u0000~\u00002q\u0000~\u00006sq\u0000~\u00000t\u0000\fPropertyDescq\u0000~"
+"\u0000:sq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000fppsr\u0000$com.sun.msv.datatype.xsd.Inte"
+"gerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.IntegerDerive"
+"dType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatype/xsd/XS"
+"DatatypeImpl;xq\u0000~\u0000\u0014q\u0000~\u0000\u001at\u0000\u0007integerq\u0000~\u0000.sr\u0000,com.sun.msv.datat"
+"ype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.ms"
+"v.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000"
+"xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\f"
+"isFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000FL\u0000\fconcrete"
+"Typet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfacetNameq\u0000"
+"~\u0000\u0017xq\u0000~\u0000\u0016ppq\u0000~\u0000.\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.NumberType\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0014q\u0000~\u0000\u001at\u0000\u0007decimalq\u0000~\u0000.q\u0000~\u0000Ot\u0000\u000efractionDigits\u0000\u0000\u0000\u0000"
+"q\u0000~\u0000 sq\u0000~\u0000!q\u0000~\u0000Hq\u0000~\u0000\u001asq\u0000~\u0000#ppsq\u0000~\u0000%q\u0000~\u0000(pq\u0000~\u0000)q\u0000~\u00002q\u0000~\u00006sq\u0000~"
+"\u00000t\u0000\fMultiplicityq\u0000~\u0000:sq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000fppsr\u0000 com.sun.m"
+"sv.datatype.xsd.IntType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000Eq\u0000~\u0000\u001at\u0000\u0003intq\u0000~\u0000.sr\u0000*"
+"com.sun.msv.datatype.xsd.MaxInclusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000#com"
+".sun.msv.datatype.xsd.RangeFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\nlimitValuet\u0000\u0012L"
+"java/lang/Object;xr\u00009com.sun.msv.datatype.xsd.DataTypeWithVa"
+"lueConstraintFacet\"\u00a7Ro\u00ca\u00c7\u008aT\u0002\u0000\u0000xq\u0000~\u0000Kppq\u0000~\u0000.\u0000\u0001sr\u0000*com.sun.msv."
+"datatype.xsd.MinInclusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000^ppq\u0000~\u0000.\u0000\u0000sr\u0000!"
+"com.sun.msv.datatype.xsd.LongType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000Eq\u0000~\u0000\u001at\u0000\u0004lo"
+"ngq\u0000~\u0000.sq\u0000~\u0000]ppq\u0000~\u0000.\u0000\u0001sq\u0000~\u0000bppq\u0000~\u0000.\u0000\u0000q\u0000~\u0000Gq\u0000~\u0000Gt\u0000\fminInclusi"
+"vesr\u0000\u000ejava.lang.Long;\u008b\u00e4\u0090\u00cc\u008f#\u00df\u0002\u0000\u0001J\u0000\u0005valuexr\u0000\u0010java.lang.Number\u0086"
+"\u00ac\u0095\u001d\u000b\u0094\u00e0\u008b\u0002\u0000\u0000xp\u0080\u0000\u0000\u0000\u0000\u0000\u0000\u0000q\u0000~\u0000Gt\u0000\fmaxInclusivesq\u0000~\u0000j\u007f\u00ff\u00ff\u00ff\u00ff\u00ff\u00ff\u00ffq\u0000~\u0000eq"
+"\u0000~\u0000isr\u0000\u0011java.lang.Integer\u0012\u00e2\u00a0\u00a4\u00f7\u0081\u00878\u0002\u0000\u0001I\u0000\u0005valuexq\u0000~\u0000k\u0080\u0000\u0000\u0000q\u0000~\u0000eq"
+"\u0000~\u0000msq\u0000~\u0000o\u007f\u00ff\u00ff\u00ffq\u0000~\u0000 sq\u0000~\u0000!q\u0000~\u0000\\q\u0000~\u0000\u001asq\u0000~\u0000#ppsq\u0000~\u0000%q\u0000~\u0000(pq\u0000~\u0000)"
+"q\u0000~\u00002q\u0000~\u00006sq\u0000~\u00000t\u0000\u0004Roleq\u0000~\u0000:sq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000fppq\u0000~\u0000Oq\u0000"
+"~\u0000 sq\u0000~\u0000!q\u0000~\u0000Pq\u0000~\u0000\u001asq\u0000~\u0000#ppsq\u0000~\u0000%q\u0000~\u0000(pq\u0000~\u0000)q\u0000~\u00002q\u0000~\u00006sq\u0000~\u00000"
+"t\u0000\bPriorityq\u0000~\u0000:sr\u0000 com.sun.msv.grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000"
+"~\u0000\u0003ppsq\u0000~\u0000\npp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\npp\u0000sq\u0000~\u0000#ppsq\u0000~\u0000\u007fq\u0000~\u0000(psq\u0000~\u0000%q\u0000~"
+"\u0000(psr\u00002com.sun.msv.grammar.Expression$AnyStringExpression\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u00007psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00001q\u0000~\u00006sq\u0000~\u00000t\u0000pcom.pribedex.tap.tools.semantics."
+"semanticmodel.SemanticModelType.TableSemanticPropertyType.Ta"
+"bleSemanticRuleTypet\u0000+http://java.sun.com/jaxb/xjc/dummy-ele"
+"mentssq\u0000~\u0000#ppsq\u0000~\u0000%q\u0000~\u0000(pq\u0000~\u0000)q\u0000~\u00002q\u0000~\u00006sq\u0000~\u00000t\u0000\u0011TableSemant"
+"icRuleq\u0000~\u0000:sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001"
+"L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash"
+";xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c"
+"\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/"
+"ExpressionPool;xp\u0000\u0000\u0000\u0014\u0001pq\u0000~\u0000$q\u0000~\u0000=q\u0000~\u0000\tq\u0000~\u0000Sq\u0000~\u0000sq\u0000~\u0000{q\u0000~\u0000\u008fq\u0000"
+"~\u0000\u0085q\u0000~\u0000\bq\u0000~\u0000Bq\u0000~\u0000\u0081q\u0000~\u0000\u0086q\u0000~\u0000\u0083q\u0000~\u0000Xq\u0000~\u0000\u0006q\u0000~\u0000\u0007q\u0000~\u0000\u0005q\u0000~\u0000\u000eq\u0000~\u0000<q\u0000"
+"~\u0000xx"));

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return ((tableSemanticPropertyTypeClass == null)?(tableSemanticPropertyTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType")):tableSemanticPropertyTypeClass);
        }

        public TableSemanticPropertyTypeImpl() {
            _TableSemanticRule = new ListImpl(new ArrayList());
        }

        public String getPropertyDesc() {
            return _PropertyDesc;
        }

        public void setPropertyDesc(String value) {
            _PropertyDesc = value;
        }

        public List getTableSemanticRule() {
            return (_TableSemanticRule);
        }

        public BigDecimal getPriority() {
            return _Priority;
        }

        public void setPriority(BigDecimal value) {
            _Priority = value;
        }

        public int getRole() {
            return _Role;
        }

        public void setRole(int value) {
            _Role = value;
            has_Role = true;
        }

        public BigInteger getMultiplicity() {
            return _Multiplicity;
        }

        public void setMultiplicity(BigInteger value) {
            _Multiplicity = value;
        }

        public String getPropertyName() {
            return _PropertyName;
        }

        public void setPropertyName(String value) {
            _PropertyName = value;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(this, context);
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            int _idx_TableSemanticRule = (0);
            int _len_TableSemanticRule = _TableSemanticRule.size();
            context.startElement("", "PropertyName");
            context.endAttributes();
            try {
                context.text(_PropertyName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "PropertyDesc");
            context.endAttributes();
            try {
                context.text(_PropertyDesc);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Multiplicity");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInteger(_Multiplicity));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Role");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInt(_Role));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Priority");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printDecimal(_Priority));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            while (true) {
                if (_idx_TableSemanticRule!= _len_TableSemanticRule) {
                    if (_TableSemanticRule.get(_idx_TableSemanticRule) instanceof Element) {
                        context.childAsElements(((XMLSerializable) _TableSemanticRule.get((_idx_TableSemanticRule ++))));
                    } else {
                        context.startElement("", "TableSemanticRule");
                        { int _idx = _idx_TableSemanticRule;
                        context.childAsAttributes(((XMLSerializable) _TableSemanticRule.get(_idx)));
                        }
                        context.endAttributes();
                        context.childAsElements(((XMLSerializable) _TableSemanticRule.get((_idx_TableSemanticRule ++))));
                        context.endElement();
                    }
                    continue;
                }
                break;
            }
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            int _idx_TableSemanticRule = (0);
            int _len_TableSemanticRule = _TableSemanticRule.size();
        }

        public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
        {
            int _idx_TableSemanticRule = (0);
            int _len_TableSemanticRule = _TableSemanticRule.size();
        }

        public Class getPrimaryInterface() {
            return ((tableSemanticPropertyTypeClass == null)?(tableSemanticPropertyTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType")):tableSemanticPropertyTypeClass);
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class TableSemanticRuleTypeImpl
            implements TableSemanticRuleType, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

             protected String _Value;
             protected String _Operand1;
             protected String _Operand2;
             protected String _PropertyName;
             protected BigInteger _TableRuletype;
            private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
                    
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\'com.sun.msv."
+"grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/su"
+"n/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq"
+"\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002"
+"dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001d"
+"Lcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatyp"
+"e.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.d"
+"atatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.data"
+"type.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd"
+".XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/Strin"
+"g;L\u0000\btypeNameq\u0000~\u0000\u0016L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/"
+"WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006"
+"stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Prese"
+"rve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcess"
+"or\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$NullSetEx"
+"pression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t"
+"\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0016L\u0000\fnamespaceURIq\u0000~\u0000\u0016xpq\u0000~\u0000\u001aq\u0000~\u0000\u0019sr"
+"\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.su"
+"n.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClass"
+"q\u0000~\u0000\nxq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000"
+"\u000eppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0013q\u0000"
+"~\u0000\u0019t\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$"
+"Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001cq\u0000~\u0000\u001fsq\u0000~\u0000 q\u0000~\u0000+q\u0000~\u0000\u0019sr\u0000#com.sun.ms"
+"v.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0016L\u0000\fname"
+"spaceURIq\u0000~\u0000\u0016xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt"
+"\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.su"
+"n.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003s"
+"q\u0000~\u0000&\u0001psq\u0000~\u0000/t\u0000\fPropertyNamet\u0000\u0000sq\u0000~\u0000\tpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000eppsr\u0000$"
+"com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.m"
+"sv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000"
+")Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xq\u0000~\u0000\u0013q\u0000~\u0000\u0019t\u0000\u0007inte"
+"gerq\u0000~\u0000-sr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWithLexi"
+"calConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.Da"
+"taTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFl"
+"agL\u0000\bbaseTypeq\u0000~\u0000?L\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/datatype/xs"
+"d/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u0016xq\u0000~\u0000\u0015ppq\u0000~\u0000-\u0001\u0000sr\u0000#com.sun.m"
+"sv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0013q\u0000~\u0000\u0019t\u0000\u0007decimalq\u0000"
+"~\u0000-q\u0000~\u0000Ht\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000\u001fsq\u0000~\u0000 q\u0000~\u0000Aq\u0000~\u0000\u0019sq\u0000~\u0000\"ppsq"
+"\u0000~\u0000$q\u0000~\u0000\'pq\u0000~\u0000(q\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\rTableRuletypeq\u0000~\u00009sq\u0000~\u0000\tpp"
+"\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0011sq\u0000~\u0000\"ppsq\u0000~\u0000$q\u0000~\u0000\'pq\u0000~\u0000(q\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\bOp"
+"erand1q\u0000~\u00009sq\u0000~\u0000\tpp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0011sq\u0000~\u0000\"ppsq\u0000~\u0000$q\u0000~\u0000\'pq\u0000~\u0000(q\u0000"
+"~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\bOperand2q\u0000~\u00009sq\u0000~\u0000\tpp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0011sq\u0000~\u0000\"pp"
+"sq\u0000~\u0000$q\u0000~\u0000\'pq\u0000~\u0000(q\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\u0005Valueq\u0000~\u00009sr\u0000\"com.sun.ms"
+"v.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/ms"
+"v/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.gramma"
+"r.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersi"
+"onL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u000e\u0001pq\u0000"
+"~\u0000#q\u0000~\u0000Lq\u0000~\u0000Rq\u0000~\u0000Xq\u0000~\u0000^q\u0000~\u0000\bq\u0000~\u0000;q\u0000~\u0000\u0007q\u0000~\u0000\u0006q\u0000~\u0000\rq\u0000~\u0000Qq\u0000~\u0000Wq\u0000"
+"~\u0000]q\u0000~\u0000\u0005x"));

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return ((tableSemanticRuleTypeClass == null)?(tableSemanticRuleTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType$TableSemanticRuleType")):tableSemanticRuleTypeClass);
            }

            public String getValue() {
                return _Value;
            }

            public void setValue(String value) {
                _Value = value;
            }

            public String getOperand1() {
                return _Operand1;
            }

            public void setOperand1(String value) {
                _Operand1 = value;
            }

            public String getOperand2() {
                return _Operand2;
            }

            public void setOperand2(String value) {
                _Operand2 = value;
            }

            public String getPropertyName() {
                return _PropertyName;
            }

            public void setPropertyName(String value) {
                _PropertyName = value;
            }

            public BigInteger getTableRuletype() {
                return _TableRuletype;
            }

            public void setTableRuletype(BigInteger value) {
                _TableRuletype = value;
            }

            public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                return new Unmarshaller(this, context);
            }

            public Class getPrimaryInterfaceClass() {
                return PRIMARY_INTERFACE_CLASS();
            }

            public void serializeElements(XMLSerializer context)
                throws SAXException
            {
                context.startElement("", "PropertyName");
                context.endAttributes();
                try {
                    context.text(_PropertyName);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "TableRuletype");
                context.endAttributes();
                try {
                    context.text(DatatypeConverter.printInteger(_TableRuletype));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Operand1");
                context.endAttributes();
                try {
                    context.text(_Operand1);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Operand2");
                context.endAttributes();
                try {
                    context.text(_Operand2);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Value");
                context.endAttributes();
                try {
                    context.text(_Value);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributeBodies(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface() {
                return ((tableSemanticRuleTypeClass == null)?(tableSemanticRuleTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$TableSemanticPropertyType$TableSemanticRuleType")):tableSemanticRuleTypeClass);
            }

            public DocumentDeclaration createRawValidator() {
                return new REDocumentDeclaration(schemaFragment);
            }

            public static class Unmarshaller
                extends ContentHandlerEx
            {

                private final TableSemanticRuleTypeImpl target;

                public Unmarshaller(TableSemanticRuleTypeImpl target, UnmarshallingContext context) {
                    super(context, "----------------");
                    this.target = target;
                }

                protected UnmarshallableObject owner() {
                    return target;
                }

                public void enterElement(String ___uri, String ___local, Attributes __atts)
                    throws UnreportedException
                {
                    switch (state) {
                        case  12 :
                            if ((("" == ___uri)&&("Value" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 13;
                                return ;
                            }
                            break;
                        case  15 :
                            revertToParentFromEnterElement(___uri, ___local, __atts);
                            return ;
                        case  3 :
                            if ((("" == ___uri)&&("TableRuletype" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 4;
                                return ;
                            }
                            break;
                        case  9 :
                            if ((("" == ___uri)&&("Operand2" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 10;
                                return ;
                            }
                            break;
                        case  6 :
                            if ((("" == ___uri)&&("Operand1" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 7;
                                return ;
                            }
                            break;
                        case  0 :
                            if ((("" == ___uri)&&("PropertyName" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 1;
                                return ;
                            }
                            break;
                    }
                    super.enterElement(___uri, ___local, __atts);
                }

                public void leaveElement(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  2 :
                            if ((("" == ___uri)&&("PropertyName" == ___local))) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  15 :
                            revertToParentFromLeaveElement(___uri, ___local);
                            return ;
                        case  11 :
                            if ((("" == ___uri)&&("Operand2" == ___local))) {
                                context.popAttributes();
                                state = 12;
                                return ;
                            }
                            break;
                        case  5 :
                            if ((("" == ___uri)&&("TableRuletype" == ___local))) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        case  14 :
                            if ((("" == ___uri)&&("Value" == ___local))) {
                                context.popAttributes();
                                state = 15;
                                return ;
                            }
                            break;
                        case  8 :
                            if ((("" == ___uri)&&("Operand1" == ___local))) {
                                context.popAttributes();
                                state = 9;
                                return ;
                            }
                            break;
                    }
                    super.leaveElement(___uri, ___local);
                }

                public void enterAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  15 :
                            revertToParentFromEnterAttribute(___uri, ___local);
                            return ;
                    }
                    super.enterAttribute(___uri, ___local);
                }

                public void leaveAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  15 :
                            revertToParentFromLeaveAttribute(___uri, ___local);
                            return ;
                    }
                    super.leaveAttribute(___uri, ___local);
                }

                public void text(String value)
                    throws UnreportedException
                {
                    try {
                        switch (state) {
                            case  15 :
                                revertToParentFromText(value);
                                return ;
                            case  1 :
                                {
                                    try {
                                        target._PropertyName = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 2;
                                return ;
                            case  13 :
                                {
                                    try {
                                        target._Value = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 14;
                                return ;
                            case  7 :
                                {
                                    try {
                                        target._Operand1 = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 8;
                                return ;
                            case  10 :
                                {
                                    try {
                                        target._Operand2 = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 11;
                                return ;
                            case  4 :
                                {
                                    try {
                                        target._TableRuletype = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 5;
                                return ;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

        }


        public static class Unmarshaller
            extends ContentHandlerEx
        {

            private final TableSemanticPropertyTypeImpl target;

            public Unmarshaller(TableSemanticPropertyTypeImpl target, UnmarshallingContext context) {
                super(context, "-------------------");
                this.target = target;
            }

            protected UnmarshallableObject owner() {
                return target;
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch (state) {
                    case  3 :
                        if ((("" == ___uri)&&("PropertyDesc" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 4;
                            return ;
                        }
                        break;
                    case  12 :
                        if ((("" == ___uri)&&("Priority" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 13;
                            return ;
                        }
                        break;
                    case  15 :
                        if ((("" == ___uri)&&("TableSemanticRule" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 16;
                            return ;
                        }
                        break;
                    case  6 :
                        if ((("" == ___uri)&&("Multiplicity" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 7;
                            return ;
                        }
                        break;
                    case  18 :
                        if ((("" == ___uri)&&("TableSemanticRule" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 16;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    case  16 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            target._TableSemanticRule.add(((TableSemanticRuleTypeImpl) spawnChildFromEnterElement(((tableSemanticRuleTypeImplClass == null)?(tableSemanticRuleTypeImplClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$TableSemanticPropertyTypeImpl$TableSemanticRuleTypeImpl")):tableSemanticRuleTypeImplClass), 17, ___uri, ___local, __atts)));
                            return ;
                        }
                        break;
                    case  9 :
                        if ((("" == ___uri)&&("Role" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 10;
                            return ;
                        }
                        break;
                    case  0 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  2 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  8 :
                        if ((("" == ___uri)&&("Multiplicity" == ___local))) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  5 :
                        if ((("" == ___uri)&&("PropertyDesc" == ___local))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  18 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                    case  17 :
                        if ((("" == ___uri)&&("TableSemanticRule" == ___local))) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  14 :
                        if ((("" == ___uri)&&("Priority" == ___local))) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  11 :
                        if ((("" == ___uri)&&("Role" == ___local))) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  18 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  18 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            public void text(String value)
                throws UnreportedException
            {
                try {
                    switch (state) {
                        case  18 :
                            revertToParentFromText(value);
                            return ;
                        case  1 :
                            {
                                try {
                                    target._PropertyName = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 2;
                            return ;
                        case  4 :
                            {
                                try {
                                    target._PropertyDesc = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 5;
                            return ;
                        case  7 :
                            {
                                try {
                                    target._Multiplicity = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 8;
                            return ;
                        case  10 :
                            {
                                try {
                                    target._Role = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                                    target.has_Role = true;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 11;
                            return ;
                        case  13 :
                            {
                                try {
                                    target._Priority = DatatypeConverter.parseDecimal(WhiteSpaceProcessor.collapse(value));
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 14;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            public void leaveChild(int nextState)
                throws UnreportedException
            {
                switch (nextState) {
                    case  17 :
                        state = 17;
                        return ;
                }
                super.leaveChild(nextState);
            }

        }

    }


    public static class SemanticAlgorithmParamTypeImpl
        implements SemanticAlgorithmParamType, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

         protected String _Value;
         protected String _Name;
        private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
                
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsr\u0000\'com.sun.msv.grammar.trex.ElementPatt"
+"ern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;"
+"xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndecl"
+"aredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsr\u0000\u001bcom.s"
+"un.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/dataty"
+"pe/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/String"
+"Pair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001"
+"\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinAtomi"
+"cType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002"
+"\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0013L\u0000\nwhi"
+"teSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000"
+" http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.da"
+"tatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.su"
+"n.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com."
+"sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000"
+"\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~"
+"\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xpq\u0000~\u0000\u0017q\u0000~\u0000\u0016sr\u0000\u001dcom.sun.msv.grammar.Ch"
+"oiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.AttributeE"
+"xp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\u0007xq\u0000~\u0000\u0003sr\u0000\u0011java.lang"
+".Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\u000bppsr\u0000\"com.sun.msv.datat"
+"ype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0010q\u0000~\u0000\u0016t\u0000\u0005QNamesr\u00005com.sun.m"
+"sv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000"
+"\u0019q\u0000~\u0000\u001csq\u0000~\u0000\u001dq\u0000~\u0000(q\u0000~\u0000\u0016sr\u0000#com.sun.msv.grammar.SimpleNameClas"
+"s\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0013L\u0000\fnamespaceURIq\u0000~\u0000\u0013xr\u0000\u001dcom.sun"
+".msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.o"
+"rg/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expression"
+"$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000#\u0001psq\u0000~\u0000,t\u0000\u0004Namet\u0000\u0000s"
+"q\u0000~\u0000\u0006pp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u000esq\u0000~\u0000\u001fppsq\u0000~\u0000!q\u0000~\u0000$pq\u0000~\u0000%q\u0000~\u0000.q\u0000~\u00002sq\u0000~"
+"\u0000,t\u0000\u0005Valueq\u0000~\u00006sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$Closed"
+"Hash;xpsr\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N"
+"\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/gram"
+"mar/ExpressionPool;xp\u0000\u0000\u0000\u0005\u0001pq\u0000~\u0000 q\u0000~\u00009q\u0000~\u0000\u0005q\u0000~\u0000\nq\u0000~\u00008x"));

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return ((semanticAlgorithmParamTypeClass == null)?(semanticAlgorithmParamTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$SemanticAlgorithmParamType")):semanticAlgorithmParamTypeClass);
        }

        public String getValue() {
            return _Value;
        }

        public void setValue(String value) {
            _Value = value;
        }

        public String getName() {
            return _Name;
        }

        public void setName(String value) {
            _Name = value;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(this, context);
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            context.startElement("", "Name");
            context.endAttributes();
            try {
                context.text(_Name);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Value");
            context.endAttributes();
            try {
                context.text(_Value);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
        }

        public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
        {
        }

        public Class getPrimaryInterface() {
            return ((semanticAlgorithmParamTypeClass == null)?(semanticAlgorithmParamTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$SemanticAlgorithmParamType")):semanticAlgorithmParamTypeClass);
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class Unmarshaller
            extends ContentHandlerEx
        {

            private final SemanticAlgorithmParamTypeImpl target;

            public Unmarshaller(SemanticAlgorithmParamTypeImpl target, UnmarshallingContext context) {
                super(context, "-------");
                this.target = target;
            }

            protected UnmarshallableObject owner() {
                return target;
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    case  3 :
                        if ((("" == ___uri)&&("Value" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 4;
                            return ;
                        }
                        break;
                    case  0 :
                        if ((("" == ___uri)&&("Name" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  2 :
                        if ((("" == ___uri)&&("Name" == ___local))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                    case  5 :
                        if ((("" == ___uri)&&("Value" == ___local))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  6 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  6 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            public void text(String value)
                throws UnreportedException
            {
                try {
                    switch (state) {
                        case  6 :
                            revertToParentFromText(value);
                            return ;
                        case  4 :
                            {
                                try {
                                    target._Value = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 5;
                            return ;
                        case  1 :
                            {
                                try {
                                    target._Name = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 2;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

        }

    }


    public static class ColumnSemanticPropertyTypeImpl
        implements ColumnSemanticPropertyType, UnmarshallableObject, XMLSerializable, ValidatableObject
    {

         protected String _PropertyDesc;
         protected ListImpl _ColumnSemanticRule;
         protected String _ISA;
         protected BigDecimal _Priority;
         protected boolean has_Role;
         protected int _Role;
         protected BigInteger _Multiplicity;
         protected String _PropertyName;
        private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
                
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sr\u0000\'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnam"
+"eClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.gram"
+"mar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcon"
+"tentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsr\u0000\u001bcom.sun.msv.grammar.DataE"
+"xp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006excep"
+"tq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com"
+".sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidx"
+"r\u0000*com.sun.msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%"
+"com.sun.msv.datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun."
+"msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012"
+"Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0018L\u0000\nwhiteSpacet\u0000.Lcom/sun/m"
+"sv/datatype/xsd/WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2"
+"001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpac"
+"eProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.W"
+"hiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expr"
+"ession$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.u"
+"til.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0018L\u0000\fnamespaceURIq\u0000~"
+"\u0000\u0018xpq\u0000~\u0000\u001cq\u0000~\u0000\u001bsr\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq"
+"\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq"
+"\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\fxq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z"
+"\u0000\u0005valuexp\u0000psq\u0000~\u0000\u0010ppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0015q\u0000~\u0000\u001bt\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.Whit"
+"eSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001eq\u0000~\u0000!sq\u0000~\u0000\"q\u0000~\u0000-q\u0000~"
+"\u0000\u001bsr\u0000#com.sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocal"
+"Nameq\u0000~\u0000\u0018L\u0000\fnamespaceURIq\u0000~\u0000\u0018xr\u0000\u001dcom.sun.msv.grammar.NameCla"
+"ss\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-in"
+"stancesr\u00000com.sun.msv.grammar.Expression$EpsilonExpression\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000(\u0001psq\u0000~\u00001t\u0000\fPropertyNamet\u0000\u0000sq\u0000~\u0000\u000bpp\u0000sq\u0000~"
+"\u0000\u0000ppq\u0000~\u0000\u0013sq\u0000~\u0000$ppsq\u0000~\u0000&q\u0000~\u0000)pq\u0000~\u0000*q\u0000~\u00003q\u0000~\u00007sq\u0000~\u00001t\u0000\fPropert"
+"yDescq\u0000~\u0000;sq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0010ppsr\u0000$com.sun.msv.datatype."
+"xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.Integ"
+"erDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/msv/datatyp"
+"e/xsd/XSDatatypeImpl;xq\u0000~\u0000\u0015q\u0000~\u0000\u001bt\u0000\u0007integerq\u0000~\u0000/sr\u0000,com.sun.m"
+"sv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;co"
+"m.sun.msv.datatype.xsd.DataTypeWithLexicalConstraintFacetT\u0090\u001c"
+">\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000GL\u0000\f"
+"concreteTypet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000\tfac"
+"etNameq\u0000~\u0000\u0018xq\u0000~\u0000\u0017ppq\u0000~\u0000/\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.Numbe"
+"rType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0015q\u0000~\u0000\u001bt\u0000\u0007decimalq\u0000~\u0000/q\u0000~\u0000Pt\u0000\u000efractionDi"
+"gits\u0000\u0000\u0000\u0000q\u0000~\u0000!sq\u0000~\u0000\"q\u0000~\u0000Iq\u0000~\u0000\u001bsq\u0000~\u0000$ppsq\u0000~\u0000&q\u0000~\u0000)pq\u0000~\u0000*q\u0000~\u00003q"
+"\u0000~\u00007sq\u0000~\u00001t\u0000\fMultiplicityq\u0000~\u0000;sq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0010ppsr\u0000 c"
+"om.sun.msv.datatype.xsd.IntType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000Fq\u0000~\u0000\u001bt\u0000\u0003intq"
+"\u0000~\u0000/sr\u0000*com.sun.msv.datatype.xsd.MaxInclusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xr\u0000#com.sun.msv.datatype.xsd.RangeFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\nlimitV"
+"aluet\u0000\u0012Ljava/lang/Object;xr\u00009com.sun.msv.datatype.xsd.DataTy"
+"peWithValueConstraintFacet\"\u00a7Ro\u00ca\u00c7\u008aT\u0002\u0000\u0000xq\u0000~\u0000Lppq\u0000~\u0000/\u0000\u0001sr\u0000*com."
+"sun.msv.datatype.xsd.MinInclusiveFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000_ppq\u0000~"
+"\u0000/\u0000\u0000sr\u0000!com.sun.msv.datatype.xsd.LongType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000Fq\u0000"
+"~\u0000\u001bt\u0000\u0004longq\u0000~\u0000/sq\u0000~\u0000^ppq\u0000~\u0000/\u0000\u0001sq\u0000~\u0000cppq\u0000~\u0000/\u0000\u0000q\u0000~\u0000Hq\u0000~\u0000Ht\u0000\fmi"
+"nInclusivesr\u0000\u000ejava.lang.Long;\u008b\u00e4\u0090\u00cc\u008f#\u00df\u0002\u0000\u0001J\u0000\u0005valuexr\u0000\u0010java.lang"
+".Number\u0086\u00ac\u0095\u001d\u000b\u0094\u00e0\u008b\u0002\u0000\u0000xp\u0080\u0000\u0000\u0000\u0000\u0000\u0000\u0000q\u0000~\u0000Ht\u0000\fmaxInclusivesq\u0000~\u0000k\u007f\u00ff\u00ff\u00ff\u00ff\u00ff"
+"\u00ff\u00ffq\u0000~\u0000fq\u0000~\u0000jsr\u0000\u0011java.lang.Integer\u0012\u00e2\u00a0\u00a4\u00f7\u0081\u00878\u0002\u0000\u0001I\u0000\u0005valuexq\u0000~\u0000l\u0080\u0000"
+"\u0000\u0000q\u0000~\u0000fq\u0000~\u0000nsq\u0000~\u0000p\u007f\u00ff\u00ff\u00ffq\u0000~\u0000!sq\u0000~\u0000\"q\u0000~\u0000]q\u0000~\u0000\u001bsq\u0000~\u0000$ppsq\u0000~\u0000&q\u0000~"
+"\u0000)pq\u0000~\u0000*q\u0000~\u00003q\u0000~\u00007sq\u0000~\u00001t\u0000\u0004Roleq\u0000~\u0000;sq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0010p"
+"pq\u0000~\u0000Pq\u0000~\u0000!sq\u0000~\u0000\"q\u0000~\u0000Qq\u0000~\u0000\u001bsq\u0000~\u0000$ppsq\u0000~\u0000&q\u0000~\u0000)pq\u0000~\u0000*q\u0000~\u00003q\u0000~"
+"\u00007sq\u0000~\u00001t\u0000\bPriorityq\u0000~\u0000;sq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0013sq\u0000~\u0000$ppsq\u0000~\u0000&"
+"q\u0000~\u0000)pq\u0000~\u0000*q\u0000~\u00003q\u0000~\u00007sq\u0000~\u00001t\u0000\u0003ISAq\u0000~\u0000;sr\u0000 com.sun.msv.gramma"
+"r.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.UnaryExp\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000bpp\u0000sq\u0000~\u0000$p"
+"psq\u0000~\u0000\u0086q\u0000~\u0000)psq\u0000~\u0000&q\u0000~\u0000)psr\u00002com.sun.msv.grammar.Expression$"
+"AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u00008psr\u0000 com.sun.msv.gr"
+"ammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u00002q\u0000~\u00007sq\u0000~\u00001t\u0000rcom.pribede"
+"x.tap.tools.semantics.semanticmodel.SemanticModelType.Column"
+"SemanticPropertyType.ColumnSemanticRuleTypet\u0000+http://java.su"
+"n.com/jaxb/xjc/dummy-elementssq\u0000~\u0000$ppsq\u0000~\u0000&q\u0000~\u0000)pq\u0000~\u0000*q\u0000~\u00003q"
+"\u0000~\u00007sq\u0000~\u00001t\u0000\u0012ColumnSemanticRuleq\u0000~\u0000;sr\u0000\"com.sun.msv.grammar."
+"ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/"
+"ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.Expressi"
+"onPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006paren"
+"tt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u0017\u0001pq\u0000~\u0000%q\u0000~\u0000>q\u0000"
+"~\u0000\nq\u0000~\u0000Tq\u0000~\u0000tq\u0000~\u0000|q\u0000~\u0000\u0082q\u0000~\u0000\u0096q\u0000~\u0000\u008cq\u0000~\u0000\tq\u0000~\u0000\u0005q\u0000~\u0000Cq\u0000~\u0000\u0088q\u0000~\u0000\u008dq\u0000"
+"~\u0000\u008aq\u0000~\u0000Yq\u0000~\u0000\u0007q\u0000~\u0000\bq\u0000~\u0000\u000fq\u0000~\u0000=q\u0000~\u0000\u0081q\u0000~\u0000\u0006q\u0000~\u0000yx"));

        private final static Class PRIMARY_INTERFACE_CLASS() {
            return ((columnSemanticPropertyTypeClass == null)?(columnSemanticPropertyTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType")):columnSemanticPropertyTypeClass);
        }

        public ColumnSemanticPropertyTypeImpl() {
            _ColumnSemanticRule = new ListImpl(new ArrayList());
        }

        public String getPropertyDesc() {
            return _PropertyDesc;
        }

        public void setPropertyDesc(String value) {
            _PropertyDesc = value;
        }

        public List getColumnSemanticRule() {
            return (_ColumnSemanticRule);
        }

        public String getISA() {
            return _ISA;
        }

        public void setISA(String value) {
            _ISA = value;
        }

        public BigDecimal getPriority() {
            return _Priority;
        }

        public void setPriority(BigDecimal value) {
            _Priority = value;
        }

        public int getRole() {
            return _Role;
        }

        public void setRole(int value) {
            _Role = value;
            has_Role = true;
        }

        public BigInteger getMultiplicity() {
            return _Multiplicity;
        }

        public void setMultiplicity(BigInteger value) {
            _Multiplicity = value;
        }

        public String getPropertyName() {
            return _PropertyName;
        }

        public void setPropertyName(String value) {
            _PropertyName = value;
        }

        public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
            return new Unmarshaller(this, context);
        }

        public Class getPrimaryInterfaceClass() {
            return PRIMARY_INTERFACE_CLASS();
        }

        public void serializeElements(XMLSerializer context)
            throws SAXException
        {
            int _idx_ColumnSemanticRule = (0);
            int _len_ColumnSemanticRule = _ColumnSemanticRule.size();
            context.startElement("", "PropertyName");
            context.endAttributes();
            try {
                context.text(_PropertyName);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "PropertyDesc");
            context.endAttributes();
            try {
                context.text(_PropertyDesc);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Multiplicity");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInteger(_Multiplicity));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Role");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printInt(_Role));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "Priority");
            context.endAttributes();
            try {
                context.text(DatatypeConverter.printDecimal(_Priority));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            context.startElement("", "ISA");
            context.endAttributes();
            try {
                context.text(_ISA);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
            while (true) {
                if (_idx_ColumnSemanticRule!= _len_ColumnSemanticRule) {
                    if (_ColumnSemanticRule.get(_idx_ColumnSemanticRule) instanceof Element) {
                        context.childAsElements(((XMLSerializable) _ColumnSemanticRule.get((_idx_ColumnSemanticRule ++))));
                    } else {
                        context.startElement("", "ColumnSemanticRule");
                        { int _idx = _idx_ColumnSemanticRule;
                        context.childAsAttributes(((XMLSerializable) _ColumnSemanticRule.get(_idx)));
                        }
                        context.endAttributes();
                        context.childAsElements(((XMLSerializable) _ColumnSemanticRule.get((_idx_ColumnSemanticRule ++))));
                        context.endElement();
                    }
                    continue;
                }
                break;
            }
        }

        public void serializeAttributes(XMLSerializer context)
            throws SAXException
        {
            int _idx_ColumnSemanticRule = (0);
            int _len_ColumnSemanticRule = _ColumnSemanticRule.size();
        }

        public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException
        {
            int _idx_ColumnSemanticRule = (0);
            int _len_ColumnSemanticRule = _ColumnSemanticRule.size();
        }

        public Class getPrimaryInterface() {
            return ((columnSemanticPropertyTypeClass == null)?(columnSemanticPropertyTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType")):columnSemanticPropertyTypeClass);
        }

        public DocumentDeclaration createRawValidator() {
            return new REDocumentDeclaration(schemaFragment);
        }

        public static class ColumnSemanticRuleTypeImpl
            implements ColumnSemanticRuleType, UnmarshallableObject, XMLSerializable, ValidatableObject
        {

             protected String _Value;
             protected String _Operand1;
             protected BigInteger _ColumnRuleType;
             protected String _Operand2;
             protected String _PropertyName;
            private final static Grammar schemaFragment = (SchemaDeserializer.deserialize(
                    
"\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\'com.sun.msv."
+"grammar.trex.ElementPattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/su"
+"n/msv/grammar/NameClass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq"
+"\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsr\u0000\u001bcom.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002"
+"dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001d"
+"Lcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatyp"
+"e.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.d"
+"atatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.data"
+"type.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd"
+".XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/Strin"
+"g;L\u0000\btypeNameq\u0000~\u0000\u0016L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/"
+"WhiteSpaceProcessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006"
+"stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$Prese"
+"rve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcess"
+"or\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000com.sun.msv.grammar.Expression$NullSetEx"
+"pression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t"
+"\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0016L\u0000\fnamespaceURIq\u0000~\u0000\u0016xpq\u0000~\u0000\u001aq\u0000~\u0000\u0019sr"
+"\u0000\u001dcom.sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.su"
+"n.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClass"
+"q\u0000~\u0000\nxq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000"
+"\u000eppsr\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0013q\u0000"
+"~\u0000\u0019t\u0000\u0005QNamesr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcessor$"
+"Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u001cq\u0000~\u0000\u001fsq\u0000~\u0000 q\u0000~\u0000+q\u0000~\u0000\u0019sr\u0000#com.sun.ms"
+"v.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0016L\u0000\fname"
+"spaceURIq\u0000~\u0000\u0016xr\u0000\u001dcom.sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt"
+"\u0000\u0004typet\u0000)http://www.w3.org/2001/XMLSchema-instancesr\u00000com.su"
+"n.msv.grammar.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003s"
+"q\u0000~\u0000&\u0001psq\u0000~\u0000/t\u0000\fPropertyNamet\u0000\u0000sq\u0000~\u0000\tpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000eppsr\u0000$"
+"com.sun.msv.datatype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.m"
+"sv.datatype.xsd.IntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000"
+")Lcom/sun/msv/datatype/xsd/XSDatatypeImpl;xq\u0000~\u0000\u0013q\u0000~\u0000\u0019t\u0000\u0007inte"
+"gerq\u0000~\u0000-sr\u0000,com.sun.msv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr\u0000;com.sun.msv.datatype.xsd.DataTypeWithLexi"
+"calConstraintFacetT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.Da"
+"taTypeWithFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFl"
+"agL\u0000\bbaseTypeq\u0000~\u0000?L\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/datatype/xs"
+"d/ConcreteType;L\u0000\tfacetNameq\u0000~\u0000\u0016xq\u0000~\u0000\u0015ppq\u0000~\u0000-\u0001\u0000sr\u0000#com.sun.m"
+"sv.datatype.xsd.NumberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0013q\u0000~\u0000\u0019t\u0000\u0007decimalq\u0000"
+"~\u0000-q\u0000~\u0000Ht\u0000\u000efractionDigits\u0000\u0000\u0000\u0000q\u0000~\u0000\u001fsq\u0000~\u0000 q\u0000~\u0000Aq\u0000~\u0000\u0019sq\u0000~\u0000\"ppsq"
+"\u0000~\u0000$q\u0000~\u0000\'pq\u0000~\u0000(q\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\u000eColumnRuleTypeq\u0000~\u00009sq\u0000~\u0000\tp"
+"p\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0011sq\u0000~\u0000\"ppsq\u0000~\u0000$q\u0000~\u0000\'pq\u0000~\u0000(q\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\bO"
+"perand1q\u0000~\u00009sq\u0000~\u0000\tpp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0011sq\u0000~\u0000\"ppsq\u0000~\u0000$q\u0000~\u0000\'pq\u0000~\u0000(q"
+"\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\bOperand2q\u0000~\u00009sq\u0000~\u0000\tpp\u0000sq\u0000~\u0000\u0000ppq\u0000~\u0000\u0011sq\u0000~\u0000\"p"
+"psq\u0000~\u0000$q\u0000~\u0000\'pq\u0000~\u0000(q\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\u0005Valueq\u0000~\u00009sr\u0000\"com.sun.m"
+"sv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/m"
+"sv/grammar/ExpressionPool$ClosedHash;xpsr\u0000-com.sun.msv.gramm"
+"ar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVers"
+"ionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\u000e\u0001pq"
+"\u0000~\u0000#q\u0000~\u0000Lq\u0000~\u0000Rq\u0000~\u0000Xq\u0000~\u0000^q\u0000~\u0000\bq\u0000~\u0000;q\u0000~\u0000\u0007q\u0000~\u0000\u0006q\u0000~\u0000\rq\u0000~\u0000Qq\u0000~\u0000Wq"
+"\u0000~\u0000]q\u0000~\u0000\u0005x"));

            private final static Class PRIMARY_INTERFACE_CLASS() {
                return ((columnSemanticRuleTypeClass == null)?(columnSemanticRuleTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType$ColumnSemanticRuleType")):columnSemanticRuleTypeClass);
            }

            public String getValue() {
                return _Value;
            }

            public void setValue(String value) {
                _Value = value;
            }

            public String getOperand1() {
                return _Operand1;
            }

            public void setOperand1(String value) {
                _Operand1 = value;
            }

            public BigInteger getColumnRuleType() {
                return _ColumnRuleType;
            }

            public void setColumnRuleType(BigInteger value) {
                _ColumnRuleType = value;
            }

            public String getOperand2() {
                return _Operand2;
            }

            public void setOperand2(String value) {
                _Operand2 = value;
            }

            public String getPropertyName() {
                return _PropertyName;
            }

            public void setPropertyName(String value) {
                _PropertyName = value;
            }

            public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
                return new Unmarshaller(this, context);
            }

            public Class getPrimaryInterfaceClass() {
                return PRIMARY_INTERFACE_CLASS();
            }

            public void serializeElements(XMLSerializer context)
                throws SAXException
            {
                context.startElement("", "PropertyName");
                context.endAttributes();
                try {
                    context.text(_PropertyName);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "ColumnRuleType");
                context.endAttributes();
                try {
                    context.text(DatatypeConverter.printInteger(_ColumnRuleType));
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Operand1");
                context.endAttributes();
                try {
                    context.text(_Operand1);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Operand2");
                context.endAttributes();
                try {
                    context.text(_Operand2);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
                context.startElement("", "Value");
                context.endAttributes();
                try {
                    context.text(_Value);
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
                context.endElement();
            }

            public void serializeAttributes(XMLSerializer context)
                throws SAXException
            {
            }

            public void serializeAttributeBodies(XMLSerializer context)
                throws SAXException
            {
            }

            public Class getPrimaryInterface() {
                return ((columnSemanticRuleTypeClass == null)?(columnSemanticRuleTypeClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.SemanticModelType$ColumnSemanticPropertyType$ColumnSemanticRuleType")):columnSemanticRuleTypeClass);
            }

            public DocumentDeclaration createRawValidator() {
                return new REDocumentDeclaration(schemaFragment);
            }

            public static class Unmarshaller
                extends ContentHandlerEx
            {

                private final ColumnSemanticRuleTypeImpl target;

                public Unmarshaller(ColumnSemanticRuleTypeImpl target, UnmarshallingContext context) {
                    super(context, "----------------");
                    this.target = target;
                }

                protected UnmarshallableObject owner() {
                    return target;
                }

                public void enterElement(String ___uri, String ___local, Attributes __atts)
                    throws UnreportedException
                {
                    switch (state) {
                        case  3 :
                            if ((("" == ___uri)&&("ColumnRuleType" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 4;
                                return ;
                            }
                            break;
                        case  12 :
                            if ((("" == ___uri)&&("Value" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 13;
                                return ;
                            }
                            break;
                        case  15 :
                            revertToParentFromEnterElement(___uri, ___local, __atts);
                            return ;
                        case  9 :
                            if ((("" == ___uri)&&("Operand2" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 10;
                                return ;
                            }
                            break;
                        case  6 :
                            if ((("" == ___uri)&&("Operand1" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 7;
                                return ;
                            }
                            break;
                        case  0 :
                            if ((("" == ___uri)&&("PropertyName" == ___local))) {
                                context.pushAttributes(__atts);
                                state = 1;
                                return ;
                            }
                            break;
                    }
                    super.enterElement(___uri, ___local, __atts);
                }

                public void leaveElement(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  2 :
                            if ((("" == ___uri)&&("PropertyName" == ___local))) {
                                context.popAttributes();
                                state = 3;
                                return ;
                            }
                            break;
                        case  5 :
                            if ((("" == ___uri)&&("ColumnRuleType" == ___local))) {
                                context.popAttributes();
                                state = 6;
                                return ;
                            }
                            break;
                        case  8 :
                            if ((("" == ___uri)&&("Operand1" == ___local))) {
                                context.popAttributes();
                                state = 9;
                                return ;
                            }
                            break;
                        case  15 :
                            revertToParentFromLeaveElement(___uri, ___local);
                            return ;
                        case  11 :
                            if ((("" == ___uri)&&("Operand2" == ___local))) {
                                context.popAttributes();
                                state = 12;
                                return ;
                            }
                            break;
                        case  14 :
                            if ((("" == ___uri)&&("Value" == ___local))) {
                                context.popAttributes();
                                state = 15;
                                return ;
                            }
                            break;
                    }
                    super.leaveElement(___uri, ___local);
                }

                public void enterAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  15 :
                            revertToParentFromEnterAttribute(___uri, ___local);
                            return ;
                    }
                    super.enterAttribute(___uri, ___local);
                }

                public void leaveAttribute(String ___uri, String ___local)
                    throws UnreportedException
                {
                    switch (state) {
                        case  15 :
                            revertToParentFromLeaveAttribute(___uri, ___local);
                            return ;
                    }
                    super.leaveAttribute(___uri, ___local);
                }

                public void text(String value)
                    throws UnreportedException
                {
                    try {
                        switch (state) {
                            case  4 :
                                {
                                    try {
                                        target._ColumnRuleType = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 5;
                                return ;
                            case  15 :
                                revertToParentFromText(value);
                                return ;
                            case  10 :
                                {
                                    try {
                                        target._Operand2 = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 11;
                                return ;
                            case  1 :
                                {
                                    try {
                                        target._PropertyName = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 2;
                                return ;
                            case  13 :
                                {
                                    try {
                                        target._Value = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 14;
                                return ;
                            case  7 :
                                {
                                    try {
                                        target._Operand1 = value;
                                    } catch (Exception e) {
                                        handleParseConversionException(e);
                                    }
                                }
                                state = 8;
                                return ;
                        }
                    } catch (RuntimeException e) {
                        handleUnexpectedTextException(value, e);
                    }
                }

            }

        }


        public static class Unmarshaller
            extends ContentHandlerEx
        {

            private final ColumnSemanticPropertyTypeImpl target;

            public Unmarshaller(ColumnSemanticPropertyTypeImpl target, UnmarshallingContext context) {
                super(context, "----------------------");
                this.target = target;
            }

            protected UnmarshallableObject owner() {
                return target;
            }

            public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
            {
                switch (state) {
                    case  3 :
                        if ((("" == ___uri)&&("PropertyDesc" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 4;
                            return ;
                        }
                        break;
                    case  15 :
                        if ((("" == ___uri)&&("ISA" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 16;
                            return ;
                        }
                        break;
                    case  12 :
                        if ((("" == ___uri)&&("Priority" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 13;
                            return ;
                        }
                        break;
                    case  6 :
                        if ((("" == ___uri)&&("Multiplicity" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 7;
                            return ;
                        }
                        break;
                    case  18 :
                        if ((("" == ___uri)&&("ColumnSemanticRule" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 19;
                            return ;
                        }
                        break;
                    case  21 :
                        if ((("" == ___uri)&&("ColumnSemanticRule" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 19;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, __atts);
                        return ;
                    case  19 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            target._ColumnSemanticRule.add(((ColumnSemanticRuleTypeImpl) spawnChildFromEnterElement(((columnSemanticRuleTypeImplClass == null)?(columnSemanticRuleTypeImplClass = loadClass("com.pribedex.tap.tools.semantics.semanticmodel.impl.SemanticModelTypeImpl$ColumnSemanticPropertyTypeImpl$ColumnSemanticRuleTypeImpl")):columnSemanticRuleTypeImplClass), 20, ___uri, ___local, __atts)));
                            return ;
                        }
                        break;
                    case  9 :
                        if ((("" == ___uri)&&("Role" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 10;
                            return ;
                        }
                        break;
                    case  0 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            context.pushAttributes(__atts);
                            state = 1;
                            return ;
                        }
                        break;
                }
                super.enterElement(___uri, ___local, __atts);
            }

            public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  2 :
                        if ((("" == ___uri)&&("PropertyName" == ___local))) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  8 :
                        if ((("" == ___uri)&&("Multiplicity" == ___local))) {
                            context.popAttributes();
                            state = 9;
                            return ;
                        }
                        break;
                    case  5 :
                        if ((("" == ___uri)&&("PropertyDesc" == ___local))) {
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  20 :
                        if ((("" == ___uri)&&("ColumnSemanticRule" == ___local))) {
                            context.popAttributes();
                            state = 21;
                            return ;
                        }
                        break;
                    case  17 :
                        if ((("" == ___uri)&&("ISA" == ___local))) {
                            context.popAttributes();
                            state = 18;
                            return ;
                        }
                        break;
                    case  21 :
                        revertToParentFromLeaveElement(___uri, ___local);
                        return ;
                    case  14 :
                        if ((("" == ___uri)&&("Priority" == ___local))) {
                            context.popAttributes();
                            state = 15;
                            return ;
                        }
                        break;
                    case  11 :
                        if ((("" == ___uri)&&("Role" == ___local))) {
                            context.popAttributes();
                            state = 12;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local);
            }

            public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  21 :
                        revertToParentFromEnterAttribute(___uri, ___local);
                        return ;
                }
                super.enterAttribute(___uri, ___local);
            }

            public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
            {
                switch (state) {
                    case  21 :
                        revertToParentFromLeaveAttribute(___uri, ___local);
                        return ;
                }
                super.leaveAttribute(___uri, ___local);
            }

            public void text(String value)
                throws UnreportedException
            {
                try {
                    switch (state) {
                        case  21 :
                            revertToParentFromText(value);
                            return ;
                        case  16 :
                            {
                                try {
                                    target._ISA = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 17;
                            return ;
                        case  1 :
                            {
                                try {
                                    target._PropertyName = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 2;
                            return ;
                        case  4 :
                            {
                                try {
                                    target._PropertyDesc = value;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 5;
                            return ;
                        case  13 :
                            {
                                try {
                                    target._Priority = DatatypeConverter.parseDecimal(WhiteSpaceProcessor.collapse(value));
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 14;
                            return ;
                        case  10 :
                            {
                                try {
                                    target._Role = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                                    target.has_Role = true;
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 11;
                            return ;
                        case  7 :
                            {
                                try {
                                    target._Multiplicity = DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value));
                                } catch (Exception e) {
                                    handleParseConversionException(e);
                                }
                            }
                            state = 8;
                            return ;
                    }
                } catch (RuntimeException e) {
                    handleUnexpectedTextException(value, e);
                }
            }

            public void leaveChild(int nextState)
                throws UnreportedException
            {
                switch (nextState) {
                    case  20 :
                        state = 20;
                        return ;
                }
                super.leaveChild(nextState);
            }

        }

    }


}
