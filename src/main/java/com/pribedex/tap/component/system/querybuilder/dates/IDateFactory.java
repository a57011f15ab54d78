/*
 * Factory for date metadata and relative date resolvers; only the no-argument resolver method is
 * declared to throw DateMetaLoadException.
 */
package com.pribedex.tap.component.system.querybuilder.dates;

public interface IDateFactory
{
	public IDateMeta createDateMeta();
  public IRelativeDateResolver
      createRelativeDateResolver(IDateMeta dateMeta);
  public IRelativeDateResolver createRelativeDateResolver()
      throws DateMetaLoadException;
}
