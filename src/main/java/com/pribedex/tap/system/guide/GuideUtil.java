package com.pribedex.tap.system.guide;

import com.pribedex.tap.system.folder.Folder;
import com.pribedex.tap.system.folder.FolderDelegateLocal;
import com.pribedex.tap.system.folder.FolderException;
import com.pribedex.tap.system.folder.FolderObjectNotFoundException;
import com.pribedex.tap.system.guide.xml.Guide;
import com.pribedex.tap.system.persistence.DataAccessException;
import com.pribedex.tap.system.resource.ObjectResource;
import com.pribedex.tap.system.resource.Resource;

import java.io.ByteArrayInputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * GuideUtil is an internal helper class not visible outside of the package. Its purpose is to 
 * contain general utility methods for Guide component.
 */
final class GuideUtil {
	/**
	 * Reference to Persistence layer of the component.
	 */
	private GuidePersistenceDAO dao = GuidePersistenceDAO.getInstance();
	/**
	 * Reference to Foldering component's delegate
	 */
	private FolderDelegateLocal folderDelegate;
	
	/**
	 * Singleton object
	 */
	private static GuideUtil util;
	
	/**
	 * Returns the singleton instance, creating it on first use.
	 * 
	 * @return GuideUtil object
	 * @throws GuideException
	 */
	public static synchronized GuideUtil getInstance() throws GuideException{
		// Guarded by the synchronized method, so at most one instance is built even under
		// concurrent first calls.
		if(util == null){
			util = new GuideUtil();
		}
		return util;
	}
	
	/**
	 * Initializes GuideUtil object.
	 * @throws GuideException
	 */
	private GuideUtil() throws GuideException {
		// A failing FolderDelegateLocal leaves util null, so the next getInstance call tries to
		// build it again.
		try {
			folderDelegate = new FolderDelegateLocal();
		} catch (FolderException ex) {
			throw new GuideException(
					GuideResourceMediator
							.getMessage("FOLDERING_SUBSYSTEM_EXCEPTION"), ex);
		}
	}
	
	/**
	 * Adds guide's metadata resource to the Guides folder of Foldering component.
	 * @param vo
	 * @throws GuideException
	 */
	void addGuide(TAPGuideVO vo) throws GuideException{
		
		try{
			ObjectResource resource = new ObjectResource();
			resource.setObjectId(vo.getId());
			resource.setComponentName("TAP_GUIDE_SERVICE");
			resource.setComponentVersion(1);
			resource.setObjectType("com.pribedex.tap.system.guide.TAPGuideVO");
			
			
			// Called before the XML is parsed, so the Guides folder may be created even when
			// unmarshalling then fails.
			Folder guides = checkGuidesFolder();
			
			String xmlText = vo.getXmlMetaData();
		    JAXBContext jaxbContext = JAXBContext.newInstance("com.pribedex.tap.system.guide.xml");
		    Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		    // getBytes uses the platform default charset, so non-ASCII text in the metadata can
		    // decode differently on another platform.
		    Guide gu = (Guide)unmarshaller.unmarshal(new ByteArrayInputStream(xmlText.getBytes()));
			
		    //Folder name is based on the guide title
			String guideTitle = gu.getGuideTitle();
			//Translate the guide title if message file keys are used to define guide
			String guideName = null;
			// A missing "messages" bundle or a title that is not a key in it both leave the raw
			// title as the folder entry name.
			try {
				ResourceBundle bundle = ResourceBundle.getBundle("messages");
				guideName = bundle.getString(guideTitle);
			} catch(MissingResourceException ex){
				guideName = guideTitle;
			}
			
		    // A null app name yields the literal text "null" in the description.
		    String guideDescription  = "Guide meta xml for: " + vo.getAppName();
		    folderDelegate.add(guides.getMetaId(), resource, guideName, guideDescription);
		}
		catch (FolderException ex){
			throw new GuideException(
					GuideResourceMediator
					.getMessage("FOLDERING_SUBSYSTEM_EXCEPTION"), ex);
		} catch (JAXBException ex) {
			throw new GuideException(
					GuideResourceMediator
							.getMessage("JAXB_EXCEPTION"), ex);
		} 
		
	}

	/**
	 * Deletes guide's metadata resource from Foldering component.
	 * @param vo
	 * @throws GuideException
	 */
	void deleteGuide(TAPGuideVO vo) throws GuideException{
		
		try{
			// Lookup is by object id and the same type string addAddGuide stores, so the two must
			// stay equal; no match is treated as already deleted.
			Resource res = dao.getResourceByObjectId(vo.getId(),"com.pribedex.tap.system.guide.TAPGuideVO");
			if(res != null){
				folderDelegate.delete(res.getResourceId());
			}
		}
		catch (DataAccessException ex){
			throw new GuideException(
					GuideResourceMediator
					.getMessage("DATA_ACCESS_EXCEPTION"), ex);
		}
		catch (FolderException ex){
			throw new GuideException(
					GuideResourceMediator
					.getMessage("FOLDERING_SUBSYSTEM_EXCEPTION"), ex);		}

		
	}

	/**
	 * Checks Guides folder existence and adds if needed.
	 * @return the Guides folder
	 * @throws FolderException
	 */
	private Folder checkGuidesFolder() throws FolderException {
		Folder root = null;
		Folder guides = null;
		try {
			root = folderDelegate.getFolder();
			// If the root lookup itself throws, root stays null and the addFolder call in the
			// catch fails with a NullPointerException.
			guides = folderDelegate.getFolder("/Guides");
		} catch (FolderObjectNotFoundException ex) {
			folderDelegate.addFolder(root.getMetaId(), "Guides",
					"TAP Guides folder");
		} finally {
			// Runs on both paths, so the folder is always fetched again after a possible add; any
			// exception here replaces the one from the try block.
			guides = folderDelegate.getFolder("/Guides");
		}
		return guides;
	}
	
	/**
	 * Checks uniqueness of the GuideID.
	 * @param id
	 * @return true if the id is not in use, false otherwise.
	 * @throws GuideException
	 */
	boolean checkUniqueGuideId(String id) throws GuideException {
		// Unmarshals every stored guide on each call, so cost grows with the number of guides, and
		// one unparseable guide fails the whole check.
		try{
		    JAXBContext jaxbContext = JAXBContext.newInstance("com.pribedex.tap.system.guide.xml");
		    Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		    Collection coll = dao.getAllGuides();
		    Iterator iter =  coll.iterator();
		    TAPGuideVO vo;
		    String xml;
		    Guide guide;
		    
		    while(iter.hasNext()){
			    vo = (TAPGuideVO)iter.next();
		    	xml = vo.getXmlMetaData();
		    	guide =(Guide)unmarshaller.unmarshal(new ByteArrayInputStream(xml.getBytes()));
		    	// A null id throws NullPointerException here once any guide is stored; with no
		    	// guides the method returns true.
		    	if(id.equals(guide.getGuideID()))
		    		return false;
		    }
		    return true;
		} catch (JAXBException ex) {
			throw new GuideException(
					GuideResourceMediator
							.getMessage("JAXB_EXCEPTION"), ex);
		}catch(DataAccessException ex){
			throw new GuideException(
					GuideResourceMediator
							.getMessage("GUIDE_EXCEPTION"), ex);
		}
	}
}
