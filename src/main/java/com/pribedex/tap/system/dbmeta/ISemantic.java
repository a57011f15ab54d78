/*
 * Declares a named semantic owned by an IDbMeta that can itself be tagged. It has an
 * owner-application string, an order, a display order, and a list of IIndicator entries that can
 * be checked or fetched by indicator type.
 */
package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;

import java.util.List;

public interface ISemantic extends ITaggable
{
    Object getSemanticId();

    String getName();

    String getOwnerApp();

    void setOwnerApp(String ownerApp);

    String getDescription();

    void setDescription(String description);

    int getOrder();

    void setOrder(int order);

    int getDisplayOrder();

    void setDisplayOrder(int displayOrder);

    List getIndicators();

    boolean hasIndicatorType(String indicatorType);

    IIndicator getIndicator(String indicatorType);

    void addIndicator(IIndicator indicator);

    void removeIndicator(IIndicator indicator);

    void clearIndicators();

    /**
     * Tagged objects can be filtered by TaggedObjectType, by order, or by both.
     */
    List getTaggedObjects();

    List getTaggedObjects(TaggedObjectType tgtObjType);

    List getTaggedObjects(int order);

    List getTaggedObjects(TaggedObjectType tgtObjType, int order);

    IDbMeta getDbMeta();
}
