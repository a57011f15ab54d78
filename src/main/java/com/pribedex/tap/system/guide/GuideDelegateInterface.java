package com.pribedex.tap.system.guide;

import java.util.Collection;
import java.util.Set;

/**
 * Delegate interface for Guide Subsystem.
 */
public interface GuideDelegateInterface {

    /**
     * Add a new Guide to the Guide Subsystem.
     * 
     * @param appName the name of the application the Guide belongs to
     * @param metaXml the Guide Xml string that the client wants to add
     * 
     * @throws GuideException
     *             when the Guide cannot be added
     * @throws DuplicateGuideIDException when there exists a Guide with
     *             the same guideId
     */
    void addGuide(String appName, String metaXml) throws GuideException, DuplicateGuideIDException;

    /**
     * Gets all the Guides from Guide Subsystem.
     * 
     * @return Collection
     *            a collection of Guide objects contained in TAPGuideWrapper type
     * 
     * @throws GuideException
     *             when exception occurs in Guide Subsystem
     */
    Collection getAllGuides() throws GuideException;
        
    /**
     * Get all guides for given application
     * 
     * @param appName the application name String object
     * @return Collection the collection of Guide objects contained in TAPGuideWrapper type 
     * @throws GuideException when exception occurs
     */
    Collection getAllGuidesByAppName(String appName) throws GuideException;
    
    /**
     * Get a Guide object with given Guide Id
     * @param guideId NonNull guide id string object
     * @return the TAPGuideWrapper object
     * @throws GuideException when exception occurs
     */
    TAPGuideWrapper getGuideById(String guideId) throws GuideException;
    
    /**
     * Get the set of application names of the stored Guides
     * @return Set of Strings          
     * @throws GuideException when exception occurs
     */
    Set getApplicationNames() throws GuideException;

    /**
     * Deletes the specified Guide.
     * 
     * @param guide the Guide object to be deleted
     * 
     * @throws GuideException
     *             when there is an exception in the Guide Subsystem
     * @throws GuideNotFoundException
     *             when the Guide does not exist
     */
    void deleteGuide(TAPGuideWrapper guide) throws GuideException, GuideNotFoundException;
    
    /**
     * Deletes the Guide with the given Guide Id.
     * 
     * @param guideId the guide Id
     * 
     * @throws GuideException
     *             when there is an exception in the Guide Subsystem
     * @throws GuideNotFoundException
     *             when the Guide does not exist
     */
    void deleteGuideByGuideId(String guideId) throws GuideException, GuideNotFoundException;
   
    /**
     * Updates the Guide in the Guide Subsystem.
     * 
     * @param guide the Guide object to be updated
     * 
     * @throws GuideException
     *             when there is an exception in the Guide Subsystem
     * @throws GuideNotFoundException
     *            when the Guide does not exist
     */
    void updateGuide(TAPGuideWrapper guide) throws GuideException, GuideNotFoundException;
    
    /**
     * Get a collection of all the guide IDs
     * @return Collection of strings
     * @throws GuideException when exception occurs
     */
    Collection getAllGuideIds() throws GuideException;
    
    /**
     * Get all guide ids for given application.
     * @param appName the application name
     * @return Collection of Strings
     * @throws GuideException when exception occurs
     */
    Collection getAllGuideIdsByAppName(String appName) throws GuideException;

}
