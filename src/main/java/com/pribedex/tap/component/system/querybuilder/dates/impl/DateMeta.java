package com.pribedex.tap.component.system.querybuilder.dates.impl;

import com.pribedex.tap.component.system.querybuilder.dates.DateException;
import com.pribedex.tap.component.system.querybuilder.dates.DateMetaLoadException;
import com.pribedex.tap.component.system.querybuilder.dates.IDateMeta;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Holds TimeIntervals grouped by interval code, each group kept
 * both in forward and in reverse order.
 */
abstract class DateMeta implements IDateMeta
{
   private Map    _allDateIntervalsForward  = null;
   private Map    _allDateIntervalsReverse  = null;

   /**
    * protected constructor to allow subclass instantiation
    * 
    * <p>
    * subclass DateMeta must be careful with constructor:
    * <ul>
    * <li>should not initialize date meta resources or set object fields from within constructor
    * <li>should not invoke abstract methods from within constructor
    * </ul>
    * loading is done by initialize(), called explicitly by client.
    */
   protected DateMeta()
   {
      // empty
   }

   /**
    *
    * @see IDateMeta
    */
   public IDateMeta initialize() throws DateMetaLoadException
   {
      // Storage is read once and the same collection feeds both orderings, so the forward and
      // reverse maps hold the same intervals.
      Collection tiColl = getTimeIntervalCollectionFromPersistentStorage();
      Map fwd = loadFromTimeIntervalCollection(tiColl, new TimeIntervalCompareForward());
      // Each set is fully built before being assigned, so a failing load leaves the previous maps
      // in place.
      setAllDateIntervalsForward(fwd);
      Map rev = loadFromTimeIntervalCollection(tiColl, new TimeIntervalCompareReverse());
      setAllDateIntervalsReverse(rev);
      return this;
   }
   
   /**
    * @see IDateMeta
    */
   public SortedSet getTimeIntervalsForward(String timeIntervalCode)
   {
      Map diMap = getAllDateIntervalsForward();
      // An unknown code gets a new empty set, never null; that set is not stored, so adding to it
      // has no effect on the metadata.
      SortedSet di = (SortedSet)diMap.get(timeIntervalCode);
      if (di == null)
      {
         di = createEmptyDateIntervals(new TimeIntervalCompareForward());
      }
      return di;
   }
   
   /**
    * @see IDateMeta
    */
   public SortedSet getTimeIntervalsReverse(String timeIntervalCode)
   {
      Map diMap = getAllDateIntervalsReverse();
      SortedSet di = (SortedSet)diMap.get(timeIntervalCode);
      if (di == null)
      {
         di = createEmptyDateIntervals(new TimeIntervalCompareReverse());
      }
      return di;
   }
   
   /**
    * get all TimeIntervals from persistent storage
    */
   protected abstract Collection getTimeIntervalCollectionFromPersistentStorage() throws DateMetaLoadException;
   
   /**
    * Groups the TimeIntervals by interval code into sets ordered by the given comparator.
    */
   protected Map loadFromTimeIntervalCollection(Collection collection, Comparator compare)
   {
      Map diMap = createEmptyDateIntervalsMap();

      Iterator iter = collection.iterator();
      while (iter.hasNext())
      {              
         TimeInterval ti = (TimeInterval)iter.next();
         String intervalCode = ti.getIntervalCode();
         // Sets are created lazily per interval code, so codes absent from storage have no entry
         // in the map.
         SortedSet diSet = (SortedSet)diMap.get(intervalCode);
         if (diSet == null)
         {
            diSet = createEmptyDateIntervals(compare);       
            diMap.put(intervalCode, diSet);
         }
         // TreeSet drops an interval its comparator ranks equal to one already present, so
         // comparator ties lose data.
         diSet.add(ti);
      }
      return diMap;
   }

   /**
    * move all TimeIntervals from persistent storage to a file,
    * a java ArrayList serialized to a file.
    */
   protected void streamToFile(String fileName)
   {
      List saveList = null;
      try
      {
         // The load failure is rethrown as DateException, which unlike DateMetaLoadException
         // callers need not declare.
         Collection coll = getTimeIntervalCollectionFromPersistentStorage();
         saveList = new ArrayList(coll);
      }
      catch (DateMetaLoadException ex)
      {
         String err = "DateMeta.streamToFile: error reading from persistent storage";
         throw new DateException(err, ex);
      }

      try
      {
         FileOutputStream fos = new FileOutputStream(fileName);
         ObjectOutputStream oos = new ObjectOutputStream(fos);
         oos.writeObject(saveList);
         // close is skipped if writeObject throws, leaving the file stream open.
         oos.close();
      }
      catch (IOException ex)
      {
         String err = "DateMeta.streamToFile: error writing to file";
         throw new DateException(err, ex);
      }
      return;
   }

   /**
    * Returns a map accessed by timeIntervalCode to an ordered (TreeSet) set of TimeIntervals.
    * TimeInterval ordered from earliest date to latest date.
    */
   protected Map getAllDateIntervalsForward()
   {
      // Before initialize() this lazily yields an empty map, so lookups return empty sets rather
      // than throwing.
      if (_allDateIntervalsForward == null)
      {
         _allDateIntervalsForward = createEmptyDateIntervalsMap();
      }
      return _allDateIntervalsForward;
   }
   
   /**
    * Sets a map accessed by timeIntervalCode to an ordered (TreeSet) set of TimeIntervals.
    */
   protected void setAllDateIntervalsForward(Map allDateIntervalsForward)
   {
      _allDateIntervalsForward = allDateIntervalsForward;
   }
   
   /**
    * Returns a map accessed by timeIntervalCode to an ordered (TreeSet) set of TimeIntervals.
    * TimeInterval ordered from latest date to earliest date.
    */
   protected Map getAllDateIntervalsReverse()
   {
      if (_allDateIntervalsReverse == null)
      {
         _allDateIntervalsReverse = createEmptyDateIntervalsMap();
      }
      return _allDateIntervalsReverse;
   }

   /**
    * Sets a map accessed by timeIntervalCode to an ordered (TreeSet) set of TimeIntervals.
    */
   protected void setAllDateIntervalsReverse(Map allDateIntervalsReverse)
   {
      _allDateIntervalsReverse = allDateIntervalsReverse;
   }

   /**
    * Provides unique instances of maps used for storage.
    */
   protected Map createEmptyDateIntervalsMap()
   {
      return new HashMap();
   }
   
   /**
    * Provides unique instances of sets used for storage.
    */
   protected SortedSet createEmptyDateIntervals(Comparator compare)
   {
      // The comparator fixes order and also decides duplicate elimination within each set.
      return new TreeSet(compare);
   }
}
