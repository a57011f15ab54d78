package com.pribedex.tap.system.authorization;

import java.io.Serializable;

public class SampleId implements Serializable {

	String	id;

	public SampleId()
	{

	}

	public SampleId(String stringVal)
	{
		this.id = stringVal;
	}


	public String getId()
	{
		return id;
	}

	public String toString()
	{
		return id;
	}

	protected void setId(String id)
	{
		this.id = id;
	}

		/**
		 * Compares only the id strings. This throws ClassCastException for other types and
		 * NullPointerException when either id is null; hashCode is derived from the id string.
		 */
		public boolean equals(Object obj) {
			SampleId id = (SampleId) obj;
			return this.id.equals(id.getId());
		}

		public int hashCode() {
			return id == null ? 0 : id.hashCode();
		}



}
