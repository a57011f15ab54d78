package com.pribedex.tap.system.dbmeta;

import com.pribedex.tap.system.dbmeta.actions.IAction;
import com.pribedex.tap.system.dbmeta.actions.PrintToString;
import com.pribedex.tap.system.dbmeta.actions.SetDbMetaId;
import com.pribedex.tap.system.dbmeta.enum_.TaggedObjectType;
import com.pribedex.tap.system.dbmeta.enum_.TimeIntervalType;
import com.pribedex.tap.system.dbmeta.jaxb.Dbmeta;
import com.pribedex.tap.system.dbmeta.jaxb.ObjectFactory;
import com.pribedex.tap.system.dbmeta.jaxb.TagType;
import com.pribedex.tap.system.dbmeta.tags.Tag;
import com.pribedex.tap.system.dbmeta.util.CollectionWrapper;
import com.pribedex.tap.system.dbmeta.util.Convertor;
import com.pribedex.tap.system.dbmeta.util.DbMetaConstants;
import com.pribedex.tap.system.dbmeta.util.DbMetaException;
import com.pribedex.tap.system.dbmeta.util.DbMetaProperties;
import com.pribedex.tap.system.dbmeta.util.IdGenerator;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;

/**
 * Implementation of IDbMeta. DbMeta is the parent(root) of the tree that holds the model information.
 * <P>
 * A DbMeta holds metadata about a set of physical data sources and offers convenient methods for navigating the structure of
 * the data sources.
 */


public class DbMeta extends DbMetaBase implements IDbMeta, DbMetaConstants.Semantic, Serializable, DbMetaConstants.Mode
{
    /**
     * Owning manager. It is null after the default constructor, and also when the two-argument
     * constructor is given a null manager.
     */
    IDbMetaMgr _parent;
    /** The primary key of DbMeta objects. generated according to the dbmeta mode */
    Object _dbMetaId;
    /** Name of the DBMeta  */
    String _name;
    /** Name of the file from which the DBMeta is created  */
    String _fileName;
    /** Descriotion of the DBMeta object  */
    String _description;
    /** URL of the physical data source  */
    String _url;
    /** Database managment system of which the Meta is a recrd of  */
    String _dbms;
    /** Version of the Dbms  */
    String _version;
    /** Dialect used by the underlying dbms  */
    String _dialect;
    /** Timestamp at which the dbmeta object was created in the persistent store */
    Timestamp _createdTimestamp;
    /** Creator of this DbMeta  */
    String _creator;

    /** Timestamp at which this DbMeta object was last upated  */
    /** This timestamp bears no relationship to the date on which the data in the data source was related. It pertains*/
    /** to the DBMeta record in the persistent store  */
    Timestamp _updatedTimestamp;
    /** Name of the user who updated this dbmeta  */
    String _updater;

    /** Last generated Id */
    Object _lastGeneratedId;

    /** List of schemas within this DbMeta */
    List _schemas;
    /** List of structures within this DbMeta */
    List _structures;
    /** List of legends */
    List _legends;
    /** List of cross structure links within this DbMeta */
    List _crossStructureLinks;
    /** List of time intervals within this DbMeta */
    List _timeIntervals;
    /** Map of table joins defined for this DbMeta */
    Map _tblJoinsMap;
    /** List of table joins defined for this DbMeta */
    List _tblJoins;
    /** Map of master semantics defined for this DbMeta -- Mapped with Name as the key */
    Map _semanticsMap;
    /** List of master semantics defined for this DbMeta */
    List _semantics;

    /**
     * Static and transient, so the logger is never serialized with the tree.
     */
    private static transient Logger logger = Logger.getLogger( DbMeta.class );

    /** Default constructor.
     */
    public DbMeta()
    {
    }
    /** Creates a DbMeta owned by the given manager.
     */
    protected DbMeta( IDbMetaMgr mgr )
    {
        // An id is drawn from IdGenerator only when the owner is a DbMetaMgrRel. Any other owner,
        // or none, leaves the id at -1.
        _parent = mgr;
        if( mgr != null && mgr instanceof DbMetaMgrRel )
            _dbMetaId = IdGenerator.getNextDbMetaId();
        // -1 is the placeholder id. hydrateJaxbObject also treats -1 as "no id", so both paths
        // agree on it.
        if( _dbMetaId == null )
            _dbMetaId = new Integer( -1 );

        //Contains Schema
        _schemas = new CollectionWrapper();
        // Each child list is a CollectionWrapper because the getHbm/setHbm accessors cast these
        // fields back to CollectionWrapper to reach their Set views.
        _structures = new CollectionWrapper();
        _legends = new CollectionWrapper();
        _crossStructureLinks = new CollectionWrapper();
        //Contains TimeInterval
        _timeIntervals = new CollectionWrapper();

        //Map of lower table id--to--{Map of higher table id--to--List of TableJoin}
        _tblJoinsMap = new HashMap();
        //Contains TableJoin
        _tblJoins = new CollectionWrapper();
        //Map of SemanticName, Semantic
        _semanticsMap = new HashMap();
        //Contains Semantic
        _semantics = new CollectionWrapper();
    }

    /**
     * constructor
     * @param mgr
     * @param obj
     */
    protected DbMeta( IDbMetaMgr mgr, Dbmeta obj ) throws DbMetaException
    {
        // With a null manager nothing is set up: every collection stays null and the Jaxb data is
        // ignored. Most list methods then return early or create their list lazily.
        if( mgr != null )
        {
            _parent = mgr;
            _schemas = new CollectionWrapper();
            _structures = new CollectionWrapper();
            _legends = new CollectionWrapper();
            _crossStructureLinks = new CollectionWrapper();
            _timeIntervals = new CollectionWrapper();
            _tblJoinsMap = new HashMap();
            _tblJoins = new CollectionWrapper();
            _semanticsMap = new HashMap();
            _semantics = new CollectionWrapper();
            // Hydration must come after the collections exist, because the ListHelper converters
            // fill these same instances in place.
            hydrateJaxbObject( obj );
        }
    }

    /**
     * Gets the id of this dbmeta
     */
    public Object getDbMetaId()
    {
        return _dbMetaId;
    }

    /** Sets the id of this dbmeta if the given value is a valid id
     */
    public void setDbMetaId( Object value )
    {
        // Invalid ids are ignored silently, so the old id stays in place.
        if( IdGenerator.isValid( value ) )
            _dbMetaId = value;
    }

    /** Gets name of this dbmeta
     */
    public String getName()
    {
        return _name;
    }

    /** Sets name of this dbmeta
     */
    public void setName( String value )
    {
        _name = value;
    }

    /** Gets boolean indicating equality of two dbmeta objects
     * Compares dbmeta with another dbmeta. True indicates dbmeta is equal.
     */
    public boolean equals( Object obj )
    {
        boolean retVal = false;
        // Identity is the id alone. Two trees with the same id are equal even if their contents
        // differ.
        if( this == obj )
            retVal = true;
        else if( _dbMetaId != null && obj != null && getClass().equals( obj.getClass() ) )
            retVal = _dbMetaId.equals( ((DbMeta) obj)._dbMetaId );
        else
            retVal = false;
        return retVal;
    }

    /** Gets hashcode indicating hashcode for Dbmeta for use in collections
     * Gets hashcode for the dbmeta. Used for storing them in collection classes
     * and comparisons
     */
    public int hashCode()
    {
        if( _dbMetaId != null )
        {
            // Ids are assumed to be Integer; any other id type throws ClassCastException here.
            // Objects with equal ids get equal hash codes, which keeps this consistent with
            // equals.
            return ( ( Integer ) _dbMetaId ).intValue();
        }
        return -1;
    }

    public String getCreator()
    {
        return _creator;
    }

    public String getDescription()
    {
        return _description;
    }

    public String getFileName()
    {
        return _fileName;
    }

    public String getDbms()
    {
        return _dbms;
    }

    public String getDialect()
    {
        return _dialect;
    }

    public String getUrl()
    {
        return _url;
    }
    public String getVersion()
    {
        return _version;
    }

    public Timestamp getCreatedTimestamp()
    {
        return _createdTimestamp;
    }

    public void setCreatedTimestamp( Timestamp ts )
    {
        _createdTimestamp = ts;
    }

    public Timestamp getUpdatedTimestamp()
    {
        return _updatedTimestamp;
    }

    public void setUpdatedTimestamp( Timestamp ts )
    {
        _updatedTimestamp = ts;
    }

    public String getCreatedDate()
    {
        return Convertor.convertTimestampToString( _createdTimestamp );
    }

    public void setCreatedDate( String value )
    {
        _createdTimestamp = Convertor.convertStringToTimestamp( value );
    }
    public String getUpdatedDate()
    {
        return Convertor.convertTimestampToString( _updatedTimestamp );
    }

    public void setUpdatedDate( String value )
    {
        _updatedTimestamp = Convertor.convertStringToTimestamp( value );
    }

    public String getUpdater()
    {
        return _updater;
    }
    public void setCreator( String value )
    {
        _creator = value;
    }

    public void setDescription( String value )
    {
        _description = value;
    }

    public void setFileName( String value )
    {
        _fileName = value;
    }

    public void setDbms( String value )
    {
        _dbms = value;
    }

    public void setDialect( String value )
    {
        _dialect = value;
    }

    public void setUrl( String value )
    {
        _url = value;
    }

    public void setVersion( String value )
    {
        _version = value;
    }

    public void setUpdater( String value )
    {
        _updater = value;
    }

    /** Returns a string represenation of this DbMeta object
     */
    public String toString()
    {
        return new StringBuffer().append( "Name: " ).append( _name ).append( " File Name: " ).append( _fileName ).append( " DbMeta ID: " ).append( _dbMetaId ).toString();
    }

    public Object getLastGeneratedId()
    {
        return _lastGeneratedId;
    }

    public void setLastGeneratedId( Object value )
    {
        // null clears the value, an invalid non-null value is ignored, and only a valid id is
        // stored.
        if( value == null)
            _lastGeneratedId = null;
        else if( IdGenerator.isValid( value ) )
            _lastGeneratedId = value;
    }

    /**
     * Methods to handle Schema declared in HBM file
     */
    public Set getHbmSchemas()
    {
        // Assumes _schemas is still a CollectionWrapper. Replacing the field with a plain List
        // would break this cast.
        return ((CollectionWrapper) _schemas).getSet();
    }

    public void setHbmSchemas( Set schemas )
    {
        _schemas = new CollectionWrapper( schemas );
    }


    public List getSchemas()
    {
        if( _schemas == null )
            _schemas = new CollectionWrapper();
        // Callers get a read-only view. Changes must go through addSchema and removeSchema.
        return Collections.unmodifiableList( _schemas );
    }

    public ISchema getSchema( String schemaName )
    {
        ISchema retSchema = null;

        // Null and empty names never match. Any other name is matched case-insensitively, and the
        // first match wins.
        if( schemaName == null || "".equals( schemaName ) || _schemas == null )
            return null;

        ListIterator schemaItr = _schemas.listIterator();
        while( schemaItr.hasNext() )
        {
            ISchema schma = ( ISchema ) schemaItr.next();
            if( schemaName.equalsIgnoreCase( schma.getSchemaName() ) )
            {
                retSchema = schma;
                break;
            }
        }
        return retSchema;
    }

    /**
     * @see com.pribedex.tap.system.dbmeta.IDbMeta#addSchema(com.pribedex.tap.system.dbmeta.ISchema)
     */
    public void addSchema( ISchema schma )
    {
        if( schma == null )
            return;
        if( _schemas == null )
            _schemas = new CollectionWrapper();
        // Duplicates are skipped using the schema's equals, so adding the same schema twice keeps
        // one entry.
        if( !_schemas.contains( schma ) )
            _schemas.add( schma );
    } //end addSchema()

    public void removeSchema( ISchema schma )
    {
        if( schma == null || _schemas == null )
            return;
        _schemas.remove( schma );
    }

    //Table Join handler methods

    /** Methods to handle TableJoins declared in HBM file
     */
    public Set getHbmTableJoins()
    {
        return ((CollectionWrapper) _tblJoins).getSet();
    }

    /** Sets table joins for this dbmeta
     * Called by the Hibernate framework to load data from the database while the
     * object is initialized. Not for use by application developers.
     * @param joins Set of <tt>TableJoin</tt>s of this <tt>DbMeta</tt>
     */
    public void setHbmTableJoins( Set joins )
    {

        // The list and the two-level map must describe the same joins, so the map is rebuilt every
        // time the set is replaced.
        _tblJoins = new CollectionWrapper( joins );
        _tblJoinsMap = convertJoinsSetToMap( ( ( CollectionWrapper ) _tblJoins ).getSet() );
    }

    public List getTableJoins()
    {
        return Collections.unmodifiableList( _tblJoins );
    }

    /**
     * This method is a convenience method for getting all the join relationships between the given table1 and table2.
     * The order of the parameter List does not matter.
     * @param table1 One of the tables for which relationships are to be obtained.
     * @param table2 One of the tables for which relationships are to be obtained.
     * @return an unmodifiable List containing all the <tt>TableJoin</tt> relationships between table1 and table2.
     */
    public List getTableJoins( IDbTable table1, IDbTable table2 )
    {
        // Returned as-is when an argument is null or there is no map, so callers always get a
        // list, never null.
        List retList = new ArrayList();
        Object firstLevelKey = null;
        Object secondLevelKey = null;

        if( _tblJoinsMap == null || table1 == null || table2 == null )
            return retList;

        // Joins are stored under (lower id, higher id), so the pair is put in that order first.
        // For example, tables 7 and 3 are looked up as map[3][7], the same entry as for tables 3
        // and 7. Table ids must be Integer.
        if( ( ( Integer ) ( table1.getTableId() ) ).intValue() > ( ( Integer ) ( table2.getTableId() ) ).intValue() )
        {
            firstLevelKey = table2.getTableId();
            secondLevelKey = table1.getTableId();
        }
        else
        {
            firstLevelKey = table1.getTableId();
            secondLevelKey = table2.getTableId();
        }

        Map secondMap = ( Map ) _tblJoinsMap.get( firstLevelKey );
        if( secondMap != null )
            retList = ( List ) secondMap.get( secondLevelKey );
        if( retList == null )
            retList = new ArrayList();

        // The stored list is wrapped, not copied, so the view reflects later adds and removes for
        // this pair.
        retList = Collections.unmodifiableList( retList );
        return retList;
    }

    /**
     * This method is a convenience method for getting all the join relationships for an input table.
     * @param table Input table for which relationships are to be obtained.
     * @return list containing all the <tt>TableJoin</tt> relationships for an input table.
     */
    public List getTableJoins(IDbTable table)
    {
        List retList = new ArrayList();
        Object tableId;
        Object firstKey;
        Object secondKey;
        Map subMap = null;
        Set firstLevelKeys = null, secondLevelKeys = null;
        List tblJoinList = null;

        // Returns an empty list, not null, when there is no map or no table.
        if( _tblJoinsMap == null || table == null )
            return retList;

        tableId = table.getTableId();
        firstLevelKeys = _tblJoinsMap.keySet();
        Iterator firstKeyIter = firstLevelKeys.iterator();
        while( firstKeyIter.hasNext() )
        {
            firstKey = firstKeyIter.next();

            // The outer key is always the lower id of a pair. An outer key above this table's id
            // therefore cannot belong to any pair that includes this table, so it is skipped.
            if (((Integer)(firstKey)).intValue() > ((Integer)(tableId)).intValue())
                continue;

            subMap = (Map)_tblJoinsMap.get( firstKey );
            if (subMap != null)
            {
                secondLevelKeys = subMap.keySet();

                Iterator secondKeyIter = secondLevelKeys.iterator();
                while( secondKeyIter.hasNext() )
                {
                    secondKey = secondKeyIter.next();
                    // Only pairs where this table is either the lower or the higher key are
                    // collected. A join from a table to itself is stored under map[id][id] and is
                    // added once.
                    if (!firstKey.equals(tableId) && !secondKey.equals(tableId))
                        continue;


                    tblJoinList = (List)subMap.get( secondKey );
                    retList.addAll(tblJoinList);
                }
            }
        }

        retList = Collections.unmodifiableList( retList );
        return retList;
    }



    /** This method is a convenience method for getting a join relationship between the two tables specified and their
     * columns. This method gets the exact join relationship between the two tables.
     *
     * @param tableFirst First table for which relationship is to be obtained.
     * @param colsFirst List of columns from the first table. (input can be of type String or IDbColumn)
     * @param tableSecond Second Table for which relationship is to be obtained.
     * @param colsSecond List of columns from the second table.
     * @return <tt>TableJoin</tt> relationship if one exists between the two tables specified. If no relationships exist, null is returned.
     */
    public ITableJoin getTableJoin( IDbTable tableFirst, List colsFirst, IDbTable tableSecond, List colsSecond )
    {
        ITableJoin retVal = null;
        boolean result;

        if( _tblJoinsMap == null || tableFirst == null || colsFirst == null
            || tableSecond == null || colsSecond == null )
            return retVal;

        // Joins for the pair are fetched without regard to direction. The direction is then
        // matched below, so the column lists line up with the left and right sides.
        List joinList = this.getTableJoins( tableFirst, tableSecond );
        for( int i=0; i<joinList.size(); i++ )
        {
            ITableJoin tJoin = ( TableJoin ) joinList.get( i );

            // Case where tableFirst is the left table: colsFirst is matched against the left
            // columns.
            if( tJoin.getLeftTable().equals( tableFirst ) &&
                tJoin.getRightTable().equals( tableSecond ) )
            {
                result = checkColumnJoins( tJoin, colsFirst, colsSecond );
                if( result )
                {
                    retVal = tJoin;
                    break;
                }
            }
            else if( tJoin.getLeftTable().equals( tableSecond ) &&
                     tJoin.getRightTable().equals( tableFirst ) )
            {
                result = checkColumnJoins( tJoin, colsSecond, colsFirst );
                if( result )
                {
                    retVal = tJoin;
                    break;
                }
            }
        }
        return retVal;
    }



    /**
     * Compares the columns as sets, so their order does not matter. The number of column joins
     * must equal cols1.size(), which counts duplicates. For example, a two-column join matches
     * [a,b] or [b,a], but not [a,a,b].
     */
    private boolean checkColumnJoins( ITableJoin tblJoin, List cols1, List cols2 )
    {
        boolean result = false;
        Set tJoinColSet1 = new HashSet();
        Set tJoinColSet2 = new HashSet();
        Set colSet1 = new HashSet();
        Set colSet2 = new HashSet();
        colSet1.addAll( cols1 );
        colSet2.addAll( cols2 );

        List colJoins = tblJoin.getColumnJoins();
        // A size mismatch is rejected before the sets are built, so a subset of the columns never
        // matches.
        if( colJoins.size() != cols1.size() )
            return false;
        for( int i=0; i<colJoins.size(); i++ )
        {
            IColumnJoin colJoin = ( IColumnJoin ) colJoins.get( i );
            tJoinColSet1.add( colJoin.getLeftColumn() );
            tJoinColSet2.add( colJoin.getRightColumn() );
        }

        if( tJoinColSet1.equals( colSet1 ) && tJoinColSet2.equals( colSet2 ) )
            result = true;

        return result;
    }

    /**
     * Duplicate check for addTableJoin, using the join's equals within its table pair only.
     */
    private boolean joinAlreadyExists( ITableJoin join )
    {
        if( _tblJoinsMap == null || join == null )
            return false;
        IDbTable leftTable = join.getLeftTable();
        IDbTable rightTable = join.getRightTable();
        List joinLst = getTableJoins( leftTable, rightTable );

        return ( joinLst.contains(join));
    }

    public void addTableJoin(ITableJoin tJoin)
    {
        Object firstKey = null;
        Object secondKey = null;

        // A join needs both table ids to be placed in the map, so joins without them are ignored.
        if (tJoin == null || tJoin.getLeftTableId() == null || tJoin.getRightTableId() == null)
            return;

        if (joinAlreadyExists(tJoin))
            return;

        // Same lower-id-first key order as in getTableJoins. Both must use the same order, or
        // stored joins could not be found.
        if (((Integer)(tJoin.getLeftTableId())).intValue() > ((Integer)(tJoin.getRightTableId())).intValue())
        {
            firstKey = tJoin.getRightTableId();
            secondKey = tJoin.getLeftTableId();
        }
        else
        {
            firstKey = tJoin.getLeftTableId();
            secondKey = tJoin.getRightTableId();
        }

        if( _tblJoinsMap == null )
            _tblJoinsMap = new HashMap();

          Map subMap = (Map)_tblJoinsMap.get( firstKey );
          if( subMap == null )
          {
            subMap = new HashMap();
            _tblJoinsMap.put( firstKey, subMap );
          }

          List joinList = (List)subMap.get( secondKey );
          if( joinList == null )
          {
            joinList = new ArrayList();
            subMap.put( secondKey, joinList );
          }

        // The map list guards against duplicates, and joinAlreadyExists has already rejected a
        // repeat, so the flat list gets the join once.
        if( ! joinList.contains( tJoin ) )
            joinList.add( tJoin );
        _tblJoins.add( tJoin );
    } //end of addTableJoin

    public void removeTableJoin( ITableJoin tJoin )
    {
        Object firstKey = null;
        Object secondKey = null;

        if( _tblJoinsMap == null || tJoin == null || tJoin.getLeftTableId() == null || tJoin.getRightTableId() == null )
            return;


        // The keys must be ordered exactly as in addTableJoin to find the stored list.
        if( ( ( Integer ) ( tJoin.getLeftTableId() ) ).intValue() > ( ( Integer ) ( tJoin.getRightTableId() ) ).intValue() )
        {
            firstKey = tJoin.getRightTableId();
            secondKey = tJoin.getLeftTableId();
        }
        else
        {
            firstKey = tJoin.getLeftTableId();
            secondKey = tJoin.getRightTableId();
        }

        Map subMap = (Map)_tblJoinsMap.get( firstKey );
        List joinList;
        if( subMap != null )
        {
            joinList = ( List ) subMap.get( secondKey );
            // An empty pair list is left in the map after removal. Lookups simply return no joins
            // for it.
            if( joinList != null )
              joinList.remove( tJoin );
        }

        _tblJoins.remove( tJoin );
    } //end removeTableJoin

    /**
     * This method changes nothing: both _tblJoins and _tblJoinsMap keep their contents.
     */
    public void clearTableJoins()
    {
    }

    /** Methods to handle Structure declared in HBM file
     */
    public Set getHbmStructures()
    {
        return ((CollectionWrapper) _structures).getSet();
    }

    public void setHbmStructures( Set structs )
    {
        _structures = new CollectionWrapper( structs );
    }

    public List getStructures()
    {
        if( _structures == null )
            _structures = new CollectionWrapper();
        return Collections.unmodifiableList( _structures );
    }

    public IStructure getStructure( String structureName )
    {

        // Null and empty names return null. Matching ignores case, and the first match is
        // returned.
        if( structureName == null || "".equals( structureName ) || _structures == null )
            return null;

        ListIterator structItr = _structures.listIterator();
        while( structItr.hasNext() )
        {
            IStructure struct = ( IStructure ) structItr.next();
            if( structureName.equalsIgnoreCase( struct.getName() ) )
                return struct;
        }
        return null;
    }

    /**
     * @see com.pribedex.tap.system.dbmeta.IDbMeta#addStructure(com.pribedex.tap.system.dbmeta.IStructure)
     */
    public void addStructure( IStructure struct )
    {
        if( struct == null )
            return;
        if( _structures == null )
            _structures = new CollectionWrapper();
        if( !_structures.contains( struct ) )
            _structures.add( struct );
    }

    public void removeStructure( IStructure struct )
    {
        if( struct == null || _structures == null )
            return;
        _structures.remove( struct );
    }

    public void clearStructures()
    {
        if( _structures != null )
            _structures.clear();
    }

    /** Methods to handle Legend declared in HBM file
     */
    public Set getHbmLegends()
    {
        return ((CollectionWrapper) _legends).getSet();
    }

    public void setHbmLegends( Set  lgnds)
    {
      _legends = new CollectionWrapper( lgnds );
    }

    public List getLegends()
    {
        if( _legends == null )
            _legends = new CollectionWrapper();
        return Collections.unmodifiableList( _legends );
    }

    public ILegend getLegend( String legendName )
    {

        if( legendName == null || "".equals( legendName ) || _legends == null )
            return null;

        ListIterator lgndItr = _legends.listIterator();
        while( lgndItr.hasNext() )
        {
            ILegend lgnd = ( ILegend ) lgndItr.next();
            if( legendName.equalsIgnoreCase( lgnd.getName() ) )
                return lgnd;
        }
        return null;
    }

    /**
     * @see com.pribedex.tap.system.dbmeta.IDbMeta#addLegend(com.pribedex.tap.system.dbmeta.ILegend)
     */
    public void addLegend( ILegend legend )
    {
        if( legend == null )
            return;
        if( _legends == null )
            _legends = new CollectionWrapper();
        if( !_legends.contains( legend ) )
            _legends.add( legend );
    }

    public void removeLegend( ILegend legend )
    {
        if( legend == null || _legends == null )
            return;
        _legends.remove( legend );
    }

    public void clearLegends()
    {
        if( _legends != null )
            _legends.clear();
    }

    /** Methods to handle CrossStructureLink declared in HBM file
     */
    public Set getHbmCrossStructureLinks()
    {
        return ((CollectionWrapper) _crossStructureLinks).getSet();
    }

    public void setHbmCrossStructureLinks( Set  csLinks)
    {
      _crossStructureLinks = new CollectionWrapper( csLinks );
    }

    public List getCrossStructureLinks()
    {
        if( _crossStructureLinks == null )
            _crossStructureLinks = new CollectionWrapper();
        return Collections.unmodifiableList( _crossStructureLinks );
    }

    public ICrossStructureLink getCrossStructureLink( String crossStructLinkName )
    {

        if( crossStructLinkName == null || "".equals( crossStructLinkName ) || _crossStructureLinks == null )
            return null;

        ListIterator crossStructItr = _crossStructureLinks.listIterator();
        while( crossStructItr.hasNext() )
        {
            ICrossStructureLink crossStructLink = ( ICrossStructureLink ) crossStructItr.next();
            if( crossStructLinkName.equalsIgnoreCase( crossStructLink.getName() ) )
                return crossStructLink;
        }
        return null;
    }

    /**
     * @see com.pribedex.tap.system.dbmeta.IDbMeta#addCrossStructureLink(com.pribedex.tap.system.dbmeta.ICrossStructureLink)
     */
    public void addCrossStructureLink( ICrossStructureLink crossLink )
    {
        if( crossLink == null )
            return;
        if( _crossStructureLinks == null )
            _crossStructureLinks = new CollectionWrapper();
        if( !_crossStructureLinks.contains( crossLink ) )
            _crossStructureLinks.add( crossLink );
    }

    public void removeCrossStructureLink( ICrossStructureLink crossLink )
    {
        if( crossLink == null || _crossStructureLinks == null )
            return;
        _crossStructureLinks.remove( crossLink );
    }

    public void clearCrossStructureLinks()
    {
        if( _crossStructureLinks != null )
            _crossStructureLinks.clear();
    }

    //Time Interval handler methods

    /** Methods to handle Time Intervals declared in HBM file
     */
    public Set getHbmTimeIntervals()
    {
        return((CollectionWrapper)_timeIntervals).getSet();
    }

    /** Sets time intervals for this dbmeta
     * Called by the Hibernate framework to load data from the database while the
     * object is initialized. Not for use by application developers.
     * @param intervals Set of <tt>TimeInterval</tt>s of this <tt>DbMeta</tt>
     */
    public void setHbmTimeIntervals( Set intervals )
    {
      _timeIntervals = new CollectionWrapper( intervals );
    }

    public List getTimeIntervals()
    {
        if( _timeIntervals == null )
            _timeIntervals = new CollectionWrapper();
        return Collections.unmodifiableList( _timeIntervals );
    }

    public ITimeInterval getTimeInterval( String timeIntervalName )
    {

        if( timeIntervalName == null || "".equals( timeIntervalName ) || _timeIntervals == null )
            return null;

        ListIterator timeIntervalItr = _timeIntervals.listIterator();
        while( timeIntervalItr.hasNext() )
        {
            ITimeInterval timeInterval = ( ITimeInterval ) timeIntervalItr.next();
            if( timeIntervalName.equalsIgnoreCase( timeInterval.getName() ) )
                return timeInterval;
        }
        return null;
    }

    public ITimeInterval getTimeIntervalByIntervalCode( TimeIntervalType type )
    {
        if( type == null || _timeIntervals == null )
            return null;

        ListIterator timeIntervalItr = _timeIntervals.listIterator();
        while( timeIntervalItr.hasNext() )
        {
            ITimeInterval timeInterval = ( ITimeInterval ) timeIntervalItr.next();
            if( type.equals( timeInterval.getTimeIntervalCode() ) )
                return timeInterval;
        }
        return null;
    }

    public ITimeInterval getTimeIntervalByTableCode( String tblDefCode )
    {
        if( tblDefCode == null || "".equals( tblDefCode ) || _timeIntervals == null )
            return null;

        // Table-defined codes are only one character long, so a longer code returns null without
        // searching.
        if( tblDefCode.length() > 1 )
            return  null;

        ListIterator timeIntervalItr = _timeIntervals.listIterator();
        while( timeIntervalItr.hasNext() )
        {
            ITimeInterval timeInterval = ( ITimeInterval ) timeIntervalItr.next();

            // Matching ignores case, so "m" and "M" find the same interval.
            if( tblDefCode.equalsIgnoreCase( timeInterval.getTableDefinedCode() ) )
                return timeInterval;
        }
        return null;
    }

    /**
     * @see com.pribedex.tap.system.dbmeta.IDbMeta#addTimeInterval(com.pribedex.tap.system.dbmeta.ITimeInterval)
     */
    public void addTimeInterval( ITimeInterval interval )
    {
        if( interval == null )
            return;
        if( _timeIntervals == null )
            _timeIntervals = new CollectionWrapper();
        if( !_timeIntervals.contains( interval ) )
            _timeIntervals.add( interval );
    }

    public void removeTimeInterval( ITimeInterval interval )
    {
        if( interval == null || _timeIntervals == null )
            return;
        _timeIntervals.remove( interval );
    }

    public void clearTimeIntervals()
    {
        if( _timeIntervals != null )
            _timeIntervals.clear();
    }


    //Semantic handler methods

    public Set getHbmSemantics()
    {
        return( ( CollectionWrapper )_semantics ).getSet();
    }

    /** Sets semantics for this dbmeta
     * Called by the Hibernate framework to load data from the database while the
     * object is initialized. Not for use by application developers.
     * @param semantics Set of <tt>Semantic</tt>s of this <tt>DbMeta</tt>
     */
    public void setHbmSemantics( Set semantics )
    {
        // The name map is rebuilt from the new set. Names are upper-cased, so lookups ignore case.
        // Semantics without a name stay in the list but cannot be found by name.
        _semantics = new CollectionWrapper( semantics );
        if( _semantics != null )
        {
            Semantic semantic;
            String semanticName = "";
            _semanticsMap = new HashMap();
            Iterator iter = _semantics.iterator();
            while( iter.hasNext() )
            {
                semantic = ( Semantic ) iter.next();
                semanticName = semantic.getName();
                // A later semantic whose name differs only in case replaces the earlier one in the
                // map.
                if( semanticName == null )
                    continue;
                _semanticsMap.put( semanticName.toUpperCase(), semantic );
            }
        }
    }

    public List getSemantics()
    {
        return Collections.unmodifiableList( _semantics );
    }

    public ISemantic getSemantic( String semanticName )
    {
        ISemantic retSemantic = null;
        if( semanticName == null || "".equals( semanticName ) || _semanticsMap == null )
            return retSemantic;
        // Upper-cased to match the keys stored by addSemantic and setHbmSemantics.
        retSemantic = ( ISemantic ) _semanticsMap.get( semanticName.toUpperCase() );
        return retSemantic;
    }

    /**
     * Gets the master semantic with the given name, creating a new one if none is mapped.
     * @param masterSemanticName
     * @return ISemantic
     */
    ISemantic getMasterSemantic(String masterSemanticName)
    {
        ISemantic mastSemantic = null;
        if (_semanticsMap == null)
            _semanticsMap = new HashMap();
        // The name is upper-cased to match the keys stored by addSemantic and setHbmSemantics.
        if (masterSemanticName != null && _semanticsMap.containsKey(masterSemanticName.toUpperCase()))
            mastSemantic = (ISemantic)_semanticsMap.get(masterSemanticName.toUpperCase());
        else
        {
            try
            {
            // The created semantic is returned but is not put into the map or the list by this
            // method. If creation fails, the error is logged and null is returned.
            mastSemantic = getDbMetaMgr().getFactory().createSemantic(this, masterSemanticName);
            mastSemantic.setOwnerApp( "TAP" );
            // New master semantics get -1 for both order and display order.
            mastSemantic.setOrder(-1);
            mastSemantic.setDisplayOrder(-1);
            }
            catch(DbMetaException dme)
            {
                logger.error(dme);
            }
        }


        return mastSemantic;
    }

    public void addSemantic( ISemantic sem )
    {
        if( sem == null )
            return;
        if( _semanticsMap == null )
            _semanticsMap = new HashMap();
        // The first semantic for a name keeps the map slot, but every added semantic still goes
        // into the list. getName must not be null, or this line throws.
        if( !_semanticsMap.containsKey( sem.getName().toUpperCase() ) )
          _semanticsMap.put( sem.getName().toUpperCase(), sem );
        _semantics.add( sem );
        return;
    }

    public void removeSemantic( ISemantic sem ) throws DbMetaException
    {
        if( sem == null || _semanticsMap == null )
            return;
        ISemantic taggedSemantic;
        List taggedSemantics;


        List taggedObjects = sem.getTaggedObjects();
        // Removal is refused while any object is tagged with this semantic, and nothing is changed
        // in that case.
        if( taggedObjects.size() > 0 )
        throw new DbMetaException("There are other objects tagged with this semantic. Hence this semantic cannot be removed.");

        // The tags this semantic places on other semantics are removed first, so none of them is
        // left pointing at it after removal.
        taggedSemantics = sem.getSemantics();
        for( int i=0; i<taggedSemantics.size(); i++ )
        {
            taggedSemantic = ( ISemantic ) taggedSemantics.get( i );
            sem.unTag( taggedSemantic );
        }

        _semanticsMap.remove( sem.getName().toUpperCase() );
        _semantics.remove( sem );
        return;
    }


    /** Clears the existing <tt>Semantic</tt>s of this <tt>DbMeta</tt>
     * Clears all semantcis which are not tagged already.
     */
    public void clearSemantics()
    {
        Set semanticKeys = null;
        java.util.Iterator keyIterator = null;
        List removeSemantics = new ArrayList();
        Object key = null;
        ISemantic sem;
        if( _semanticsMap != null )
        {
            semanticKeys = _semanticsMap.keySet();
            if( semanticKeys != null )
              keyIterator = semanticKeys.iterator();

            if( keyIterator == null )
              return;

            // Candidates are collected first and removed afterwards. Removing from the map while
            // iterating its key set would fail the iterator.
            while( keyIterator.hasNext() )
            {
                key = keyIterator.next();
                ISemantic semantic = ( ISemantic ) _semanticsMap.get( key );
                List taggedObjects = semantic.getTaggedObjects();
                // Only semantics with no tagged objects are removed. Tagged ones stay.
                if( taggedObjects == null || taggedObjects.size() == 0 )
                  removeSemantics.add( semantic );
          }

          for( int i=0; i<removeSemantics.size(); i++ )
          {
            sem = ( ISemantic ) removeSemantics.get( i );
            try
            {
                removeSemantic( sem );
            }
            catch( DbMetaException dme )
            {
                // A failed removal is logged and the loop continues with the rest.
                logger.error( dme );
            }
          }
        }
    }

  /**
   * Method getAllTablesCount.
   * @return int
   */
  public int getAllTablesCount()
  {
      List tbls = null;
      int numberOfTables = 0;
      if (_schemas == null)
          return numberOfTables;

      ListIterator schemaItr = _schemas.listIterator();
      while( schemaItr.hasNext() )
      {
          ISchema schema = (ISchema)schemaItr.next();
          tbls = schema.getDbTables();
          // Assumes every schema is non-null and returns a non-null table list.
          numberOfTables += tbls.size();
      }
      return numberOfTables;
  }

  /**
   * Method getAllTables.
   * @return List
   */
  public List getAllTables()
  {
      // Stays null when there are no schemas or no usable table lists, so callers must handle null
      // as well as empty.
      List tableList = null;
      List tables = null;
      IDbTable dbTbl = null;
      if (_schemas == null)
          return tableList;

      ListIterator schemaItr = _schemas.listIterator();
      while( schemaItr.hasNext() )
      {
          ISchema schema = (ISchema)schemaItr.next();
          if (schema == null)
              continue;
          tables = schema.getDbTables();
          if (tables == null)
              continue;
          if (tableList == null)
              tableList = new ArrayList();
          tableList.addAll(tables);
      }
      return tableList;
  }

  public List getTaggedObjects(List sems) throws DbMetaException
  {
      List retList = new ArrayList();
      ISemantic sem = null;
      List tagObjectList = null;
      List allLists = new ArrayList();

      // Every element is checked before any tag list is read, so a wrong element type fails the
      // whole call.
      validateSemanticList(sems);
      if (sems != null)
      {
          for (int i=0; i<sems.size(); i++)
          {
              sem = (ISemantic)sems.get(i);
              tagObjectList = sem.getTaggedObjects();
              allLists.add(tagObjectList);
          }
          //get the Intersection of all the above Lists and return the final list.
          retList = ListHelper.getInstance().getIntersection(allLists);
      }
      return retList;
  }

  public List getTaggedObjects(TaggedObjectType type, List sems) throws DbMetaException
  {
      List retList = new ArrayList();
      ISemantic sem = null;
      List tagObjectList = null;
      List allLists = new ArrayList();

      validateSemanticList(sems);
      // A null type or a null list gives an empty result, not an exception.
      if ((sems != null) && (type != null))
      {
          for (int i=0; i<sems.size(); i++)
          {
              sem = (ISemantic)sems.get(i);
              tagObjectList = sem.getTaggedObjects(type);
              allLists.add(tagObjectList);
          }
          //get the Intersection of all the above Lists and return the final list.
          retList = ListHelper.getInstance().getIntersection(allLists);
      }
      return retList;
  }

  /**
   * @see com.pribedex.tap.system.dbmeta.IDbMeta#getTaggedObjects(List, int)
   */
  public List getTaggedObjects(List sems, int order) throws DbMetaException
  {
      List retList = new ArrayList();
      ISemantic sem = null;
      List tagObjectList = null;
      List allLists = new ArrayList();

      validateSemanticList(sems);
      if (sems != null)
      {
          for (int i=0; i<sems.size(); i++)
          {
              sem = (ISemantic)sems.get(i);
              tagObjectList = sem.getTaggedObjects(order);
              allLists.add(tagObjectList);
          }
          //get the Intersection of all the above Lists and return the final list.
          retList = ListHelper.getInstance().getIntersection(allLists);
      }
      return retList;
  }

  public List getTaggedObjects(TaggedObjectType type, List sems, int order) throws DbMetaException
  {
      List retList = new ArrayList();
      ISemantic sem = null;
      List tagObjectList = null;
      List allLists = new ArrayList();

      validateSemanticList(sems);
      if ((sems != null) && (type != null))
      {
          for (int i=0; i<sems.size(); i++)
          {
              sem = (ISemantic)sems.get(i);
              tagObjectList = sem.getTaggedObjects(type, order);
              allLists.add(tagObjectList);
          }
          //get the Intersection of all the above Lists and return the final list.
          retList = ListHelper.getInstance().getIntersection(allLists);
      }
      return retList;
  }

  private void validateSemanticList(List sems) throws DbMetaException
  {
      if (sems == null)
          return;
      for (int i=0; i<sems.size(); i++)
      {
          if (!(sems.get(i) instanceof ISemantic))
              throw new DbMetaException("Invalid instance of ISemantic passed as input.");
      }
  }

  /**
   * Hydrates this object from the jaxb DbMeta object.
   * @param jaxbObj
   */
  private void hydrateJaxbObject( Dbmeta jaxbObj ) throws DbMetaException
  {
      if( jaxbObj == null )
          return;
      logger.info("DbMeta::hydrateJaxbObject() -- Hydrating the Jaxb version of DbMeta object into Tap Verion.");

      try
      {
      Object dbMetaId = Convertor.convertBigIntToInteger( jaxbObj.getDbmetaId() );
      // An id of -1 counts as missing, just like null.
      if( dbMetaId != null && ((Integer)dbMetaId).intValue() != -1)
          _dbMetaId = dbMetaId;
      else
      {
          int mode = DbMetaProperties.getInstance().getDbMetaMode();
          // Only modes 0 and 1 draw a fresh id. Any other mode keeps the -1 placeholder.
          if (mode == RELATIONAL_MODE || mode == UNDEFINED_MODE)
              _dbMetaId = IdGenerator.getNextDbMetaId();
          else
              _dbMetaId = new Integer( -1 );
      }
      logger.debug("DbMeta::hydrateJaxbObject() -- DbMeta Id is "+_dbMetaId);
      _fileName = jaxbObj.getFileName();
      _name = jaxbObj.getName();
      _description = jaxbObj.getDescription();
      _url = jaxbObj.getUrl();
      _dbms = jaxbObj.getDbms();
      _version = jaxbObj.getVersion();
      _dialect = jaxbObj.getDialect();
      _createdTimestamp = Convertor.convertStringToTimestamp( jaxbObj.getCreatedDate() );
      _creator = jaxbObj.getCreator();
      _updatedTimestamp = Convertor.convertStringToTimestamp( jaxbObj.getUpdatedDate() );
      _updater = jaxbObj.getUpdater();
      // Per-child converters run after the root id is set, since each receives this object as its
      // owner.
      _lastGeneratedId = Convertor.convertBigIntToInteger( jaxbObj.getLastgeneratedId() );

      //Schemas
      ListHelper.convertToSchemaList( this, jaxbObj.getSchema(), _schemas );
      ListHelper.convertToStructureList( this, jaxbObj.getStructure(), _structures );
      ListHelper.convertToLegendList( this, jaxbObj.getLegend(), _legends );
      ListHelper.convertToCrossStructureLinkList(  this, jaxbObj.getCrossStructureLink(), _crossStructureLinks );
      ListHelper.convertToTimeIntervalList( this, jaxbObj.getTimeInterval(), _timeIntervals );
      ListHelper.convertToTblJoinMapNList( this, jaxbObj.getTableJoin(), _tblJoinsMap, _tblJoins );
      ListHelper.convertToSemanticMapNList( this, jaxbObj.getSemantic(), _semanticsMap, _semantics );
      //hydrate Tags from jaxb objects and add them to taggable objects.
      hydrateJaxbTags(jaxbObj.getTag());
      logger.debug("DbMeta::hydrateJaxbObject() -- Done Hydrating. # of Joins: "+_tblJoins.size()+" # of Semantics: "+_semantics.size());
      }
      catch(Exception e)
      {
          // Any failure fails the load, so no partly built tree is returned.
          throw new DbMetaException("Could not hydrate the DbMeta from its Jaxb object.", e);
      }
      logger.info("DbMeta::hydrateJaxbObject() -- Returning the newly created Tap version of DbMeta.");
      return;
  }


  /**
   * Creates a jaxb object from this DbMeta.
   * @return the jaxb version of this DbMeta
   */
  Dbmeta createJaxbObject()
  {
      Dbmeta jaxbObj = null;
      logger.info("DbMeta::createJaxbObject() -- Creating a Jaxb version of DbMeta object.");
      try
      {
          jaxbObj = ( new ObjectFactory() ). createDbmeta();
          // A null id is simply left out of the Jaxb object.
          if( _dbMetaId != null  )
              jaxbObj.setDbmetaId( Convertor.convertIntegerToBigInt( _dbMetaId ) );

          jaxbObj.setLastgeneratedId( Convertor.convertIntegerToBigInt(  _lastGeneratedId ) );
          jaxbObj.setName( _name );
          jaxbObj.setFileName( _fileName );
          jaxbObj.setDescription( _description );
          jaxbObj.setUrl( _url);
          jaxbObj.setDbms( _dbms);
          jaxbObj.setVersion( _version);
          jaxbObj.setDialect( _dialect);
          jaxbObj.setCreator( _creator );
          jaxbObj.setCreatedDate( Convertor.convertTimestampToString( _createdTimestamp ) );
          jaxbObj.setUpdater( _updater );
          jaxbObj.setUpdatedDate( Convertor.convertTimestampToString( _updatedTimestamp ) );

          //Schemas, Tables, Columns
          ListHelper.convertToJaxbSchemaList( jaxbObj.getSchema(), _schemas );
          //Table Joins
          ListHelper.convertToJaxbTableJoinList( jaxbObj.getTableJoin(), _tblJoins );
          //Structure
          ListHelper.convertToJaxbStructureList( jaxbObj.getStructure(), _structures );
          //Legend
          ListHelper.convertToJaxbLegendList( jaxbObj.getLegend(), _legends );
          //Cross Structure Link
          ListHelper.convertToJaxbCrossLinkList( jaxbObj.getCrossStructureLink(), _crossStructureLinks );
          //TimeInterval
          ListHelper.convertToJaxbTimeIntervalList( jaxbObj.getTimeInterval(), _timeIntervals );
          //Semantics
          ListHelper.convertToJaxbSemanticList( jaxbObj.getSemantic(), _semantics );
          // A JAXBException is only logged. The result is null if creation itself failed, or
          // partly filled if a later step failed.
          generateJaxbTags(jaxbObj.getTag());
      }
      catch( JAXBException je )
      {
          logger.error(je);
      }
      logger.info("DbMeta::createJaxbObject() -- Returning the newly created Jaxb version of DbMeta object.");
      return jaxbObj;
  }

  /**
   * This method hydrates Tags from Jaxb object into Tap object
   * @param jaxbTags
   */
  void hydrateJaxbTags(List jaxbTags)
  {
      TagType jaxbTag = null;
      Tag tag = null;
      Taggable taggable = null;
      int tagCount = 0;
      try
      {
      logger.debug("DbMeta::hydrateJaxbTags() -- No. of tags defined in the Jaxb Object = "+jaxbTags.size());
      for (int i=0; i<jaxbTags.size(); i++)
      {
          jaxbTag = (TagType)jaxbTags.get(i);
          // Requires a non-null manager whose factory is a DbMetaFactory.
          tag = ((DbMetaFactory)_parent.getFactory()).createTag(_dbMetaId, jaxbTag);
          if (tag != null)
          {
              taggable = tag.getTaggable();
              // A tag whose target could not be resolved is skipped and only logged at debug
              // level.
              if (taggable != null)
              {
                  tag.getTaggable().addTag(tag);
                  tagCount++;
              }
              else
                  logger.debug("DbMeta::hydrateJaxbTags() -- Tag object is " + tag.getTagId() + " Taggable Object is " + ((taggable == null) ? "NULL" : "not NULL"));
          }
          else
              logger.debug("DbMeta::hydrateJaxbTags() -- Tag object is " + ((tag == null) ? "NULL" : "not NULL"));
      }
      logger.debug("DbMeta::hydrateJaxbTags() -- No. of tags added to Tap Object = "+tagCount);
      }
      catch(DbMetaException dme)
      {
          // A factory error stops all remaining tags. Tags attached before it stay attached.
          logger.error(dme);
      }
  }

  /**
   * This method gets Tags from Tap DbMeta object and converts the list of TagType List
   * for the JaxbObject.
   * @param jaxbTags
   */
  void generateJaxbTags(List jaxbTags)
  {
      TagType jaxbTag = null;
      Semantic semantic = null;
      Set tags;
      Iterator iter;
      Tag tag = null;
      int semCount = 0;
      boolean add = false;
      // Tags are written from the semantics that own them, so each owned tag is written once.
      if (_semanticsMap == null)
          return;
      logger.debug("DbMeta::generateJaxbTags() -- Generating Tags within the Jaxb Object.");

      for (int i=0; i<_semantics.size(); i++)
      {
          semantic = (Semantic)_semantics.get(i);
          tags = semantic.getOwnedTags();
          iter = tags.iterator();
          // semCount counts semantics owning at least one tag. The flag makes sure each one is
          // counted once however many tags it owns.
          add = true;
          while (iter.hasNext())
          {
              if (add)
              {
                  semCount++;
                  add = false;
              }
              tag = (Tag)iter.next();
              jaxbTag = tag.createJaxbObject();
              jaxbTags.add(jaxbTag);
          }
      }
      logger.debug("DbMeta::generateJaxbTags() -- Total No. of semantics: "+_semantics.size()+" No. of semantics owing tags = "+semCount+" No. of tags added to Jaxb Object = "+jaxbTags.size());
  }

  /**
   * This method is used to convert a Java Map of Joins to a Set
   * that can be used by Hibernate.
   * @param joinsMap
   * @return Set of Joins
   */
  Set convertJoinsMapToSet(Map joinsMap)
  {
      Set joinsSet = new HashSet();
      List joinsList = new ArrayList();
      ListHelper.convertToTblJoinList(joinsMap, joinsList);
      joinsSet.addAll(joinsList);

      return joinsSet;
  }

  /**
   * This method is used to convert a Set of joins to a Map
   * that can be used by the rest of the business logic.
   * @param joinsSet
   * @return Map continaing ordered Join list.
   */
  Map convertJoinsSetToMap(Set joinsSet)
  {
      Map joinsMap = new HashMap();
      List joinsList = new ArrayList();
      joinsList.addAll(joinsSet);
      ListHelper.convertToTblJoinMap(joinsList, joinsMap);

      return joinsMap;
  }

    public IDbMetaMgr getDbMetaMgr()
    {
        return _parent;
    }

    void setDbMetaMgr( IDbMetaMgr parent )
    {
        _parent = parent;
    }

    /**
     * Resets the dbmetaIds for tree objects so that they all reference the new dbMetaId
     * @param rootId
     */
    void resetDbMetaId(Object rootId)
    {
        // An invalid root id leaves every id in the tree unchanged.
        if( IdGenerator.isValid( rootId ) )
            iterate(new SetDbMetaId(rootId));
    }

    /**
     * Convenience/helper method provided for application developers.
     * This method prints the object tree of this DbMeta.
     */
    public void printDbMeta()
    {
        iterate(new PrintToString());
    }

    /**
     * Sets the root id to the given value.
     * @param rootId to be set.
     */
    public void setRootId(Object rootId) { _dbMetaId = rootId; }


    /**
     * Iterates over all objects in the composite and canlls "perform" method of the action object
     * passed to it. Concrete action classes like perform specialized operations specific to that action
     * on the object hierarchy.
     * @param action IAction object that knows what action to perform.
     */
    void iterate( IAction action )
    {
        int index = 0;
        if( action == null )
            return;
        // The action sees the root first, then schemas, joins, structures, legends,
        // cross-structure links, time intervals and semantics, in that order.
        action.perform( this );

        for( index=0; index < _schemas.size(); index++ )
        {
            ( (com.pribedex.tap.system.dbmeta.Schema)_schemas.get( index ) ).iterate( action );
        }
        //Table Joins
        List joinsList = new ArrayList();
        // Joins are taken from the map, not the list, so each join stored in the map is visited
        // once.
        ListHelper.convertToTblJoinList( _tblJoinsMap, joinsList );

        for( index=0; index < joinsList.size(); index++ )
        {
            com.pribedex.tap.system.dbmeta.TableJoin tJoin = ( com.pribedex.tap.system.dbmeta.TableJoin ) joinsList.get(index);
            tJoin.iterate(action);
        }

        //Structure
        for( index=0; index < _structures.size(); index++ )
        {
            ( (com.pribedex.tap.system.dbmeta.Structure)_structures.get( index ) ).iterate( action );
        }

        //Legend
        for( index=0; index < _legends.size(); index++ )
        {
            ( (com.pribedex.tap.system.dbmeta.Legend)_legends.get( index ) ).iterate( action );
        }
        //Cross Structure Link
        for( index=0; index < _crossStructureLinks.size(); index++ )
        {
            ( (com.pribedex.tap.system.dbmeta.CrossStructureLink)_crossStructureLinks.get( index ) ).iterate( action );
        }

        //Time Interval
        for( index=0; index < _timeIntervals.size(); index++ )
        {
            ( (com.pribedex.tap.system.dbmeta.TimeInterval)_timeIntervals.get( index ) ).iterate( action );
        }

        //Semantic
        Set semantics = _semanticsMap.entrySet();
        // Semantics are visited through the name map. Those without a name, or shadowed by another
        // semantic with the same upper-cased name, are not visited.
        Iterator iter = semantics.iterator();
        while (iter.hasNext() )
        {
            Map.Entry entry = ( Map.Entry )iter.next();
            Semantic semantic = ( Semantic )entry.getValue();
            semantic.iterate(action);
        }
    }
}
