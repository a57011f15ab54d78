/*
 * Holds a job's id, label, description, sequence number, class name and parameter map. getClob and
 * setClob move the map to and from an XML string through the project's Encoder and Decoder. Errors
 * on either side are logged rather than thrown, and getClob then returns null. Trace text goes to
 * standard output only while ConsoleTrace.tracing reports tracing on for this object.
 */
package com.pribedex.tap.system.scheduler;

import com.pribedex.tap.component.ClobInterface;
import com.pribedex.tap.component.TAPIdentifierInterface;
import com.pribedex.tap.system.logging.ConsoleTrace;
import com.pribedex.tap.system.xml.Decoder;
import com.pribedex.tap.system.xml.Encoder;

import java.io.Serializable;
import java.util.Map;

import org.apache.log4j.Logger;

public class Task implements ClobInterface, TAPIdentifierInterface,Serializable  {

	/**
	 * This class is a container used during Scheduling and Job Execution
	 */
	 
	protected Object id = null;
	protected String label = null;
	protected String description = null; 
    /**
     * Starts at zero rather than null.
     */
    protected Long sequenceNo = new Long(0);	
	protected String className = null; 
    // Parameters is a map made up of generic name-value pairs, stored as XML in the clob
	protected Map parameters = null;	
	
	// logger, do not make it serializable
	private transient Logger logger = Logger.getLogger(Task.class.getName());
	
	public Task() {
	}
	
	public Object getId() {
		return id;
	}

	public void setId(Object id) {
		this.id = id;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getDescription() {
		return description;
	}


	public void setDescription(String desc) {
		this.description = desc;
	}	

	public String getClassName() {
		return className;
	}

	public void setClassName(String klass) {
		this.className = klass;
	}
	
	
	public Long getSequenceNo() {
		return sequenceNo;
	}

	public void setSequenceNo(Long num) {
		this.sequenceNo = num;
	}

    public Map getParameters() {
        return this.parameters;
    }

    public void setParameters(Map pMap) {
        this.parameters = pMap;
    }

	public String toString() {
		return new String("ClassName: "+this.className+"Sequence No: "+ this.sequenceNo + '\n');
	}
	
	// clob management
	public String getClob() {
		String params = null;
        // With no parameters there is no clob, so null is returned.
        if (parameters==null) return params;
		try {
			// Create xml string to store in clob
			Encoder encoder = new Encoder(parameters);
			params = encoder.getXml();
			
			 trace("Task: The encoded string of the map:\n"+params);
		} catch(Exception e) {			
			logger.error(e);
		}
		return params;
	}
	
	public void setClob(String clob) {
		// A null or empty clob leaves the current parameters in place.
		if (clob == null || "".equals(clob)) return;
		try {	        
			trace("Task: The string before decoding:\n"+clob);
			Decoder decoder = new Decoder(clob);
			// The decoded object must be a Map; otherwise the ClassCastException is logged and
			// parameters keep their old value.
			parameters = (Map)decoder.getObject();
			trace("Task: The string after decoding:\n"+decoder.getObject().toString());
		} catch(Exception e) {			
			logger.error(e);
		}
	}	
	
	/**
	 * Debug trace management
	 * @param msg
	 */
	private void trace(String msg) {
		if ( ConsoleTrace.tracing(this) ) {
			System.out.println(msg);
		}
	}	
}
