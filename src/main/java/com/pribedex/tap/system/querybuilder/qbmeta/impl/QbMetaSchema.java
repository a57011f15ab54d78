/*
 * Adapts a database schema descriptor for the query builder and keeps a link to the owning meta.
 * getName and both string forms return the descriptor's schema name. The owner-only constructor
 * leaves the descriptor null, so setSchema must be called before getName.
 */
package com.pribedex.tap.system.querybuilder.qbmeta.impl;

import com.pribedex.tap.system.dbmeta.ISchema;
import com.pribedex.tap.system.querybuilder.qbmeta.IQbMetaSchema;

public class QbMetaSchema implements IQbMetaSchema {
	
	// association to the containing meta
	private QbMeta _owner = null;

	// the metaData describing this Schema
	private ISchema _dbSchema = null;

	protected QbMetaSchema(QbMeta owner) {
		setOwner(owner);
	}

	protected QbMetaSchema(QbMeta owner, ISchema dbSchema) {
		this(owner);
		setSchema(dbSchema);
	}

	public String toString() {
		return toShortString();
	}

	public String toShortString() {
		return getName();
	}

	protected ISchema getSchema() {
		return _dbSchema;
	}

	protected void setSchema(ISchema dbSchema) {
		_dbSchema = dbSchema;
	}

	public String getName() {
		return getSchema().getSchemaName();
	}

	protected QbMeta getOwner() {
		return _owner;
	}

	protected void setOwner(QbMeta owner) {
		_owner = owner;
	}

}
