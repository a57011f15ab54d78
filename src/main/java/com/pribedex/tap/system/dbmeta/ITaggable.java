/*
 * Declares how metadata objects are tagged with ISemantic values. Tags are added with an optional
 * order, removed one at a time or all at once, and queried by semantic object, by semantic name or
 * by a list of parse indicators.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.util.List;

public interface ITaggable
{
    void tag(ISemantic semantic) throws DbMetaException;

    void tag(ISemantic semantic, int order) throws DbMetaException;

    void unTag(ISemantic semantic) throws DbMetaException;

    void unTagAllSemantics() throws DbMetaException;

    int getTagOrder(ISemantic semantic);

    void setTagOrder(ISemantic semantic, int order);

    boolean isTagged(String semanticName);

    boolean isTagged(ISemantic semantic);

    List getSemantics();

    List getSemantics(ISemantic semantic);

    List getSemantics(String semanticName);

    List getSemantics(List parseIndics) throws DbMetaException;

    ISemantic getSemantic(ISemantic semantic) throws DbMetaException;

    ISemantic getSemantic(String semanticName) throws DbMetaException;

    ISemantic getSemantic(List parseIndics) throws DbMetaException;

    /**
     * Each implementation reports which kind of tagged object it is.
     */
    TaggedObjectType getTaggedObjectType();
}
