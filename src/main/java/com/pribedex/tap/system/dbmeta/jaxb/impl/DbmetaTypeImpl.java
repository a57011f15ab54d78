package com.pribedex.tap.system.dbmeta.jaxb.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.pribedex.tap.system.dbmeta.jaxb.DbmetaType;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DbmetaTypeImpl implements DbmetaType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _Dbms;
    protected ListImpl _Schema;
    protected String _UpdatedDate;
    protected BigInteger _DbmetaId;
    protected String _Url;
    protected ListImpl _Tag;
    protected String _FileName;
    protected ListImpl _TableJoin;
    protected ListImpl _Structure;
    protected ListImpl _Legend;
    protected String _Creator;
    protected ListImpl _CrossStructureLink;
    protected ListImpl _TimeInterval;
    protected String _Updater;
    protected BigInteger _LastgeneratedId;
    protected ListImpl _Semantic;
    protected String _Description;
    protected String _Version;
    protected String _CreatedDate;
    protected String _Name;
    protected String _Dialect;
    public final static Class version = (com.pribedex.tap.system.dbmeta.jaxb.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.pribedex.tap.system.dbmeta.jaxb.DbmetaType.class);
    }

    public String getDbms() {
        return _Dbms;
    }

    public void setDbms(String value) {
        _Dbms = value;
    }

    protected ListImpl _getSchema() {
        if (_Schema == null) {
            _Schema = new ListImpl(new ArrayList());
        }
        return _Schema;
    }

    public List getSchema() {
        return this._getSchema();
    }

    public String getUpdatedDate() {
        return _UpdatedDate;
    }

    public void setUpdatedDate(String value) {
        _UpdatedDate = value;
    }

    public BigInteger getDbmetaId() {
        return _DbmetaId;
    }

    public void setDbmetaId(BigInteger value) {
        _DbmetaId = value;
    }

    public String getUrl() {
        return _Url;
    }

    public void setUrl(String value) {
        _Url = value;
    }

    protected ListImpl _getTag() {
        if (_Tag == null) {
            _Tag = new ListImpl(new ArrayList());
        }
        return _Tag;
    }

    public List getTag() {
        return this._getTag();
    }

    public String getFileName() {
        return _FileName;
    }

    public void setFileName(String value) {
        _FileName = value;
    }

    protected ListImpl _getTableJoin() {
        if (_TableJoin == null) {
            _TableJoin = new ListImpl(new ArrayList());
        }
        return _TableJoin;
    }

    public List getTableJoin() {
        return this._getTableJoin();
    }

    protected ListImpl _getStructure() {
        if (_Structure == null) {
            _Structure = new ListImpl(new ArrayList());
        }
        return _Structure;
    }

    public List getStructure() {
        return this._getStructure();
    }

    protected ListImpl _getLegend() {
        if (_Legend == null) {
            _Legend = new ListImpl(new ArrayList());
        }
        return _Legend;
    }

    public List getLegend() {
        return this._getLegend();
    }

    public String getCreator() {
        return _Creator;
    }

    public void setCreator(String value) {
        _Creator = value;
    }

    protected ListImpl _getCrossStructureLink() {
        if (_CrossStructureLink == null) {
            _CrossStructureLink = new ListImpl(new ArrayList());
        }
        return _CrossStructureLink;
    }

    public List getCrossStructureLink() {
        return this._getCrossStructureLink();
    }

    protected ListImpl _getTimeInterval() {
        if (_TimeInterval == null) {
            _TimeInterval = new ListImpl(new ArrayList());
        }
        return _TimeInterval;
    }

    public List getTimeInterval() {
        return this._getTimeInterval();
    }

    public String getUpdater() {
        return _Updater;
    }

    public void setUpdater(String value) {
        _Updater = value;
    }

    public BigInteger getLastgeneratedId() {
        return _LastgeneratedId;
    }

    public void setLastgeneratedId(BigInteger value) {
        _LastgeneratedId = value;
    }

    protected ListImpl _getSemantic() {
        if (_Semantic == null) {
            _Semantic = new ListImpl(new ArrayList());
        }
        return _Semantic;
    }

    public List getSemantic() {
        return this._getSemantic();
    }

    public String getDescription() {
        return _Description;
    }

    public void setDescription(String value) {
        _Description = value;
    }

    public String getVersion() {
        return _Version;
    }

    public void setVersion(String value) {
        _Version = value;
    }

    public String getCreatedDate() {
        return _CreatedDate;
    }

    public void setCreatedDate(String value) {
        _CreatedDate = value;
    }

    public String getName() {
        return _Name;
    }

    public void setName(String value) {
        _Name = value;
    }

    public String getDialect() {
        return _Dialect;
    }

    public void setDialect(String value) {
        _Dialect = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int ____Schema_idx = 0;
        int ____Schema_len = ((_Schema == null)?0 :_Schema.size());
        int ____Tag_idx = 0;
        int ____Tag_len = ((_Tag == null)?0 :_Tag.size());
        int ____TableJoin_idx = 0;
        int ____TableJoin_len = ((_TableJoin == null)?0 :_TableJoin.size());
        int ____Structure_idx = 0;
        int ____Structure_len = ((_Structure == null)?0 :_Structure.size());
        int ____Legend_idx = 0;
        int ____Legend_len = ((_Legend == null)?0 :_Legend.size());
        int ____CrossStructureLink_idx = 0;
        int ____CrossStructureLink_len = ((_CrossStructureLink == null)?0 :_CrossStructureLink.size());
        int ____TimeInterval_idx = 0;
        int ____TimeInterval_len = ((_TimeInterval == null)?0 :_TimeInterval.size());
        int ____Semantic_idx = 0;
        int ____Semantic_len = ((_Semantic == null)?0 :_Semantic.size());
        while (____Schema_idx!= ____Schema_len) {
            context.startElement("", "schema");
            int ____Schema_idx1 = ____Schema_idx;
            context.childAsURIs(((JAXBObject) _Schema.get(____Schema_idx1++)), "Schema");
            context.endNamespaceDecls();
            int ____Schema_idx2 = ____Schema_idx;
            context.childAsAttributes(((JAXBObject) _Schema.get(____Schema_idx2++)), "Schema");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Schema.get(____Schema_idx++)), "Schema");
            context.endElement();
        }
        while (____TableJoin_idx!= ____TableJoin_len) {
            context.startElement("", "table-join");
            int ____TableJoin_idx1 = ____TableJoin_idx;
            context.childAsURIs(((JAXBObject) _TableJoin.get(____TableJoin_idx1++)), "TableJoin");
            context.endNamespaceDecls();
            int ____TableJoin_idx2 = ____TableJoin_idx;
            context.childAsAttributes(((JAXBObject) _TableJoin.get(____TableJoin_idx2++)), "TableJoin");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _TableJoin.get(____TableJoin_idx++)), "TableJoin");
            context.endElement();
        }
        while (____Structure_idx!= ____Structure_len) {
            context.startElement("", "structure");
            int ____Structure_idx1 = ____Structure_idx;
            context.childAsURIs(((JAXBObject) _Structure.get(____Structure_idx1++)), "Structure");
            context.endNamespaceDecls();
            int ____Structure_idx2 = ____Structure_idx;
            context.childAsAttributes(((JAXBObject) _Structure.get(____Structure_idx2++)), "Structure");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Structure.get(____Structure_idx++)), "Structure");
            context.endElement();
        }
        while (____CrossStructureLink_idx!= ____CrossStructureLink_len) {
            context.startElement("", "cross-structure-link");
            int ____CrossStructureLink_idx1 = ____CrossStructureLink_idx;
            context.childAsURIs(((JAXBObject) _CrossStructureLink.get(____CrossStructureLink_idx1++)), "CrossStructureLink");
            context.endNamespaceDecls();
            int ____CrossStructureLink_idx2 = ____CrossStructureLink_idx;
            context.childAsAttributes(((JAXBObject) _CrossStructureLink.get(____CrossStructureLink_idx2++)), "CrossStructureLink");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _CrossStructureLink.get(____CrossStructureLink_idx++)), "CrossStructureLink");
            context.endElement();
        }
        while (____Legend_idx!= ____Legend_len) {
            context.startElement("", "legend");
            int ____Legend_idx1 = ____Legend_idx;
            context.childAsURIs(((JAXBObject) _Legend.get(____Legend_idx1++)), "Legend");
            context.endNamespaceDecls();
            int ____Legend_idx2 = ____Legend_idx;
            context.childAsAttributes(((JAXBObject) _Legend.get(____Legend_idx2++)), "Legend");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Legend.get(____Legend_idx++)), "Legend");
            context.endElement();
        }
        while (____TimeInterval_idx!= ____TimeInterval_len) {
            context.startElement("", "time-interval");
            int ____TimeInterval_idx1 = ____TimeInterval_idx;
            context.childAsURIs(((JAXBObject) _TimeInterval.get(____TimeInterval_idx1++)), "TimeInterval");
            context.endNamespaceDecls();
            int ____TimeInterval_idx2 = ____TimeInterval_idx;
            context.childAsAttributes(((JAXBObject) _TimeInterval.get(____TimeInterval_idx2++)), "TimeInterval");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _TimeInterval.get(____TimeInterval_idx++)), "TimeInterval");
            context.endElement();
        }
        while (____Semantic_idx!= ____Semantic_len) {
            context.startElement("", "semantic");
            int ____Semantic_idx1 = ____Semantic_idx;
            context.childAsURIs(((JAXBObject) _Semantic.get(____Semantic_idx1++)), "Semantic");
            context.endNamespaceDecls();
            int ____Semantic_idx2 = ____Semantic_idx;
            context.childAsAttributes(((JAXBObject) _Semantic.get(____Semantic_idx2++)), "Semantic");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Semantic.get(____Semantic_idx++)), "Semantic");
            context.endElement();
        }
        while (____Tag_idx!= ____Tag_len) {
            context.startElement("", "tag");
            int ____Tag_idx1 = ____Tag_idx;
            context.childAsURIs(((JAXBObject) _Tag.get(____Tag_idx1++)), "Tag");
            context.endNamespaceDecls();
            int ____Tag_idx2 = ____Tag_idx;
            context.childAsAttributes(((JAXBObject) _Tag.get(____Tag_idx2++)), "Tag");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Tag.get(____Tag_idx++)), "Tag");
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int ____Schema_idx = 0;
        int ____Schema_len = ((_Schema == null)?0 :_Schema.size());
        int ____Tag_idx = 0;
        int ____Tag_len = ((_Tag == null)?0 :_Tag.size());
        int ____TableJoin_idx = 0;
        int ____TableJoin_len = ((_TableJoin == null)?0 :_TableJoin.size());
        int ____Structure_idx = 0;
        int ____Structure_len = ((_Structure == null)?0 :_Structure.size());
        int ____Legend_idx = 0;
        int ____Legend_len = ((_Legend == null)?0 :_Legend.size());
        int ____CrossStructureLink_idx = 0;
        int ____CrossStructureLink_len = ((_CrossStructureLink == null)?0 :_CrossStructureLink.size());
        int ____TimeInterval_idx = 0;
        int ____TimeInterval_len = ((_TimeInterval == null)?0 :_TimeInterval.size());
        int ____Semantic_idx = 0;
        int ____Semantic_len = ((_Semantic == null)?0 :_Semantic.size());
        if (_CreatedDate!= null) {
            context.startAttribute("", "created-date");
            try {
                context.text(_CreatedDate, "CreatedDate");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Creator!= null) {
            context.startAttribute("", "creator");
            try {
                context.text(_Creator, "Creator");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DbmetaId!= null) {
            context.startAttribute("", "dbmeta-id");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printInteger(_DbmetaId), "DbmetaId");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Dbms != null) {
            context.startAttribute("", "dbms");
            try {
                context.text(_Dbms, "Dbms");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Description!= null) {
            context.startAttribute("", "description");
            try {
                context.text(_Description, "Description");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Dialect!= null) {
            context.startAttribute("", "dialect");
            try {
                context.text(_Dialect, "Dialect");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_FileName!= null) {
            context.startAttribute("", "file-name");
            try {
                context.text(_FileName, "FileName");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "lastgenerated-id");
        try {
            context.text(javax.xml.bind.DatatypeConverter.printInteger(_LastgeneratedId), "LastgeneratedId");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "name");
        try {
            context.text(_Name, "Name");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_UpdatedDate!= null) {
            context.startAttribute("", "updated-date");
            try {
                context.text(_UpdatedDate, "UpdatedDate");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Updater!= null) {
            context.startAttribute("", "updater");
            try {
                context.text(_Updater, "Updater");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Url!= null) {
            context.startAttribute("", "url");
            try {
                context.text(_Url, "Url");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Version!= null) {
            context.startAttribute("", "version");
            try {
                context.text(_Version, "Version");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        ____Schema_idx = 0;
        while (____Schema_idx!= ____Schema_len) {
            ____Schema_idx += 1;
        }
        ____TableJoin_idx = 0;
        while (____TableJoin_idx!= ____TableJoin_len) {
            ____TableJoin_idx += 1;
        }
        ____Structure_idx = 0;
        while (____Structure_idx!= ____Structure_len) {
            ____Structure_idx += 1;
        }
        ____CrossStructureLink_idx = 0;
        while (____CrossStructureLink_idx!= ____CrossStructureLink_len) {
            ____CrossStructureLink_idx += 1;
        }
        ____Legend_idx = 0;
        while (____Legend_idx!= ____Legend_len) {
            ____Legend_idx += 1;
        }
        ____TimeInterval_idx = 0;
        while (____TimeInterval_idx!= ____TimeInterval_len) {
            ____TimeInterval_idx += 1;
        }
        ____Semantic_idx = 0;
        while (____Semantic_idx!= ____Semantic_len) {
            ____Semantic_idx += 1;
        }
        ____Tag_idx = 0;
        while (____Tag_idx!= ____Tag_len) {
            ____Tag_idx += 1;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int ____Schema_idx = 0;
        int ____Schema_len = ((_Schema == null)?0 :_Schema.size());
        int ____Tag_idx = 0;
        int ____Tag_len = ((_Tag == null)?0 :_Tag.size());
        int ____TableJoin_idx = 0;
        int ____TableJoin_len = ((_TableJoin == null)?0 :_TableJoin.size());
        int ____Structure_idx = 0;
        int ____Structure_len = ((_Structure == null)?0 :_Structure.size());
        int ____Legend_idx = 0;
        int ____Legend_len = ((_Legend == null)?0 :_Legend.size());
        int ____CrossStructureLink_idx = 0;
        int ____CrossStructureLink_len = ((_CrossStructureLink == null)?0 :_CrossStructureLink.size());
        int ____TimeInterval_idx = 0;
        int ____TimeInterval_len = ((_TimeInterval == null)?0 :_TimeInterval.size());
        int ____Semantic_idx = 0;
        int ____Semantic_len = ((_Semantic == null)?0 :_Semantic.size());
        ____Schema_idx = 0;
        while (____Schema_idx!= ____Schema_len) {
            ____Schema_idx += 1;
        }
        ____TableJoin_idx = 0;
        while (____TableJoin_idx!= ____TableJoin_len) {
            ____TableJoin_idx += 1;
        }
        ____Structure_idx = 0;
        while (____Structure_idx!= ____Structure_len) {
            ____Structure_idx += 1;
        }
        ____CrossStructureLink_idx = 0;
        while (____CrossStructureLink_idx!= ____CrossStructureLink_len) {
            ____CrossStructureLink_idx += 1;
        }
        ____Legend_idx = 0;
        while (____Legend_idx!= ____Legend_len) {
            ____Legend_idx += 1;
        }
        ____TimeInterval_idx = 0;
        while (____TimeInterval_idx!= ____TimeInterval_len) {
            ____TimeInterval_idx += 1;
        }
        ____Semantic_idx = 0;
        while (____Semantic_idx!= ____Semantic_len) {
            ____Semantic_idx += 1;
        }
        ____Tag_idx = 0;
        while (____Tag_idx!= ____Tag_len) {
            ____Tag_idx += 1;
        }
    }

    public Class getPrimaryInterface() {
        return (com.pribedex.tap.system.dbmeta.jaxb.DbmetaType.class);
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize(
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000pp"
+"sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~"
+"\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsq\u0000~\u0000\u0000ppsr\u0000\u001dcom."
+"sun.msv.grammar.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv."
+"grammar.OneOrMoreExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001ccom.sun.msv.grammar.Unary"
+"Exp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\u0003expq\u0000~\u0000\u0002xq\u0000~\u0000\u0003sr\u0000\u0011java.lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee"
+"\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psr\u0000\'com.sun.msv.grammar.trex.ElementPattern\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameClass;xr\u0000\u001ec"
+"om.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUndeclaredA"
+"ttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003q\u0000~\u0000\u001fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000 pp\u0000s"
+"q\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsr\u0000 com.sun.msv.grammar.AttributeExp\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000!xq\u0000~\u0000\u0003q\u0000~\u0000\u001fpsr\u00002com.sun.ms"
+"v.grammar.Expression$AnyStringExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000"
+"~\u0000\u001e\u0001psr\u0000 com.sun.msv.grammar.AnyNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom."
+"sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpsr\u00000com.sun.msv.gramma"
+"r.Expression$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003q\u0000~\u0000,psr\u0000#com"
+".sun.msv.grammar.SimpleNameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNamet\u0000\u0012Lj"
+"ava/lang/String;L\u0000\fnamespaceURIq\u0000~\u00003xq\u0000~\u0000.t\u0000.com.pribedex.ta"
+"p.system.dbmeta.jaxb.SchemaTypet\u0000+http://java.sun.com/jaxb/x"
+"jc/dummy-elementssq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpsr\u0000\u001bcom.sun.msv.grammar"
+".DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/datatype/Datatype;L\u0000"
+"\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/StringPair;xq\u0000~\u0000\u0003pps"
+"r\u0000\"com.sun.msv.datatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000*com.sun."
+"msv.datatype.xsd.BuiltinAtomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv"
+".datatype.xsd.ConcreteType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatyp"
+"e.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUriq\u0000~\u00003L\u0000\btypeNa"
+"meq\u0000~\u00003L\u0000\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceP"
+"rocessor;xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0005QNamesr\u00005co"
+"m.sun.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002"
+"\u0000\u0000xr\u0000,com.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000"
+"\u0000xpsr\u00000com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tl"
+"ocalNameq\u0000~\u00003L\u0000\fnamespaceURIq\u0000~\u00003xpq\u0000~\u0000Dq\u0000~\u0000Csq\u0000~\u00002t\u0000\u0004typet\u0000"
+")http://www.w3.org/2001/XMLSchema-instanceq\u0000~\u00001sq\u0000~\u00002t\u0000\u0006sche"
+"mat\u0000\u0000q\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq\u0000~\u0000 q\u0000~\u0000\u001fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000 pp\u0000"
+"sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000+q\u0000~\u0000/q\u0000~\u00001sq\u0000~\u00002t\u00001com."
+"pribedex.tap.system.dbmeta.jaxb.TableJoinTypeq\u0000~\u00006sq\u0000~\u0000\u0019ppsq"
+"\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000<q\u0000~\u0000Lq\u0000~\u00001sq\u0000~\u00002t\u0000\ntable-joinq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019"
+"ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq\u0000~\u0000 q\u0000~\u0000\u001fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000 pp\u0000sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000"
+"~\u0000\u001fpsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000+q\u0000~\u0000/q\u0000~\u00001sq\u0000~\u00002t\u00001com.pribedex.tap.sys"
+"tem.dbmeta.jaxb.StructureTypeq\u0000~\u00006sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000<q"
+"\u0000~\u0000Lq\u0000~\u00001sq\u0000~\u00002t\u0000\tstructureq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq\u0000"
+"~\u0000 q\u0000~\u0000\u001fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000 pp\u0000sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq\u0000~\u0000(q\u0000~\u0000\u001fpq"
+"\u0000~\u0000+q\u0000~\u0000/q\u0000~\u00001sq\u0000~\u00002t\u0000:com.pribedex.tap.system.dbmeta.jaxb.C"
+"rossStructureLinkTypeq\u0000~\u00006sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000<q\u0000~\u0000Lq\u0000~\u0000"
+"1sq\u0000~\u00002t\u0000\u0014cross-structure-linkq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fp"
+"sq\u0000~\u0000 q\u0000~\u0000\u001fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000 pp\u0000sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq\u0000~\u0000(q\u0000~\u0000"
+"\u001fpq\u0000~\u0000+q\u0000~\u0000/q\u0000~\u00001sq\u0000~\u00002t\u0000.com.pribedex.tap.system.dbmeta.jax"
+"b.LegendTypeq\u0000~\u00006sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000<q\u0000~\u0000Lq\u0000~\u00001sq\u0000~\u00002t\u0000"
+"\u0006legendq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq\u0000~\u0000 q\u0000~\u0000\u001fp\u0000sq\u0000~\u0000\u0000ppsq"
+"\u0000~\u0000 pp\u0000sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000+q\u0000~\u0000/q\u0000~\u00001sq\u0000~\u00002"
+"t\u00004com.pribedex.tap.system.dbmeta.jaxb.TimeIntervalTypeq\u0000~\u00006"
+"sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000<q\u0000~\u0000Lq\u0000~\u00001sq\u0000~\u00002t\u0000\rtime-intervalq\u0000~"
+"\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq\u0000~\u0000 q\u0000~\u0000\u001fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000 pp\u0000sq\u0000"
+"~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000+q\u0000~\u0000/q\u0000~\u00001sq\u0000~\u00002t\u00000com.pri"
+"bedex.tap.system.dbmeta.jaxb.SemanticTypeq\u0000~\u00006sq\u0000~\u0000\u0019ppsq\u0000~\u0000("
+"q\u0000~\u0000\u001fpq\u0000~\u0000<q\u0000~\u0000Lq\u0000~\u00001sq\u0000~\u00002t\u0000\bsemanticq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~"
+"\u0000\u001bq\u0000~\u0000\u001fpsq\u0000~\u0000 q\u0000~\u0000\u001fp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000 pp\u0000sq\u0000~\u0000\u0019ppsq\u0000~\u0000\u001bq\u0000~\u0000\u001fpsq"
+"\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000+q\u0000~\u0000/q\u0000~\u00001sq\u0000~\u00002t\u0000+com.pribedex.tap.system.db"
+"meta.jaxb.TagTypeq\u0000~\u00006sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000<q\u0000~\u0000Lq\u0000~\u00001sq\u0000"
+"~\u00002t\u0000\u0003tagq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpsq\u0000~\u00009ppsr\u0000#com.sun.m"
+"sv.datatype.xsd.StringType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxq\u0000~\u0000>q"
+"\u0000~\u0000Ct\u0000\u0006stringsr\u00005com.sun.msv.datatype.xsd.WhiteSpaceProcesso"
+"r$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000F\u0001q\u0000~\u0000Isq\u0000~\u0000Jq\u0000~\u0000\u00b9q\u0000~\u0000Csq\u0000~\u00002t\u0000\fcr"
+"eated-dateq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000\u00b6sq\u0000~\u00002t\u0000\u0007creato"
+"rq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpsq\u0000~\u00009ppsr\u0000$com.sun.msv.datat"
+"ype.xsd.IntegerType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000+com.sun.msv.datatype.xsd.I"
+"ntegerDerivedType\u0099\u00f1]\u0090&6k\u00be\u0002\u0000\u0001L\u0000\nbaseFacetst\u0000)Lcom/sun/msv/dat"
+"atype/xsd/XSDatatypeImpl;xq\u0000~\u0000>q\u0000~\u0000Ct\u0000\u0007integerq\u0000~\u0000Gsr\u0000,com.s"
+"un.msv.datatype.xsd.FractionDigitsFacet\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001I\u0000\u0005scalexr"
+"\u0000;com.sun.msv.datatype.xsd.DataTypeWithLexicalConstraintFace"
+"tT\u0090\u001c>\u001azb\u00ea\u0002\u0000\u0000xr\u0000*com.sun.msv.datatype.xsd.DataTypeWithFacet\u0000\u0000"
+"\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0005Z\u0000\fisFacetFixedZ\u0000\u0012needValueCheckFlagL\u0000\bbaseTypeq\u0000~\u0000"
+"\u00c8L\u0000\fconcreteTypet\u0000\'Lcom/sun/msv/datatype/xsd/ConcreteType;L\u0000"
+"\tfacetNameq\u0000~\u00003xq\u0000~\u0000@ppq\u0000~\u0000G\u0001\u0000sr\u0000#com.sun.msv.datatype.xsd.N"
+"umberType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000>q\u0000~\u0000Ct\u0000\u0007decimalq\u0000~\u0000Gq\u0000~\u0000\u00d1t\u0000\u000efracti"
+"onDigits\u0000\u0000\u0000\u0000q\u0000~\u0000Isq\u0000~\u0000Jq\u0000~\u0000\u00caq\u0000~\u0000Csq\u0000~\u00002t\u0000\tdbmeta-idq\u0000~\u0000Qq\u0000~\u0000"
+"1sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000\u00b6sq\u0000~\u00002t\u0000\u0004dbmsq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000"
+"~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000\u00b6sq\u0000~\u00002t\u0000\u000bdescriptionq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000"
+"~\u0000\u001fpq\u0000~\u0000\u00b6sq\u0000~\u00002t\u0000\u0007dialectq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000\u00b6"
+"sq\u0000~\u00002t\u0000\tfile-nameq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000(ppq\u0000~\u0000\u00c5sq\u0000~\u00002t\u0000\u0010lastgenera"
+"ted-idq\u0000~\u0000Qsq\u0000~\u0000(ppq\u0000~\u0000\u00b6sq\u0000~\u00002t\u0000\u0004nameq\u0000~\u0000Qsq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000"
+"\u001fpq\u0000~\u0000\u00b6sq\u0000~\u00002t\u0000\fupdated-dateq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000"
+"~\u0000\u00b6sq\u0000~\u00002t\u0000\u0007updaterq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000\u00b6sq\u0000~\u00002"
+"t\u0000\u0003urlq\u0000~\u0000Qq\u0000~\u00001sq\u0000~\u0000\u0019ppsq\u0000~\u0000(q\u0000~\u0000\u001fpq\u0000~\u0000\u00b6sq\u0000~\u00002t\u0000\u0007versionq\u0000~"
+"\u0000Qq\u0000~\u00001sr\u0000\"com.sun.msv.grammar.ExpressionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\be"
+"xpTablet\u0000/Lcom/sun/msv/grammar/ExpressionPool$ClosedHash;xps"
+"r\u0000-com.sun.msv.grammar.ExpressionPool$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I"
+"\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$Lcom/sun/msv/grammar/Expr"
+"essionPool;xp\u0000\u0000\u0000O\u0001pq\u0000~\u0000\u0081q\u0000~\u0000sq\u0000~\u0000eq\u0000~\u0000Wq\u0000~\u0000&q\u0000~\u0000\u000eq\u0000~\u0000\u0018q\u0000~\u0000\u00b0q"
+"\u0000~\u0000\u00a2q\u0000~\u0000\u0094q\u0000~\u0000\u0086q\u0000~\u0000xq\u0000~\u0000jq\u0000~\u0000\\q\u0000~\u00007q\u0000~\u0000\bq\u0000~\u0000\u000fq\u0000~\u0000\u0014q\u0000~\u0000\u00acq\u0000~\u0000\u009eq"
+"\u0000~\u0000\u0090q\u0000~\u0000\u0082q\u0000~\u0000tq\u0000~\u0000fq\u0000~\u0000Xq\u0000~\u0000\'q\u0000~\u0000\u0010q\u0000~\u0000\u00edq\u0000~\u0000\u00dfq\u0000~\u0000\u00f1q\u0000~\u0000\u0007q\u0000~\u0000\u0017q"
+"\u0000~\u0000\u00c3q\u0000~\u0000\u00f9q\u0000~\u0000\u00a6q\u0000~\u0000\u0098q\u0000~\u0000\u008aq\u0000~\u0000|q\u0000~\u0000nq\u0000~\u0000`q\u0000~\u0000Rq\u0000~\u0000\u001aq\u0000~\u0000\tq\u0000~\u0000\fq"
+"\u0000~\u0000\u0011q\u0000~\u0000\u00f5q\u0000~\u0000\u00a9q\u0000~\u0000\u009bq\u0000~\u0000\u008dq\u0000~\u0000\u007fq\u0000~\u0000qq\u0000~\u0000cq\u0000~\u0000Uq\u0000~\u0000$q\u0000~\u0000\u00dbq\u0000~\u0000\u0006q"
+"\u0000~\u0000\u00b4q\u0000~\u0000\rq\u0000~\u0000\u00bfq\u0000~\u0000\u00e3q\u0000~\u0000\u0012q\u0000~\u0000\u0015q\u0000~\u0000\u000bq\u0000~\u0000\u00a7q\u0000~\u0000\u0099q\u0000~\u0000\u008bq\u0000~\u0000}q\u0000~\u0000oq"
+"\u0000~\u0000aq\u0000~\u0000Sq\u0000~\u0000\u0013q\u0000~\u0000\u001dq\u0000~\u0000\nq\u0000~\u0000\u00d7q\u0000~\u0000\u0016q\u0000~\u0000\u0005q\u0000~\u0000\u00abq\u0000~\u0000\u009dq\u0000~\u0000\u008fx");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    // State machine: first the dbmeta attributes, then each child element list in schema order.
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------------------------------------------------------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return DbmetaTypeImpl .this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            int attIdx;
            state:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "created-date");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatCreatedDate(itemValue);
                            state = 3;
                            continue state;
                        }
                        state = 3;
                        continue state;
                    case  3 :
                        attIdx = context.getAttribute("", "creator");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatCreator(itemValue);
                            state = 6;
                            continue state;
                        }
                        state = 6;
                        continue state;
                    case  6 :
                        attIdx = context.getAttribute("", "dbmeta-id");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDbmetaId(itemValue);
                            state = 9;
                            continue state;
                        }
                        state = 9;
                        continue state;
                    case  9 :
                        attIdx = context.getAttribute("", "dbms");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDbms(itemValue);
                            state = 12;
                            continue state;
                        }
                        state = 12;
                        continue state;
                    case  12 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDescription(itemValue);
                            state = 15;
                            continue state;
                        }
                        state = 15;
                        continue state;
                    case  15 :
                        attIdx = context.getAttribute("", "dialect");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDialect(itemValue);
                            state = 18;
                            continue state;
                        }
                        state = 18;
                        continue state;
                    case  18 :
                        attIdx = context.getAttribute("", "file-name");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatFileName(itemValue);
                            state = 21;
                            continue state;
                        }
                        state = 21;
                        continue state;
                    case  21 :
                        attIdx = context.getAttribute("", "lastgenerated-id");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatLastgeneratedId(itemValue);
                            state = 24;
                            continue state;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatName(itemValue);
                            state = 27;
                            continue state;
                        }
                        break;
                    case  27 :
                        attIdx = context.getAttribute("", "updated-date");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatUpdatedDate(itemValue);
                            state = 30;
                            continue state;
                        }
                        state = 30;
                        continue state;
                    case  30 :
                        attIdx = context.getAttribute("", "updater");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatUpdater(itemValue);
                            state = 33;
                            continue state;
                        }
                        state = 33;
                        continue state;
                    case  33 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatUrl(itemValue);
                            state = 36;
                            continue state;
                        }
                        state = 36;
                        continue state;
                    case  36 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatVersion(itemValue);
                            state = 39;
                            continue state;
                        }
                        state = 39;
                        continue state;
                    case  39 :
                        if (("schema" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 40;
                            return ;
                        }
                        state = 42;
                        continue state;
                    case  40 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "schema-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  42 :
                        if (("schema" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 40;
                            return ;
                        }
                        if (("table-join" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 43;
                            return ;
                        }
                        state = 45;
                        continue state;
                    case  43 :
                        attIdx = context.getAttribute("", "cost");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "left-explicit-join");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "left-multiple");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  45 :
                        if (("table-join" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 43;
                            return ;
                        }
                        if (("structure" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 46;
                            return ;
                        }
                        state = 48;
                        continue state;
                    case  46 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  48 :
                        if (("structure" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 46;
                            return ;
                        }
                        if (("cross-structure-link" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 49;
                            return ;
                        }
                        state = 51;
                        continue state;
                    case  49 :
                        attIdx = context.getAttribute("", "cross-structure-link-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  51 :
                        if (("cross-structure-link" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 49;
                            return ;
                        }
                        if (("legend" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 52;
                            return ;
                        }
                        state = 54;
                        continue state;
                    case  52 :
                        attIdx = context.getAttribute("", "aggregate-function");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "column-type-cd");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-mask");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "legend-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  54 :
                        if (("legend" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 52;
                            return ;
                        }
                        if (("time-interval" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 55;
                            return ;
                        }
                        state = 57;
                        continue state;
                    case  55 :
                        attIdx = context.getAttribute("", "baseInterval");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "current");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "db-jump-function");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  57 :
                        if (("time-interval" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 55;
                            return ;
                        }
                        if (("semantic" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 58;
                            return ;
                        }
                        state = 60;
                        continue state;
                    case  58 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  60 :
                        if (("semantic" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 58;
                            return ;
                        }
                        if (("tag" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 61;
                            return ;
                        }
                        state = 63;
                        continue state;
                    case  61 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        attIdx = context.getAttribute("", "semantic-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().enterElement(___uri, ___local, ___qname, __atts);
                            return ;
                        }
                        break;
                    case  63 :
                        if (("tag" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 61;
                            return ;
                        }
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    default:
                        break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        private void eatUpdatedDate(String value)
            throws SAXException
        {
            try {
                _UpdatedDate = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatFileName(String value)
            throws SAXException
        {
            try {
                _FileName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatUrl(String value)
            throws SAXException
        {
            try {
                _Url = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDialect(String value)
            throws SAXException
        {
            try {
                _Dialect = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDbmetaId(String value)
            throws SAXException
        {
            try {
                _DbmetaId = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatVersion(String value)
            throws SAXException
        {
            try {
                _Version = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDescription(String value)
            throws SAXException
        {
            try {
                _Description = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatCreator(String value)
            throws SAXException
        {
            try {
                _Creator = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatLastgeneratedId(String value)
            throws SAXException
        {
            try {
                _LastgeneratedId = javax.xml.bind.DatatypeConverter.parseInteger(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatDbms(String value)
            throws SAXException
        {
            try {
                _Dbms = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatName(String value)
            throws SAXException
        {
            try {
                _Name = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatUpdater(String value)
            throws SAXException
        {
            try {
                _Updater = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatCreatedDate(String value)
            throws SAXException
        {
            try {
                _CreatedDate = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            state:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "created-date");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatCreatedDate(itemValue);
                            state = 3;
                            continue state;
                        }
                        state = 3;
                        continue state;
                    case  3 :
                        attIdx = context.getAttribute("", "creator");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatCreator(itemValue);
                            state = 6;
                            continue state;
                        }
                        state = 6;
                        continue state;
                    case  6 :
                        attIdx = context.getAttribute("", "dbmeta-id");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDbmetaId(itemValue);
                            state = 9;
                            continue state;
                        }
                        state = 9;
                        continue state;
                    case  9 :
                        attIdx = context.getAttribute("", "dbms");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDbms(itemValue);
                            state = 12;
                            continue state;
                        }
                        state = 12;
                        continue state;
                    case  12 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDescription(itemValue);
                            state = 15;
                            continue state;
                        }
                        state = 15;
                        continue state;
                    case  15 :
                        attIdx = context.getAttribute("", "dialect");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDialect(itemValue);
                            state = 18;
                            continue state;
                        }
                        state = 18;
                        continue state;
                    case  18 :
                        attIdx = context.getAttribute("", "file-name");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatFileName(itemValue);
                            state = 21;
                            continue state;
                        }
                        state = 21;
                        continue state;
                    case  21 :
                        attIdx = context.getAttribute("", "lastgenerated-id");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatLastgeneratedId(itemValue);
                            state = 24;
                            continue state;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatName(itemValue);
                            state = 27;
                            continue state;
                        }
                        break;
                    case  27 :
                        attIdx = context.getAttribute("", "updated-date");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatUpdatedDate(itemValue);
                            state = 30;
                            continue state;
                        }
                        state = 30;
                        continue state;
                    case  30 :
                        attIdx = context.getAttribute("", "updater");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatUpdater(itemValue);
                            state = 33;
                            continue state;
                        }
                        state = 33;
                        continue state;
                    case  33 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatUrl(itemValue);
                            state = 36;
                            continue state;
                        }
                        state = 36;
                        continue state;
                    case  36 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatVersion(itemValue);
                            state = 39;
                            continue state;
                        }
                        state = 39;
                        continue state;
                    case  39 :
                        state = 42;
                        continue state;
                    case  40 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "schema-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  41 :
                        if (("schema" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 42;
                            return ;
                        }
                        break;
                    case  42 :
                        state = 45;
                        continue state;
                    case  43 :
                        attIdx = context.getAttribute("", "cost");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "left-explicit-join");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "left-multiple");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  44 :
                        if (("table-join" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 45;
                            return ;
                        }
                        break;
                    case  45 :
                        state = 48;
                        continue state;
                    case  46 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  47 :
                        if (("structure" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 48;
                            return ;
                        }
                        break;
                    case  48 :
                        state = 51;
                        continue state;
                    case  49 :
                        attIdx = context.getAttribute("", "cross-structure-link-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  50 :
                        if (("cross-structure-link" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 51;
                            return ;
                        }
                        break;
                    case  51 :
                        state = 54;
                        continue state;
                    case  52 :
                        attIdx = context.getAttribute("", "aggregate-function");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "column-type-cd");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-mask");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "legend-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  53 :
                        if (("legend" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 54;
                            return ;
                        }
                        break;
                    case  54 :
                        state = 57;
                        continue state;
                    case  55 :
                        attIdx = context.getAttribute("", "baseInterval");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "current");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "db-jump-function");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  56 :
                        if (("time-interval" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 57;
                            return ;
                        }
                        break;
                    case  57 :
                        state = 60;
                        continue state;
                    case  58 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  59 :
                        if (("semantic" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 60;
                            return ;
                        }
                        break;
                    case  60 :
                        state = 63;
                        continue state;
                    case  61 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "semantic-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveElement(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  62 :
                        if (("tag" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 63;
                            return ;
                        }
                        break;
                    case  63 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            state:
            while (true) {
                switch (state) {
                    case  0 :
                        if (("created-date" == ___local)&&("" == ___uri)) {
                            state = 1;
                            return ;
                        }
                        state = 3;
                        continue state;
                    case  3 :
                        if (("creator" == ___local)&&("" == ___uri)) {
                            state = 4;
                            return ;
                        }
                        state = 6;
                        continue state;
                    case  6 :
                        if (("dbmeta-id" == ___local)&&("" == ___uri)) {
                            state = 7;
                            return ;
                        }
                        state = 9;
                        continue state;
                    case  9 :
                        if (("dbms" == ___local)&&("" == ___uri)) {
                            state = 10;
                            return ;
                        }
                        state = 12;
                        continue state;
                    case  12 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 13;
                            return ;
                        }
                        state = 15;
                        continue state;
                    case  15 :
                        if (("dialect" == ___local)&&("" == ___uri)) {
                            state = 16;
                            return ;
                        }
                        state = 18;
                        continue state;
                    case  18 :
                        if (("file-name" == ___local)&&("" == ___uri)) {
                            state = 19;
                            return ;
                        }
                        state = 21;
                        continue state;
                    case  21 :
                        if (("lastgenerated-id" == ___local)&&("" == ___uri)) {
                            state = 22;
                            return ;
                        }
                        break;
                    case  24 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 25;
                            return ;
                        }
                        break;
                    case  27 :
                        if (("updated-date" == ___local)&&("" == ___uri)) {
                            state = 28;
                            return ;
                        }
                        state = 30;
                        continue state;
                    case  30 :
                        if (("updater" == ___local)&&("" == ___uri)) {
                            state = 31;
                            return ;
                        }
                        state = 33;
                        continue state;
                    case  33 :
                        if (("url" == ___local)&&("" == ___uri)) {
                            state = 34;
                            return ;
                        }
                        state = 36;
                        continue state;
                    case  36 :
                        if (("version" == ___local)&&("" == ___uri)) {
                            state = 37;
                            return ;
                        }
                        state = 39;
                        continue state;
                    case  39 :
                        state = 42;
                        continue state;
                    case  40 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getSchema().add(((SchemaTypeImpl) spawnChildFromEnterAttribute((SchemaTypeImpl.class), 41, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("schema-id" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getSchema().add(((SchemaTypeImpl) spawnChildFromEnterAttribute((SchemaTypeImpl.class), 41, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  42 :
                        state = 45;
                        continue state;
                    case  43 :
                        if (("cost" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTableJoin().add(((TableJoinTypeImpl) spawnChildFromEnterAttribute((TableJoinTypeImpl.class), 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("description" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTableJoin().add(((TableJoinTypeImpl) spawnChildFromEnterAttribute((TableJoinTypeImpl.class), 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("left-explicit-join" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTableJoin().add(((TableJoinTypeImpl) spawnChildFromEnterAttribute((TableJoinTypeImpl.class), 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("left-multiple" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTableJoin().add(((TableJoinTypeImpl) spawnChildFromEnterAttribute((TableJoinTypeImpl.class), 44, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  45 :
                        state = 48;
                        continue state;
                    case  46 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getStructure().add(((StructureTypeImpl) spawnChildFromEnterAttribute((StructureTypeImpl.class), 47, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getStructure().add(((StructureTypeImpl) spawnChildFromEnterAttribute((StructureTypeImpl.class), 47, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  48 :
                        state = 51;
                        continue state;
                    case  49 :
                        if (("cross-structure-link-id" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getCrossStructureLink().add(((CrossStructureLinkTypeImpl) spawnChildFromEnterAttribute((CrossStructureLinkTypeImpl.class), 50, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  51 :
                        state = 54;
                        continue state;
                    case  52 :
                        if (("aggregate-function" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getLegend().add(((LegendTypeImpl) spawnChildFromEnterAttribute((LegendTypeImpl.class), 53, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("column-type-cd" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getLegend().add(((LegendTypeImpl) spawnChildFromEnterAttribute((LegendTypeImpl.class), 53, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("description" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getLegend().add(((LegendTypeImpl) spawnChildFromEnterAttribute((LegendTypeImpl.class), 53, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("display-mask" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getLegend().add(((LegendTypeImpl) spawnChildFromEnterAttribute((LegendTypeImpl.class), 53, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getLegend().add(((LegendTypeImpl) spawnChildFromEnterAttribute((LegendTypeImpl.class), 53, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("legend-id" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getLegend().add(((LegendTypeImpl) spawnChildFromEnterAttribute((LegendTypeImpl.class), 53, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  54 :
                        state = 57;
                        continue state;
                    case  55 :
                        if (("baseInterval" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTimeInterval().add(((TimeIntervalTypeImpl) spawnChildFromEnterAttribute((TimeIntervalTypeImpl.class), 56, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("current" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTimeInterval().add(((TimeIntervalTypeImpl) spawnChildFromEnterAttribute((TimeIntervalTypeImpl.class), 56, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("db-jump-function" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTimeInterval().add(((TimeIntervalTypeImpl) spawnChildFromEnterAttribute((TimeIntervalTypeImpl.class), 56, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("description" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTimeInterval().add(((TimeIntervalTypeImpl) spawnChildFromEnterAttribute((TimeIntervalTypeImpl.class), 56, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTimeInterval().add(((TimeIntervalTypeImpl) spawnChildFromEnterAttribute((TimeIntervalTypeImpl.class), 56, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTimeInterval().add(((TimeIntervalTypeImpl) spawnChildFromEnterAttribute((TimeIntervalTypeImpl.class), 56, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  57 :
                        state = 60;
                        continue state;
                    case  58 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getSemantic().add(((SemanticTypeImpl) spawnChildFromEnterAttribute((SemanticTypeImpl.class), 59, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("display-order" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getSemantic().add(((SemanticTypeImpl) spawnChildFromEnterAttribute((SemanticTypeImpl.class), 59, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("name" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getSemantic().add(((SemanticTypeImpl) spawnChildFromEnterAttribute((SemanticTypeImpl.class), 59, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  60 :
                        state = 63;
                        continue state;
                    case  61 :
                        if (("order" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTag().add(((TagTypeImpl) spawnChildFromEnterAttribute((TagTypeImpl.class), 62, ___uri, ___local, ___qname)));
                            return ;
                        }
                        if (("semantic-id" == ___local)&&("" == ___uri)) {
                            DbmetaTypeImpl.this._getTag().add(((TagTypeImpl) spawnChildFromEnterAttribute((TagTypeImpl.class), 62, ___uri, ___local, ___qname)));
                            return ;
                        }
                        break;
                    case  63 :
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.enterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int attIdx;
            state:
            while (true) {
                switch (state) {
                    case  0 :
                        attIdx = context.getAttribute("", "created-date");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatCreatedDate(itemValue);
                            state = 3;
                            continue state;
                        }
                        state = 3;
                        continue state;
                    case  2 :
                        if (("created-date" == ___local)&&("" == ___uri)) {
                            state = 3;
                            return ;
                        }
                        break;
                    case  3 :
                        attIdx = context.getAttribute("", "creator");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatCreator(itemValue);
                            state = 6;
                            continue state;
                        }
                        state = 6;
                        continue state;
                    case  5 :
                        if (("creator" == ___local)&&("" == ___uri)) {
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        attIdx = context.getAttribute("", "dbmeta-id");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDbmetaId(itemValue);
                            state = 9;
                            continue state;
                        }
                        state = 9;
                        continue state;
                    case  8 :
                        if (("dbmeta-id" == ___local)&&("" == ___uri)) {
                            state = 9;
                            return ;
                        }
                        break;
                    case  9 :
                        attIdx = context.getAttribute("", "dbms");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDbms(itemValue);
                            state = 12;
                            continue state;
                        }
                        state = 12;
                        continue state;
                    case  11 :
                        if (("dbms" == ___local)&&("" == ___uri)) {
                            state = 12;
                            return ;
                        }
                        break;
                    case  12 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDescription(itemValue);
                            state = 15;
                            continue state;
                        }
                        state = 15;
                        continue state;
                    case  14 :
                        if (("description" == ___local)&&("" == ___uri)) {
                            state = 15;
                            return ;
                        }
                        break;
                    case  15 :
                        attIdx = context.getAttribute("", "dialect");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDialect(itemValue);
                            state = 18;
                            continue state;
                        }
                        state = 18;
                        continue state;
                    case  17 :
                        if (("dialect" == ___local)&&("" == ___uri)) {
                            state = 18;
                            return ;
                        }
                        break;
                    case  18 :
                        attIdx = context.getAttribute("", "file-name");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatFileName(itemValue);
                            state = 21;
                            continue state;
                        }
                        state = 21;
                        continue state;
                    case  20 :
                        if (("file-name" == ___local)&&("" == ___uri)) {
                            state = 21;
                            return ;
                        }
                        break;
                    case  21 :
                        attIdx = context.getAttribute("", "lastgenerated-id");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatLastgeneratedId(itemValue);
                            state = 24;
                            continue state;
                        }
                        break;
                    case  23 :
                        if (("lastgenerated-id" == ___local)&&("" == ___uri)) {
                            state = 24;
                            return ;
                        }
                        break;
                    case  24 :
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatName(itemValue);
                            state = 27;
                            continue state;
                        }
                        break;
                    case  26 :
                        if (("name" == ___local)&&("" == ___uri)) {
                            state = 27;
                            return ;
                        }
                        break;
                    case  27 :
                        attIdx = context.getAttribute("", "updated-date");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatUpdatedDate(itemValue);
                            state = 30;
                            continue state;
                        }
                        state = 30;
                        continue state;
                    case  29 :
                        if (("updated-date" == ___local)&&("" == ___uri)) {
                            state = 30;
                            return ;
                        }
                        break;
                    case  30 :
                        attIdx = context.getAttribute("", "updater");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatUpdater(itemValue);
                            state = 33;
                            continue state;
                        }
                        state = 33;
                        continue state;
                    case  32 :
                        if (("updater" == ___local)&&("" == ___uri)) {
                            state = 33;
                            return ;
                        }
                        break;
                    case  33 :
                        attIdx = context.getAttribute("", "url");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatUrl(itemValue);
                            state = 36;
                            continue state;
                        }
                        state = 36;
                        continue state;
                    case  35 :
                        if (("url" == ___local)&&("" == ___uri)) {
                            state = 36;
                            return ;
                        }
                        break;
                    case  36 :
                        attIdx = context.getAttribute("", "version");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatVersion(itemValue);
                            state = 39;
                            continue state;
                        }
                        state = 39;
                        continue state;
                    case  38 :
                        if (("version" == ___local)&&("" == ___uri)) {
                            state = 39;
                            return ;
                        }
                        break;
                    case  39 :
                        state = 42;
                        continue state;
                    case  40 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "schema-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  42 :
                        state = 45;
                        continue state;
                    case  43 :
                        attIdx = context.getAttribute("", "cost");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "left-explicit-join");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "left-multiple");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  45 :
                        state = 48;
                        continue state;
                    case  46 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  48 :
                        state = 51;
                        continue state;
                    case  49 :
                        attIdx = context.getAttribute("", "cross-structure-link-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  51 :
                        state = 54;
                        continue state;
                    case  52 :
                        attIdx = context.getAttribute("", "aggregate-function");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "column-type-cd");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-mask");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "legend-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  54 :
                        state = 57;
                        continue state;
                    case  55 :
                        attIdx = context.getAttribute("", "baseInterval");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "current");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "db-jump-function");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  57 :
                        state = 60;
                        continue state;
                    case  58 :
                        attIdx = context.getAttribute("", "description");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "display-order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "name");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  60 :
                        state = 63;
                        continue state;
                    case  61 :
                        attIdx = context.getAttribute("", "order");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        attIdx = context.getAttribute("", "semantic-id");
                        if (attIdx >= 0) {
                            context.consumeAttribute(attIdx);
                            context.getCurrentHandler().leaveAttribute(___uri, ___local, ___qname);
                            return ;
                        }
                        break;
                    case  63 :
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    default:
                        break;
                }
                super.leaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                int attIdx;
                state:
                while (true) {
                    switch (state) {
                        case  0 :
                            attIdx = context.getAttribute("", "created-date");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatCreatedDate(itemValue);
                                state = 3;
                                continue state;
                            }
                            state = 3;
                            continue state;
                        case  1 :
                            eatCreatedDate(value);
                            state = 2;
                            return ;
                        case  3 :
                            attIdx = context.getAttribute("", "creator");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatCreator(itemValue);
                                state = 6;
                                continue state;
                            }
                            state = 6;
                            continue state;
                        case  4 :
                            eatCreator(value);
                            state = 5;
                            return ;
                        case  6 :
                            attIdx = context.getAttribute("", "dbmeta-id");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatDbmetaId(itemValue);
                                state = 9;
                                continue state;
                            }
                            state = 9;
                            continue state;
                        case  7 :
                            eatDbmetaId(value);
                            state = 8;
                            return ;
                        case  9 :
                            attIdx = context.getAttribute("", "dbms");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatDbms(itemValue);
                                state = 12;
                                continue state;
                            }
                            state = 12;
                            continue state;
                        case  10 :
                            eatDbms(value);
                            state = 11;
                            return ;
                        case  12 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatDescription(itemValue);
                                state = 15;
                                continue state;
                            }
                            state = 15;
                            continue state;
                        case  13 :
                            eatDescription(value);
                            state = 14;
                            return ;
                        case  15 :
                            attIdx = context.getAttribute("", "dialect");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatDialect(itemValue);
                                state = 18;
                                continue state;
                            }
                            state = 18;
                            continue state;
                        case  16 :
                            eatDialect(value);
                            state = 17;
                            return ;
                        case  18 :
                            attIdx = context.getAttribute("", "file-name");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatFileName(itemValue);
                                state = 21;
                                continue state;
                            }
                            state = 21;
                            continue state;
                        case  19 :
                            eatFileName(value);
                            state = 20;
                            return ;
                        case  21 :
                            attIdx = context.getAttribute("", "lastgenerated-id");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatLastgeneratedId(itemValue);
                                state = 24;
                                continue state;
                            }
                            return ;
                        case  22 :
                            eatLastgeneratedId(value);
                            state = 23;
                            return ;
                        case  24 :
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatName(itemValue);
                                state = 27;
                                continue state;
                            }
                            return ;
                        case  25 :
                            eatName(value);
                            state = 26;
                            return ;
                        case  27 :
                            attIdx = context.getAttribute("", "updated-date");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatUpdatedDate(itemValue);
                                state = 30;
                                continue state;
                            }
                            state = 30;
                            continue state;
                        case  28 :
                            eatUpdatedDate(value);
                            state = 29;
                            return ;
                        case  30 :
                            attIdx = context.getAttribute("", "updater");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatUpdater(itemValue);
                                state = 33;
                                continue state;
                            }
                            state = 33;
                            continue state;
                        case  31 :
                            eatUpdater(value);
                            state = 32;
                            return ;
                        case  33 :
                            attIdx = context.getAttribute("", "url");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatUrl(itemValue);
                                state = 36;
                                continue state;
                            }
                            state = 36;
                            continue state;
                        case  34 :
                            eatUrl(value);
                            state = 35;
                            return ;
                        case  36 :
                            attIdx = context.getAttribute("", "version");
                            if (attIdx >= 0) {
                                String itemValue = context.eatAttribute(attIdx);
                                eatVersion(itemValue);
                                state = 39;
                                continue state;
                            }
                            state = 39;
                            continue state;
                        case  37 :
                            eatVersion(value);
                            state = 38;
                            return ;
                        case  39 :
                            state = 42;
                            continue state;
                        case  40 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "schema-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  42 :
                            state = 45;
                            continue state;
                        case  43 :
                            attIdx = context.getAttribute("", "cost");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "left-explicit-join");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "left-multiple");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  45 :
                            state = 48;
                            continue state;
                        case  46 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  48 :
                            state = 51;
                            continue state;
                        case  49 :
                            attIdx = context.getAttribute("", "cross-structure-link-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  51 :
                            state = 54;
                            continue state;
                        case  52 :
                            attIdx = context.getAttribute("", "aggregate-function");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "column-type-cd");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "display-mask");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "legend-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  54 :
                            state = 57;
                            continue state;
                        case  55 :
                            attIdx = context.getAttribute("", "baseInterval");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "current");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "db-jump-function");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  57 :
                            state = 60;
                            continue state;
                        case  58 :
                            attIdx = context.getAttribute("", "description");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "display-order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "name");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  60 :
                            state = 63;
                            continue state;
                        case  61 :
                            attIdx = context.getAttribute("", "order");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            attIdx = context.getAttribute("", "semantic-id");
                            if (attIdx >= 0) {
                                context.consumeAttribute(attIdx);
                                context.getCurrentHandler().text(value);
                                return ;
                            }
                            return ;
                        case  63 :
                            revertToParentFromText(value);
                            return ;
                        default:
                            return ;
                    }
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
