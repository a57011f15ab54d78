package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.input.IQbsMultiSetQuery;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSingleSetQuery;

/**
 * This class represents a generic internal query Base Object related to this API.
 */
public class QbsBaseQuery implements IQbsBaseQuery {

	private static final long serialVersionUID = 1L;
	
	protected static QbsFactory qbsFactory = QbsFactory.getInstance();

	private IQbsSingleSetQuery _qry;
	private IQbsMultiSetQuery _qrys;
	
	/*
	 * Constructor is protected to enforce construction through the factory.
	 */
	protected QbsBaseQuery() {
	}
	
	/**
	 * Method to support IQbObject interface: Clear all objects owned by this class except itself.
	 */
	public void clear() {
		getQry().clear();
		getQrys().clear();
	}
	
	/**
	 * Method to support IQbObject interface.
	 * @return boolean : true if empty; else false.
	 */
	public boolean isEmpty() {
		return (getQry().isEmpty() && getQrys().isEmpty());
	}
	
	/**
	 * Method to support IQbObject interface.
	 * 
	 * @param obj : The Object to compare.
	 * @return boolean : True if obj is of the same class and has equal single-set and multi-set queries.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if ((obj == null) || !this.getClass().equals(obj.getClass())) {
			return false;
		} else {
			QbsBaseQuery qry = (QbsBaseQuery)obj;
			return (this.getQry().equals(qry.getQry()) 
					&& this.getQrys().equals(qry.getQrys()));
		}
	}
	
	/**
	 * Method to support IQbObject interface.
	 * 
	 * @return int  
	 */
	public int hashCode() {
		return (this.getQry().hashCode()
				+ this.getQrys().hashCode());
	}
	
	/**
	 * Method to support IQbObject interface.
	 * 
	 * @return IQbsBaseQuery : The clone as an IQbsBaseQuery.
	 */
	public IQbsBaseQuery cloneToBaseQuery() {
		return (QbsBaseQuery)clone();
	}
	
	/**
	 * Method to support IQbObject interface.
	 * 
	 * @return Object
	 */
	public Object clone() {
		try {
			// The shallow copy still points at the source's queries. They are cleared to null
			// before assign so that the copy's clear() does not empty the source's queries.
			QbsBaseQuery qry = (QbsBaseQuery)super.clone();
			qry.reset();
			qry.assign(this);
			return qry;
		} catch (CloneNotSupportedException Ex) {
			return null;
		}
	}

	/**
	 * Method to reset the properties of this object to a null state.
	 */
	protected void reset() {
		setQry(null);
		setQrys(null);
	}
	
	/**
	 * Method to support IQbObject interface.
	 */
	public void assign(Object obj) {
		clear();
		if (obj instanceof QbsBaseQuery) {
			QbsBaseQuery qry = (QbsBaseQuery)obj;
			// Deep clones are assigned here, so the copy and the source never share a single-set
			// or multi-set query.
			setQry(qry.getQry().cloneToSingleSetQuery());
			setQrys(qry.getQrys().cloneToMultiSetQuery());
		}
	}
	
	/**
	 * Method to support IQbObject interface.
	 * 
	 * @return A String representation of this object.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		if (!getQry().isEmpty()) {
			sb.append("<<singleSetQuery>>");
			String sQry = getQry().toString().replaceAll("\n", "\n  ");
			if (!sQry.equals("")) {
				sb.append("\n  ");
				sb.append(sQry);
			}
		}
		if (!getQrys().isEmpty()) {
			sb.append( "<<multiSetQuery>>" );
			String sQrys = getQrys().toString().replaceAll( "\n", "\n  " );
			if (!sQrys.equals("")) {
				sb.append("\n  ");
				sb.append( sQrys );
			}
		}
		return sb.toString();
	}
	
	/**
	 * Method to support SingleSetQuery property.
	 */
	public IQbsSingleSetQuery getQry() {
		// The query is created on first access, so getQry never returns null, even after reset or
		// setQry(null). The multi-set getter below follows the same rule.
		if (_qry == null) {
			_qry = qbsFactory.createSingleSetQuery();
		}
		return _qry;
	}
	
	/**
	 * Method to support SingleSetQuery property.
	 */
	public void setQry(IQbsSingleSetQuery qry) {
		_qry = qry;
	}
	
	/**
	 * Method to support MultiSetQuery property.
	 */
	public IQbsMultiSetQuery getQrys() {
		if (_qrys == null) {
			_qrys = qbsFactory.createMultiSetQuery();
		}
		return _qrys;
	}
	
	/**
	 * Method to support MultiSetQuery property.
	 */
	protected void setQrys(IQbsMultiSetQuery qrys) {
		_qrys = qrys;
	}
	
}
