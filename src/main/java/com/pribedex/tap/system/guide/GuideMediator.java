/*
 * Single shared service that stores guides as XML text rows through GuidePersistenceDAO and hands
 * them out as parsed Guide objects wrapped with their application name. Reads fetch stored
 * TAPGuideVO rows from the DAO and unmarshal each row's XML with a validating JAXB unmarshaller.
 * Lookups by guide id scan all parsed rows in memory rather than running a query. Data access and
 * JAXB failures are rethrown as GuideException, carrying the original cause and a message looked
 * up by a GuideResourceInterface key.
 */
package com.pribedex.tap.system.guide;

import com.pribedex.tap.system.guide.xml.Guide;
import com.pribedex.tap.system.persistence.DataAccessException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;

public class GuideMediator {

    /**
     * DAO singleton, fetched once in the constructor.
     */
    private GuidePersistenceDAO dao;
    private static GuideMediator mediator;
    /**
     * Validating unmarshaller shared by the read, add, delete and update methods; all stored and
     * submitted XML passes through it.
     */
    private Unmarshaller unmarshaller;
    private Marshaller marshaller;

	private Logger logger = Logger.getLogger(GuideMediator.class);   
    
    private GuideMediator() throws GuideException {

        try {

            dao = GuidePersistenceDAO.getInstance();

            unmarshaller = JAXBContext.newInstance("com.pribedex.tap.system.guide.xml").createUnmarshaller();
            // With validation on, XML that fails validation raises JAXBException. Each method
            // below decides whether that skips one row or aborts the whole call.
            unmarshaller.setValidating(true);

            marshaller = JAXBContext.newInstance("com.pribedex.tap.system.guide.xml").createMarshaller();                 

        } catch (JAXBException ex) {
            
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.JAXB_EXCEPTION),ex);
            
        } catch (Exception ex) {

            // Any other Exception during setup is wrapped with the generic guide message instead
            // of the JAXB one.
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.GUIDE_EXCEPTION),ex);
        } 
    }

    /**
     * Synchronized lazy creation: only one instance is built. The unmarshaller and marshaller it
     * holds are shared by all callers, so the methods that use them are synchronized.
     */
    public static synchronized GuideMediator getInstance() throws GuideException{

        if(mediator == null){
            mediator = new GuideMediator();
        }
        return mediator;
    }

    /**
     * Returns one TAPGuideWrapper per stored row whose XML parses. A row whose XML fails to
     * unmarshal is logged with its app name and raw XML, then skipped, so three stored rows with
     * one invalid give a list of two. An empty store gives an empty list.
     */
    public synchronized Collection getAllGuides() throws GuideException{

        try{
            Collection coll = dao.getAllGuides();

            int size = coll.size();
            Iterator iter = coll.iterator();
            ArrayList list = new ArrayList(size);

            while(iter.hasNext()){
                TAPGuideVO vo = (TAPGuideVO)iter.next();
                String xml = vo.getXmlMetaData();

                try{
                    Guide guide = (Guide)unmarshaller.unmarshal(new ByteArrayInputStream(xml.getBytes()));
                    TAPGuideWrapper wrapper = new TAPGuideWrapper(vo.getAppName(), guide);
                    list.add(wrapper);

                } catch(JAXBException ex){
                    logger.error(GuideResourceMediator.getMessage(GuideResourceInterface.VALIDATION_FAILED_FOR_XML)+vo.getAppName() + " : " +xml);
                }
            }
            return list;

        } catch (DataAccessException ex) {

            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.DATA_ACCESS_EXCEPTION),ex);

        }catch(Exception ex){
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.GUIDE_EXCEPTION),ex);
        }
    }

    /**
     * Same parse-and-skip rule per row as getAllGuides, but the rows come from the DAO's app-name
     * query instead of the full table.
     */
    public synchronized Collection getAllGuidesByAppName(String name) throws GuideException{

        try{
            Collection coll = dao.getAllGuidesByAppName(name);

            int size = coll.size();
            Iterator iter = coll.iterator();
            ArrayList list = new ArrayList(size);

            while(iter.hasNext()){
                TAPGuideVO vo = (TAPGuideVO)iter.next();
                String xml = vo.getXmlMetaData();

                try{
                    Guide guide = (Guide)unmarshaller.unmarshal(new ByteArrayInputStream(xml.getBytes()));
                    TAPGuideWrapper wrapper = new TAPGuideWrapper(vo.getAppName(), guide);
                    list.add(wrapper);

                } catch(JAXBException ex){
                    logger.error(GuideResourceMediator.getMessage(GuideResourceInterface.VALIDATION_FAILED_FOR_XML)+vo.getAppName() + " : " +xml);
                }
            }
            return list;

        } catch (DataAccessException ex) {

            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.DATA_ACCESS_EXCEPTION),ex);

        }catch(Exception ex){
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.GUIDE_EXCEPTION),ex);
        }
    }

    /**
     * Parses the submitted XML first, so invalid XML fails with a JAXB-keyed GuideException before
     * any uniqueness check or write. The stored row keeps the caller's metaXml text as given, not
     * a re-marshalled copy.
     */
    public synchronized void addGuide(String appName, String metaXml) throws GuideException, DuplicateGuideIDException{

        try{

            Guide guideNew = (Guide)unmarshaller.unmarshal(new ByteArrayInputStream(metaXml.getBytes()));
            // The id is read from inside the XML, not passed in as a separate parameter.
            String guideId = guideNew.getGuideID().toString();

            // The check and the insert are separate steps, so an add with the same id made
            // outside this mediator in parallel can still pass.
            if(!GuideUtil.getInstance().checkUniqueGuideId(guideId)){
                throw new DuplicateGuideIDException(GuideResourceMediator.getMessage(GuideResourceInterface.GUIDE_WITH_GUIDE_ID_ALREADY_EXISTING_EXCEPTION));
            }

            TAPGuideVO vo = new TAPGuideVO();

            vo.setAppName(appName);
            vo.setXmlMetaData(metaXml);

            dao.addManagedObject(vo);            

        } catch(DataAccessException ex){
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.DATA_ACCESS_EXCEPTION),ex);
        
        } catch(JAXBException ex){
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.JAXB_EXCEPTION),ex);
        }        
    }

    /**
     * Not synchronized itself. Only the guide id is taken from the wrapper and the locked delete
     * does the rest, so the wrapper's app name plays no part.
     */
    public void deleteGuide(TAPGuideWrapper guideWrapper) throws GuideException, GuideNotFoundException{

        com.pribedex.tap.system.guide.xml.Guide guide = guideWrapper.getGuide();
        deleteGuideByGuideId(guide.getGuideID());
    }

    /**
     * Scans every stored row, parsing each one, to find the row with this guide id; if several
     * rows match, the last one seen is deleted. Unlike the list methods, a single row whose XML
     * fails to parse aborts the whole delete with a JAXB-keyed GuideException. When nothing
     * matches, GuideNotFoundException is raised.
     */
    public synchronized void deleteGuideByGuideId(String guideId) throws GuideException, GuideNotFoundException{

        try{
            Collection col = dao.getAllGuides();
            Iterator iter = col.iterator();
            TAPGuideVO guideVo = null ;

            while(iter.hasNext()){
                TAPGuideVO vo = (TAPGuideVO)iter.next();
                String xml = vo.getXmlMetaData();

                Guide guideNew = (Guide)unmarshaller.unmarshal(new ByteArrayInputStream(xml.getBytes()));
                String id = guideNew.getGuideID().toString();

                if(id.equals(guideId)){
                    guideVo = vo;
                }
            }
            if(guideVo == null){
                throw new GuideNotFoundException(GuideResourceMediator.getMessage(GuideResourceInterface.GUIDE_NOT_FOUND_EXCEPTION));
            }
            dao.deleteManagedObject(guideVo);            
                
        } catch(DataAccessException ex){
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.DATA_ACCESS_EXCEPTION),ex);

        } catch(JAXBException ex){
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.JAXB_EXCEPTION),ex);
        }          
    }

    /**
     * Returns the first row whose parsed guide id equals id, or null when none match. The id must
     * not be null, since equals is called on it. Any unparseable row met before the match aborts
     * the lookup with a JAXB-keyed GuideException.
     */
    public synchronized TAPGuideWrapper getGuideById(String id) throws GuideException{

        try{
            Collection coll = dao.getAllGuides();
            Iterator iter = coll.iterator();

            while(iter.hasNext()){
                TAPGuideVO vo = (TAPGuideVO)iter.next();
                String xml = vo.getXmlMetaData();
                Guide guide = (Guide)unmarshaller.unmarshal(new ByteArrayInputStream(xml.getBytes()));

                if(id.equals(guide.getGuideID())){
                    return new TAPGuideWrapper(vo.getAppName(), guide);
                }
            }
        }catch(JAXBException ex){

            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.JAXB_EXCEPTION),ex);
        
        }catch(DataAccessException ex){            
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.DATA_ACCESS_EXCEPTION),ex);
        
        }catch (Exception ex) {

            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.GUIDE_EXCEPTION),ex);            
        }
        // Reached only when the scan ends with no match, which includes an empty store.
        return null;
    }

    /**
     * Needs no lock: it reads only each row's app name and never touches the shared unmarshaller.
     * Collecting into a HashSet drops duplicates, so rows for apps A, A and B yield {A, B}.
     */
    public Set getApplicationNames() throws GuideException{

        Collection coll = null;
        HashSet set = new HashSet();

        try{
            coll = dao.getAllGuides();
            Iterator iter = coll.iterator();

            while(iter.hasNext()){
                TAPGuideVO vo = (TAPGuideVO)iter.next();
                set.add(vo.getAppName());
            }
            return set;

        }catch(DataAccessException ex){
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.DATA_ACCESS_EXCEPTION),ex);
        }
    }

    /**
     * Replaces a stored guide's XML and app name with the wrapper's content. The row is found by
     * parsing all rows and matching the guide id, with the last match winning. The wrapper's Guide
     * is then marshalled back to XML, so the stored text is the marshaller's output. Because the
     * app name is overwritten as well, an update can move a guide to a different application.
     */
    public synchronized void updateGuide(TAPGuideWrapper guideWrapper) throws GuideException, GuideNotFoundException {

        Guide guide = guideWrapper.getGuide();
        String guideId = guide.getGuideID();
        TAPGuideVO guideVO = null;
        try {
            Collection coll = dao.getAllGuides();
            Iterator iter = coll.iterator();

            while (iter.hasNext()) {
                TAPGuideVO vo = (TAPGuideVO) iter.next();
                String xml = vo.getXmlMetaData();
                Guide guideTemp = (Guide) unmarshaller.unmarshal(new ByteArrayInputStream(xml.getBytes()));

                if (guideId.equals(guideTemp.getGuideID())) {

                    guideVO = vo;
                }
            }
        } catch (DataAccessException ex) {

            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.DATA_ACCESS_EXCEPTION),ex);
        
        } catch (JAXBException ex) {

            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.JAXB_EXCEPTION),ex);
        }

        // The lookup and the write sit in separate try blocks; reaching this point means every
        // stored row parsed.
        if (guideVO != null) {

            try {
                OutputStream outputStream = new ByteArrayOutputStream();
                marshaller.marshal(guide, outputStream);

                String xml = outputStream.toString();

                guideVO.setAppName(guideWrapper.getAppName());
                guideVO.setXmlMetaData(xml);

                dao.updateManagedObject(guideVO);                

            } catch (JAXBException ex) {
                throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.JAXB_EXCEPTION), ex);

            } catch (DataAccessException ex) {
                throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.DATA_ACCESS_EXCEPTION), ex);
            }

        } else {

            throw new GuideNotFoundException(GuideResourceMediator.getMessage(GuideResourceInterface.GUIDE_NOT_FOUND_EXCEPTION));
        }
    }
    
    /**
     * Collects the guide id of each row whose XML parses; unparseable rows are logged and skipped,
     * as in getAllGuides.
     */
    public synchronized Collection getAllGuideIds() throws GuideException {

        ArrayList list = new ArrayList();
        TAPGuideVO guideVO = null;

        try {

            Collection coll = dao.getAllGuides();
            Iterator iter = coll.iterator();

            while (iter.hasNext()) {

                guideVO = (TAPGuideVO) iter.next();
                String xml = guideVO.getXmlMetaData();
                try {

                    Guide guideTemp = (Guide) unmarshaller.unmarshal(new ByteArrayInputStream(xml.getBytes()));
                    list.add(guideTemp.getGuideID());

                } catch (JAXBException ex) {

                    logger.error(GuideResourceMediator.getMessage(GuideResourceInterface.VALIDATION_FAILED_FOR_XML) + guideVO.getAppName() + " : " + xml);
                }
            }
        } catch (DataAccessException ex) {

            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.DATA_ACCESS_EXCEPTION), ex);
        }
        return list;
    }

    /**
     * Loads all rows and filters them by app name in memory instead of using the DAO's app-name
     * query. Only matching rows are unmarshalled, so a bad row belonging to another application is
     * neither parsed nor logged. A null appName matches no row and gives an empty list.
     */
    public synchronized Collection getAllGuideIdsByAppName(String appName) throws GuideException {

        ArrayList list = new ArrayList();
        TAPGuideVO guideVO = null;
        String app = null;

        try {

            Collection coll = dao.getAllGuides();
            Iterator iter = coll.iterator();

            while (iter.hasNext()) {

                guideVO = (TAPGuideVO) iter.next();
                app = guideVO.getAppName();
                String xml = guideVO.getXmlMetaData();
                
                try {

                	if (app.equals(appName)) {
                		
                        Guide guideTemp = (Guide) unmarshaller.unmarshal(new ByteArrayInputStream(xml.getBytes()));
                        list.add(guideTemp.getGuideID());
                	}

                } catch (JAXBException ex) {

                    logger.error(GuideResourceMediator.getMessage(GuideResourceInterface.VALIDATION_FAILED_FOR_XML) + guideVO.getAppName() + " : " + xml);
                }
            }
        } catch (DataAccessException ex) {
            throw new GuideException(GuideResourceMediator.getMessage(GuideResourceInterface.DATA_ACCESS_EXCEPTION), ex);
        }
        return list;
	}

}
