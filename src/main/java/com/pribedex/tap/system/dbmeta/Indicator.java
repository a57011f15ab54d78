/*
 * Holds one indicator of a Semantic: a type, a value, a data type and an order, keyed by an
 * IndicatorID made of the root metadata id and the indicator's own id. Instances come either from
 * a JAXB IndicatorType through hydrateJaxbObject or from a new id. createJaxbObject writes the
 * same fields back, converting the id and order between BigInteger and int or Integer via
 * Convertor. The root id is read from the parent Semantic's own parent, and the manager from the
 * Semantic's DbMeta, so the parent must be set first.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.jaxb.IndicatorType;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.keys.IndicatorID;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

public class Indicator extends DbMetaBase implements IIndicator, Serializable
{
	Semantic							_parent;
	IndicatorID							_pkId;
	String								_type;
	String								_value;
	String								_dataType;
	int									_order;

	/**
	 * indicatorClass is still null when this initializer runs, so the class is loaded here and
	 * cached in the field declared below.
	 */
	private static transient Logger	logger	= Logger.getLogger ( Indicator.indicatorClass == null ?
														(Indicator.indicatorClass = loadClass("com.pribedex.tap.system.dbmeta.Indicator"))
														: Indicator.indicatorClass);
	
	static Class						indicatorClass;

	public Indicator()
	{
		super();
	}

	protected Indicator(Semantic parent, IndicatorType obj)
	{
		super();
		_parent = parent;
		hydrateJaxbObject(obj);
	}

	protected Indicator(Semantic parent, Object objId)
	{
		super();
		// Invalid ids stop construction, so the object keeps no parent and no key.
		if( !IdGenerator.isValid(objId) )
			return;

		_parent = parent;
		_pkId = new IndicatorID(getRootId(), objId);
	}
	
	public IndicatorID getPkId() {
	    return _pkId;
	}
	
	public void setPkId(IndicatorID pkId) {
		_pkId = pkId;
	}
	
	public Object getDbMetaId() {
	    if (_pkId == null) {
	        return null;
	    }
	    
	    return _pkId.getDbMetaId();
	}
	
	public Object getIndicatorId() {
	    if (_pkId == null) {
	        return null;
	    }
	    
	    return _pkId.getIndicatorId();
	}
	  
	public Semantic getParent() {
	    return _parent;
	}
	
	public void setParent(Semantic parent) {
	    _parent = parent;
	}
	
	public boolean equals(Object obj) {
	    boolean retVal = false;
	    
	    if (this == obj) {
	        retVal = true;
	    } else if (getPkId() == null || obj == null || !(this.getClass().equals(obj.getClass()))) {
	        retVal = false;
	    } else {
	        retVal = getPkId().equals(((Indicator) obj).getPkId());
	    }
	    
	    return retVal;
	}
	
	public int hashCode() {
	    // Only the indicator id feeds the hash, so it must be an Integer; without a key every
	    // instance hashes to -1.
	    if ((getIndicatorId() != null)) {
	        return ((Integer) getIndicatorId()).intValue();
	    }
	    
	    return -1;
	}
	
	public String getDataType()
	{
		return _dataType;
	}
	
	public int getOrder()
	{
		return _order;
	}
	
	public String getType()
	{
		return _type;
	}
	
	public String getValue()
	{
		return _value;
	}
	
	public void setDataType(String value)
	{
		_dataType = value;
	}
	
	public void setOrder(int value)
	{
		_order = value;
	}
	
	public void setType(String value)
	{
		_type = value;
	}
	
	public void setValue(String value)
	{
		_value = value;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Type: ");
		sb.append(_type);
		sb.append(" Value: ");
		sb.append(_value);
		sb.append(" DataType: ");
		sb.append(_dataType);
		
		return sb.toString();
	}
	
	private void hydrateJaxbObject(IndicatorType jaxbObj)
	{
		if( jaxbObj == null )
			return;

	    try
	    {	
	    	Object indicatorId = Convertor.convertBigIntToInteger(jaxbObj.getIndicatorId());
			_pkId = new IndicatorID(getRootId(), indicatorId);
			_type = jaxbObj.getType();
			_value = jaxbObj.getValue();
			_dataType = jaxbObj.getDataType();
			// _order is an int, so Convertor narrows the BigInteger order; any exception in this
			// block is logged and leaves the remaining fields unset.
			_order = Convertor.convertBigIntToInt(jaxbObj.getOrder());
	    }
	    catch (Exception dme) 
	    {
	    	logger.error(dme);
	    }
	}

	 IndicatorType createJaxbObject() 
	 {
	    IndicatorType jaxbObj = null;
	    
	    // A JAXBException is logged rather than thrown, and the method returns null when the
	    // factory itself failed.
	    try 
	    {
	      jaxbObj = (new ObjectFactory()).createIndicatorType();

	      jaxbObj.setIndicatorId(Convertor.convertIntegerToBigInt(getIndicatorId()));
	      jaxbObj.setType(_type);
	      jaxbObj.setDataType(_dataType);
	      jaxbObj.setValue(_value);
	      jaxbObj.setOrder(Convertor.convertIntToBigInt(_order));
	    } 
	    catch (JAXBException je) 
	    {
	    	logger.error(je);
	    }
	    
	    return jaxbObj;
	}
	
	private Object getRootId()
	{
		// The root id is read from the Semantic's parent.
		return _parent.getParent().getDbMetaId();
	}
	
	public IDbMetaMgr getDbMetaMgr()
	{
		if( _parent == null )
			return null;

		return _parent.getDbMeta().getDbMetaMgr();
	}
	
	public ISemantic getSemantic() {
		return _parent;
	}

	public void setRootId(Object rootId)
	{
		// This only works once a key exists, because it updates the root half of _pkId in place.
		_pkId.setDbMetaId(rootId);
	}
	
	void iterate(IAction action)
	{
		if( action == null )
			return;
		
		action.perform(this);
	}

	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
