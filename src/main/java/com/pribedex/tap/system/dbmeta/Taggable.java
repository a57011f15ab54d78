package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.tags.Tag;
import com.pribedex.tap.system.dbmeta.util.CollectionWrapper;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * @hibernate.class table="TAGGABLE"
 * @net.sf.hibernate.joined-subclass extends="DbMetaBase" table="TAGGABLE"
 */
public abstract class Taggable extends DbMetaBase implements ITaggable,DbMetaConstants.Tag, Serializable
{
	/*properties*/
	protected Map _tagsMap = new HashMap();
	/**
	 * Holds the same Tag objects as _tagsMap, which is keyed by semantic; the tag-changing methods
	 * below update both.
	 */
	protected List _tags = new CollectionWrapper();
	private int temp_order;
		
	private static transient Logger logger = Logger.getLogger(Taggable.class);
	
   	public abstract Object getTaggableId();

   	abstract IDbMetaMgr getDbMetaMgr();
   	
   	abstract Class getTagClass();
   	

   	/**
   	 * @hibernate.set name="tags" table="TAG" lazy="true" access="field"
   	 * @hibernate.collection-key column="Taggable_Id"
   	 * @hibernate.collection-key column="Semantic_Id"
	 * @hibernate.collection-key column="DbMeta_Id"
	 * @hibernate.collection-one-to-many class="Tag"
   	 */
	public Set getTags()
	{
		return ((CollectionWrapper)_tags).getSet();
	}

	public void setTags(Set tags)
	{
		_tags = new CollectionWrapper(tags);
		// Tags whose semantic or taggable is null are kept in the list but left out of the map.
		createTagsMap(tags);
	}

	protected void createTagsMap(Set tagSet)
	{
		_tagsMap = new HashMap();
		if(tagSet==null) return;
		for( Iterator iter=tagSet.iterator(); iter.hasNext(); )
		{
			Tag tag = (Tag)iter.next();
			if (tag.getSemantic() != null && tag.getTaggable() != null)
				_tagsMap.put(tag.getSemantic(), tag);
		}
	}
	
	public void tag(ISemantic sem) throws DbMetaException
	{
		tag(sem, DEFAULT_TAG_ORDER);
	}
	
	/**
	 * Does nothing without a manager. Re-tagging an existing pair only updates its order; a tag
	 * for the same semantic that points to another taggable is an error.
	 */
	public void tag(ISemantic sem, int order) throws DbMetaException
	{
		if (sem == null || getDbMetaMgr() == null) return;
		// A semantic that is itself taggable cannot tag itself.
		if (this instanceof ISemantic && equals(sem))
			throw new DbMetaException("Cannot tag a semantic with itself.");
		if(_tagsMap == null)
			_tagsMap = new HashMap();
		if (_tagsMap.containsKey(sem))
		{
			Tag currentTag = (Tag)_tagsMap.get(sem);
			if(currentTag.getTaggable().equals(this))
			{
				// if order is different, update order
				if (currentTag.getOrder() != order)
					currentTag.setOrder(order);
				return;
			}				
			// Throw exception if we try to insert a duplicate tag entry
				throw new DbMetaException("Invalid condition. This object already contains a tag for some other ITaggable and the specified ISemantic.");
		}
		
		Tag tag = ((DbMetaFactory)getDbMetaMgr().getFactory()).createTag((Semantic)sem, this, order);
		
		// add both the relationship fields and the lazy init fields
		if(!_tagsMap.containsValue(tag))
		{
			_tagsMap.put(tag.getSemantic(),tag);
			_tags.add(tag);
			((Semantic)sem).addOwnedTag(tag);
		}		
	}

	public void unTag(ISemantic sem) throws DbMetaException
	{
		unTag(sem, true);
	}
	
	/**
	 * Entries leave the map through the iterator, so the map is not changed under the loop. Each
	 * tag also leaves the tag list.
	 */
	public void unTagAllSemantics() throws DbMetaException
	{
		if(_tagsMap==null) return;
		Set semantics = _tagsMap.keySet();
		for(Iterator iter=semantics.iterator(); iter.hasNext();)
		{
			Semantic sem = (Semantic)iter.next();
			Tag deleteTag = (Tag)_tagsMap.get(sem);
			unTag(sem, false);
			iter.remove();
			_tags.remove(deleteTag);
		}
	}

	private void unTag(ISemantic sem, boolean remove) throws DbMetaException
	{
		if(sem==null || _tagsMap==null) return;
		
		Tag deleteTag = (Tag)_tagsMap.get(sem);
		if (deleteTag == null)
			return;
		// The tag must point back to this object and to the given semantic, or the maps are
		// inconsistent.
		if(!(this.equals(deleteTag.getTaggable()) && sem.equals(deleteTag.getSemantic())))
			throw new DbMetaException("Invalid condition. The tag to be deleted points to some other ITaggable and/or the specified ISemantic.");
		((Semantic)sem).removeOwnedTag(deleteTag);
		// When false, the caller removes the map entry itself, which unTagAllSemantics does.
		if(remove)
		{
			_tagsMap.remove(sem);
			_tags.remove(deleteTag);
		}
	}

	/**
	 * Sets up the relationships for the tag in memory.
	 * @param tag
	 */
	void addTag(Tag tag)
	{
		if (tag == null || tag.getTaggable() == null || tag.getSemantic() == null)
			return;
		if(_tagsMap==null)
		_tagsMap = new HashMap();
		
		// Lets repeated loading of the same tag leave the relationships unchanged.
		if (!_tagsMap.containsValue(tag))
		{
			tag.getSemantic().addOwnedTag(tag);
			_tagsMap.put(tag.getSemantic(), tag);
			_tags.add(tag);
		}
	}
	
	
	
	/**
	 * Returns -1 when the tag is missing, the same value that tag(sem) stores by default.
	 */
	public int getTagOrder(ISemantic sem)
	{	   
		if(sem==null || _tagsMap==null)
			return -1;
		Tag tag = (Tag)_tagsMap.get(sem);
		if(tag!=null)
			return tag.getOrder();
		return -1;
	}

	public void setTagOrder(ISemantic sem, int order)
	{
		if(sem==null || _tagsMap==null)
			return;
		Tag tag = (Tag)_tagsMap.get(sem);
		if(tag!=null)
			tag.setOrder(order);
	}

	public boolean isTagged(ISemantic sem) {
		if(_tagsMap==null||sem==null) 
			return false;
		return _tagsMap.containsKey(sem);
	}

	public boolean isTagged(String semName)
	{
		boolean retVal = false;
		
		if (semName == null || "".equals(semName))
			return retVal;
		if (getDbMetaMgr() != null)
		{
			ISemantic sem = getDbMetaMgr().getDbMeta().getSemantic(semName);
			if (sem != null)
				retVal = this.isTagged(sem);
		}		
		return retVal;
	}

	public List getSemantics()
	{
		List semantics=new ArrayList();
		if(_tagsMap == null) return semantics;
		Set semSet = _tagsMap.keySet();
		semantics.addAll(semSet);

		return Collections.unmodifiableList(semantics);
	}

	/**
	 * This methods returns a particular ISemantic tagged by this ITaggable such that
	 * the tagged ISemantic is equal to or is a child of the specified ISemantic. It
	 * returns null if there are no such ISemantic tagged by this ITaggable.
	 * If there is more than one match, an DbMetaException will be thrown.
	 * 
	 * @param	sem		ISemantic.
	 *
	 * @return			ISemantic matching the specified ISemantic.
	 *
	 * @exception		DbMetaException
	 */
	public ISemantic getSemantic(ISemantic sem) throws DbMetaException
	{
		ISemantic retVal = null;
		
		if (sem == null)
			return retVal;
		List taggedSemantics = getSemantics(sem);
		if (taggedSemantics.size() == 1)
			retVal = (ISemantic)taggedSemantics.get(0);
		else if (taggedSemantics.size() > 1)
			throw new DbMetaException("There are more than one semantic that satisfy this condition.");
		return retVal;
	}

	/**
	 * This methods returns a List of ISemantic's tagged by this ITaggable such that
	 * each tagged ISemantic is equal to or is a child of the specified ISemantic.
	 * The List is empty if there are no such ISemantic tagged by this ITaggable.
	 * It will contain more than one entries if there are more than
	 * one of such ISemantic tagged by this ITaggable.
	 * 
	 * @param	sem		ISemantic.
	 *
	 * @return			List of ISemantic matching the specified ISemantic.
	 *
	 */
	public List getSemantics(ISemantic sem)
	{
		 List retVal=new ArrayList();
		 if(sem==null||_tagsMap==null)
			 return retVal;
		Set semSet = _tagsMap.keySet();
		for(Iterator iter=semSet.iterator(); iter.hasNext(); )
		{
			Semantic semantic = (Semantic) iter.next();
			
			if(semantic.isTagged(sem))
			{
				retVal.add(semantic); 
			}
		}
		return Collections.unmodifiableList(retVal);

	}

	/**
	 * This methods returns the single ISemantic found that 
	 * satisfies the specified semantic name. Call getSemantics(ISemantic sem)
	 * to find all the matches.
	 * 
	 * @param	name		ISemantic name.
	 * 
	 * @return				ISemantic matching the specified semantic name (if any) or null.
	 * 
	 * @exception	DbMetaException if more than one found
	 */	
	public ISemantic getSemantic(String name) throws DbMetaException
	{
		ISemantic retVal = null;
		
		if (name == null || "".equals(name))
			return retVal;
		List taggedSemantics = getSemantics(name);
		if (taggedSemantics.size() == 1)
			retVal = (ISemantic)taggedSemantics.get(0);
		else if (taggedSemantics.size() > 1)
			throw new DbMetaException("There are more than one semantic that satisfy this condition.");
		return retVal;
	}

	/**
	 * This methods returns a List of ISemantic found that 
	 * satisfies the specified semantic name.
	 * 
	 * @param	semName		ISemantic name.
	 * 
	 * @return				List of ISemantic matching the specified semantic name.
	 * 
	 */	
	public List getSemantics(String semName)
	{
		if (semName == null || "".equals(semName))
			return new ArrayList();
		
		// Unlike isTagged(String), this fails when there is no manager.
		ISemantic sem = getDbMetaMgr().getDbMeta().getSemantic(semName);
		return getSemantics(sem);
	}

	/**
	 * This method returns the ISemantic that satisfies the specified semantic list.
	 * Specifically, the ISemantic tagged by this ITaggable satisfies the semantic list if the ISemantic
	 * intersects each element in the semantic list. If there is no such ISemantic, null is returned. If
	 * there is more than one such ISemantic, then an DbMetaException is thrown.
	 * 
	 * @param	semList		List of semantics.
	 *
	 * @return		ISemantic satisfying the semantic list and null if no such ISemantic.
	 * 
	 * @exception	DbMetaException if there are more than one ISemantic matching the specified List
	 */
	public ISemantic getSemantic(List semList) throws DbMetaException
	{
		ISemantic retVal = null;
		if (semList == null)
			return retVal;

		List taggedSemantics = getSemantics(semList);
		if (taggedSemantics.size() == 1)
			retVal = (ISemantic)taggedSemantics.get(0);
		else if (taggedSemantics.size() > 1)
			throw new DbMetaException("There are more than one semantic that satisfy this condition.");
		return retVal;
	}

	/**
	 * This method returns a list of ISemantics tagged by this ITaggable that satisfy the specified semantic list.
	 * Specifically, an ISemantic tagged by this ITaggable satisfies the semantic list if the ISemantic
	 * intersects each element in the semantic list. The list is empty if there are no such ISemantics. It will
	 * contain possibly multiple entries if there are more than one such ISemantics tagged by this ITaggable.
	 * 
	 * @param	semList		List of Semantics.
	 *
	 * @return		List of ISemantics satisfying the semantic List and the list is empty if no such ISemantic.
	 *
	 * @exception	DbMetaException if any of the element in the List is not an ISemantic
	 */
	public List getSemantics(List semList) throws DbMetaException
	{
		List retVal = new ArrayList();
		List listOfLists = new ArrayList();
		
		if (semList == null)
			return retVal;

		for (int i = 0; i < semList.size(); i++)
		{
			if (!(semList.get(i) instanceof ISemantic))
				throw new DbMetaException("Invalid object passed in the input list");
			ISemantic sem = (ISemantic)semList.get(i);
			List tagSemList = getSemantics(sem);
			// A criterion that matches nothing gives an empty result. So {A, B}
			// with no match for B gives no matches.
			if (tagSemList.size() == 0)
				return Collections.unmodifiableList(retVal);
			listOfLists.add(tagSemList);
		}
		
		retVal = getDbMetaMgr().getIntersection(listOfLists);
		
		return Collections.unmodifiableList(retVal);
	}

	/**
	 * This method returns the ISemantic that is providing containment for this ITaggable,
	 * if any. For example, if the ITaggable is an ITable, then the containing semantic
	 * in charge of containing this ITable could be a TABLE_SET, DATABASE etc. This method
	 * will return null if there is no containing semantic for this ITaggable.
	 * 
	 * @return		the containing ISemantic for this ITaggable.
	 * 
	 * @see ITable
	 */
	public ISemantic getContainingSemantic()
	{
		// Returns none here; subclasses that provide containment override this method.
		return null;
	}

	/**
	 * This method checks if this ITaggable is contained by all of the specified ITaggable's in the List.
	 * 
	 * @param	tagbls	List of ITaggables.
	 * 
	 * @return	boolean stating whether this ITaggable is contained by all of the specified ITaggable's.
	 * 
	 * @exception	DbMetaException
	 * 
	 * @see ITaggable
	 */
	public boolean isContainedBy(List tagbls) throws DbMetaException
	{
		// An empty or null list returns false, not true.
		boolean isContained = false;
		Taggable tagbl = null;
		ISemantic contSem = null;
		
		if (tagbls != null)
		{
			for (int i = 0; i < tagbls.size(); i++)
			{
				if (!(tagbls.get(i) instanceof ITaggable))
					throw new DbMetaException("One or more of the entries in the list is not a ITaggable.");
				tagbl = (Taggable)tagbls.get(i);
				contSem = tagbl.getContainingSemantic();
				if (contSem == null)
					throw new DbMetaException("One or more of the ITaggables does not implement the Containing Semantic.");
				if (isTagged(contSem))
					isContained = true;
				else
				{
					isContained = false;
					break;
				}
			}
		}
		return isContained;
	}

	// package-private
	int getTempOrder()
	{
		return temp_order;
	}
	
	void setTempOrder(int value)
	{
		temp_order = value;
	}
	
	/**
	 * Turns a missing class into an Error so that callers need no checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
