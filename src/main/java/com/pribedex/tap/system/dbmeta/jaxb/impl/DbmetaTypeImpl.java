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
            context.startAttribute("", "");
            try {
                context.text(_Dbms, "");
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
            schemaFragment = SchemaDeserializer.deserialize("");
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
                        attIdx = context.getAttribute("", "");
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
                        attIdx = context.getAttribute("", "");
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
                        if (("" == ___local)&&("" == ___uri)) {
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
                        attIdx = context.getAttribute("", "");
                        if (attIdx >= 0) {
                            String itemValue = context.eatAttribute(attIdx);
                            eatDbms(itemValue);
                            state = 12;
                            continue state;
                        }
                        state = 12;
                        continue state;
                    case  11 :
                        if (("" == ___local)&&("" == ___uri)) {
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
                            attIdx = context.getAttribute("", "");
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
