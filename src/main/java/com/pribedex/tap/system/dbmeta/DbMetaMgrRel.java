/*
 * Stored form of a metadata manager: it keeps the metadata both as the live object and as XML text
 * (the clob), plus the id, label and modification time of its database record. Static finders load
 * managers through DbMetaDAO by key, by id, or all at once, turning data-access failures into
 * DbMetaException. setDbMeta writes the object out as XML and setClob parses XML back into the
 * object, so the two stay in step through whichever setter ran last. insert and update regenerate
 * the clob from the live object and stamp the modification time before passing this object to the
 * DAO.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.component.ClobVOInterface;
import com.pribedex.tap.system.dbmeta.util.DbMetaDAO;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.persistence.DataAccessException;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;

import org.apache.log4j.Logger;

public class DbMetaMgrRel extends DbMetaMgr implements IDbMetaMgrStore, ClobVOInterface, Serializable {

    protected Object       _id = null;
    protected String       _label    = null;
    protected Timestamp    _modifiedDate = null;
    /**
     * XML text of the metadata; setClob parses it into _dbMeta, and setDbMeta, insert and update
     * regenerate it from _dbMeta.
     */
    protected String       _clob = null;

    private static transient Logger logger = Logger.getLogger(DbMetaMgrRel.class);

    /**
     * A null or empty key returns null without querying. A data-access failure is logged, then
     * rethrown as a DbMetaException carrying only a fixed message.
     */
    public static IDbMetaMgr getInstanceByName(String key) throws DbMetaException {
        IDbMetaMgr instance = null;
        if (key == null || "".equals(key)) return null;
        try {
            instance = DbMetaDAO.getDbMetaMgrByKey(key);
        } catch (DataAccessException dae) {
            logger.error("Failed to get the object from the database." + dae);
            dae.isLogged();
            throw new DbMetaException("Failed to get the object from the database.");
        }
        return instance;
    }

    public static IDbMetaMgr getInstanceById(Object id) throws DbMetaException {
        IDbMetaMgr instance = null;
        if (id == null) return null;
        try {
            instance = DbMetaDAO.getDbMetaMgrById(id);
        } catch (DataAccessException dae) {
            logger.error("Failed to get the object from the database." + dae);
            dae.isLogged();
            throw new DbMetaException("Failed to get the object from the database.");
        }
        return instance;
    }

    /**
     * No filter or ordering is applied here; the list is whatever the DAO returns.
     */
    public static List getAllInstances() throws DbMetaException {
        List dbMetaMgrs = null;
        try {
            dbMetaMgrs = DbMetaDAO.getAllDbMetas();
        } catch (DataAccessException dae) {
            logger.error("Failed to get the object from the database." + dae);
            dae.isLogged();
            throw new DbMetaException("Failed to get the object from the database.");
        }
        return dbMetaMgrs;
    }

    /**
     * The order attributes are passed to the DAO unchanged.
     */
    public static List getAllInstances(String [] orderAttrs) throws DbMetaException {
        List dbMetaMgrs = null;
        try {
            dbMetaMgrs = DbMetaDAO.getAllDbMetas(orderAttrs);
        } catch (DataAccessException dae) {
            logger.error("Failed to get the object from the database." + dae);
            dae.isLogged();
            throw new DbMetaException("Failed to get the object from the database.");
        }
        return dbMetaMgrs;
    }

    /**
     * Set the metadata object and marshall it into the clob for this DbMetaMgr.
     */
    public void setDbMeta(IDbMeta dbm) {
        if (dbm != null) {
            _dbMeta = dbm;
            try {
                // A null or empty XML result leaves the previous clob in place.
                String xmlContent = DbMetaHelper.convertToXML(dbm, false);
                if (xmlContent != null && !"".equalsIgnoreCase(xmlContent)) {
                    _clob = xmlContent;
                }
            } catch (DbMetaException dme) {
                // Conversion failures are only logged, so callers such as marshal see no
                // exception.
                logger.error("DbMetaMgrRel::setDbMeta() -- setting DbMeta Failed." + dme);
            }
        } else {
            _clob = null;
            logger.info("DbMetaMgrRel::setDbMeta() -- DbMeta is set to Null");
        }
    }

    public Object getId() {
        return _id;
    }
    public void setId(Object id) {
         _id = id;
    }

    public String getLabel() {
        return _label;
    }
    public void setLabel(String label) {
         _label = label;
    }

    /**
     * Keeps the label equal to the name; insert later replaces the label with the file name.
     */
    public void setName(String nm) {
        super.setName(nm);
        _label = nm;
    }

    public Timestamp getModifiedDate() {
        return _modifiedDate;
    }
    public void setModifiedDate(Timestamp t) {
         _modifiedDate = t;
    }

    public String getClob() {
        return _clob;
    }
    public void setClob(String xmlClob) {
        _clob = xmlClob;
        // _dbMeta is cleared before parsing, so any failure leaves it null rather than describing
        // the previous XML.
        _dbMeta = null;
        try {
            // A clob of length zero or one is treated as empty and gives no metadata object.
            if (_clob == null || _clob.length() <= 1) _dbMeta = null;
            else _dbMeta = DbMetaHelper.readFromString(this, _clob);
        } catch (DbMetaException dme) {
            dme.isLogged();
            // Parse errors are logged, not thrown; unMarshal detects them by checking _dbMeta
            // afterwards.
            logger.error("DbMetaMgrRel::setClob() -- Could not marshal the clob to IDbMeta." + dme);
        } catch (Exception e) {
            logger.error("DbMetaMgrRel::setClob() -- Could not marshal the clob to IDbMeta." + e);
        }
    }

    /**
     * Reparses the current clob through setClob and turns an empty clob or a failed parse into a
     * DbMetaException.
     */
    public void unMarshal() throws DbMetaException {
        if (_clob == null || "".equals(_clob)) {
            throw new DbMetaException("No metadata contained within this IDbMetaMgr");
        }
        //unmarshal the clob
        setClob(_clob);
        if (_dbMeta == null) {
            throw new DbMetaException("Could not read the metadata contained within this IDbMetaMgr");
        }
        return;
    }

    /**
     * Regenerates the clob through setDbMeta; because that method only logs conversion errors,
     * this throws only when no metadata object is loaded.
     */
    public void marshal() throws DbMetaException {
        if (_dbMeta == null) {
            throw new DbMetaException("No metadata contained within this IDbMetaMgr");
        }
        //marshal the object into a clob
        setDbMeta(_dbMeta);
        return;
    }

    public IDbMetaMgr insert() throws DbMetaException {
        IDbMetaMgr newObj = null;
        try {
            // Needs a live object or a non-empty clob; a clob alone is parsed first, and unMarshal
            // throws if that fails, so _dbMeta is non-null from here on.
            if (_dbMeta == null && (_clob == null || "".equals(_clob))) {
                throw new DbMetaException("No metadata contained within this IDbMetaMgr");
            }
            if (_dbMeta == null) unMarshal();
            if (_dbMeta != null) {
                _clob = DbMetaHelper.convertToXML(_dbMeta, false);
            }
            // A missing file name defaults to the metadata name plus ".xml", so a name "sales"
            // gives "sales.xml", which then becomes the label.
            if (_dbMeta.getFileName() == null || "".equals(_dbMeta.getFileName())) {
                _dbMeta.setFileName(_dbMeta.getName() + ".xml");
            }
            _label = _dbMeta.getFileName();
            _modifiedDate = new Timestamp(System.currentTimeMillis());
            logger.info("DbMetaMgrRel::insert() -- Calling the insertDbMeta method in DbMetaDAO...");
            logger.info("DbMetaMgrRel::insert() -- Label: " + _label + " Modified Date: " + _modifiedDate + " Clob is " +
                    ((_clob != null && !"".equals(_clob)) ? "set" : "NOT set"));
            newObj = DbMetaDAO.insertDbMeta(this);
            logger.info("DbMetaMgrRel::insert() -- IDbMetaMgr inserted in the database..");
        } catch (DataAccessException dae) {
            logger.error(dae);
            dae.isLogged();
            // DbMetaException from the steps above is caught by the generic handler and wrapped
            // again.
            throw new DbMetaException(dae);
        } catch (Exception e) {
            logger.error(e);
            throw new DbMetaException(e);
        }
        return newObj;
    }

    public void update() throws DbMetaException {
        try {
            // Unlike insert, a clob-only manager is sent with its clob as is, without parsing, and
            // the label and file name are not touched.
            if (_dbMeta == null && (_clob == null || "".equals(_clob))) {
                throw new DbMetaException("No metadata contained within this IDbMetaMgr");
            }
            if (_dbMeta != null) {
                _clob = DbMetaHelper.convertToXML(_dbMeta, false);
            }
            _modifiedDate = new Timestamp(System.currentTimeMillis());
            logger.info("DbMetaMgrRel::update() -- Calling the updateDbMeta method in DbMetaDAO...");
            DbMetaDAO.updateDbMeta(this);
            logger.info("DbMetaMgrRel::update() -- IDbMetaMgr updated in the database..");
        } catch (DataAccessException dae) {
            logger.error(dae);
            dae.isLogged();
            throw new DbMetaException(dae);
        } catch (Exception e) {
            logger.error(e);
            throw new DbMetaException(e);
        }
    }

    /**
     * Only DataAccessException is wrapped; any other exception from the DAO propagates unchanged.
     */
    public void delete() throws DbMetaException {
        try {
            logger.info("DbMetaMgrRel::delete() -- Calling the deleteDbMeta method in DbMetaDAO...");
            DbMetaDAO.deleteDbMeta(this);
            logger.info("DbMetaMgrRel::delete() -- IDbMetaMgr deleted from the database..");
        } catch (DataAccessException dae) {
            logger.error(dae);
            dae.isLogged();
            throw new DbMetaException(dae);
        }
        return;
    }
}
