/*
 * Persists a manager: insert returns the new IDbMetaMgr, and each of the three operations can fail
 * with DbMetaException.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.util.DbMetaException;

public interface IDbMetaMgrStore
{
  IDbMetaMgr insert() throws DbMetaException;
  void update() throws DbMetaException;
  void delete() throws DbMetaException;
}
