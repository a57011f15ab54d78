package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.component.system.querybuilder.enum_.CondResCode;
import com.pribedex.tap.component.system.querybuilder.enum_.SubQryResCode;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColInput;
import com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSource;
import com.pribedex.tap.component.system.querybuilder.input.IQbsCondInput;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTableList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsLockTableList;
import com.pribedex.tap.component.system.querybuilder.input.IQbsSubQuery;

/**
 Implementation of the Query Builder interface {@link IQbsSubQuery}.
 */
public class QbsSubQuery
  extends QbsBaseQuery
  implements IQbsSubQuery, IQbConstants
{

  /**
   Serial version UID.
   */
	private static final long serialVersionUID = 1L;

  // member data
  private String _name;
  /**
   * The String and enum members are set to defaults by their getters when null, so the getters
   * never return null.
   */
  private String _subQueryFormula;
  private IQbsJoinTableList _joinAs;    // JOIN AS list of the sub-query
  private QbNameList _directJoinResolutionNames;
  private TableJoinCode _joinType;
  private boolean _joinTypeExtended;
  /**
   * Integer.MAX_VALUE marks a sub-query that is not a star join center. Any value from 0 up to
   * MAX_VALUE minus 1 is a star join level.
   */
  private int _starJoinLevel;           // center of star join, Integer.MAX_VALUE if not
  private CondResCode _constraintLocation;
  private SubQryResCode _subQryLocation;
  private IQbsLockTableList _lockAs;

  /**
   Protected constructor. Use {@link QbsFactory} to create a new instance of the class.
   */
  protected QbsSubQuery()
  {
    // This must start as MAX_VALUE because an int field defaults to 0, and 0 would wrongly mark
    // the sub-query as a star join center at level 0.
    _starJoinLevel = Integer.MAX_VALUE;
  } // constructor

  // common interface definitions

  /**
   Clear the contents of the object.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#clear()
   */
  public void clear()
  {
    // The base class parts are cleared first, then the parts this class adds.
    super.clear();
    setName("");
    setSubQueryFormula("");
    getJoinAs().clear();
    getDirectJoinResolutionNames().clear();
    setJoinType(TableJoinCode.Normal);
    setJoinTypeExtended(false);
    setStarJoinLevel(Integer.MAX_VALUE);  // set to non-star join
    setConstraintLocation(CondResCode.Default);
    setSubQryLocation(SubQryResCode.Default);
    getLockAs().clear();
  } // clear

  /**
   Check whether the object is empty.

   @return True is the object is empty. False otherwise.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#isEmpty()
   */
  public boolean isEmpty()
  {
    // This checks every field against the value clear() sets, so it stays true straight after
    // clear().
    return (super.isEmpty() && getName().equals("") && getSubQueryFormula().equals("") && getJoinAs().isEmpty() && getDirectJoinResolutionNames().isEmpty() && getJoinType() == TableJoinCode.Normal && !isJoinTypeExtended() && getStarJoinLevel() == Integer.MAX_VALUE &&
            getConstraintLocation() == CondResCode.Default && getSubQryLocation() == SubQryResCode.Default && getLockAs().isEmpty());
  } // isEmpty

  /**
   Check whether two objects are the same (have the same content).

   @param obj The object to be compared against this object.

   @return True if the given object has the same content as this object. False otherwise.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#equals(java.lang.Object)
   */
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    // The base class equals has to check the class before the cast below. If it returned true for
    // an object of another class, the cast would throw ClassCastException.
    if (!super.equals(obj))
      return false;
    QbsSubQuery qry = (QbsSubQuery) obj;
    // The name is compared with case, but the formula without it. The hash code below also hashes
    // the formula without case.
    return (getName().equals(qry.getName()) &&
            getSubQueryFormula().equalsIgnoreCase(qry.getSubQueryFormula()) &&
            getJoinAs().equalElements(qry.getJoinAs()) &&
            getDirectJoinResolutionNames().equalNames(qry.getDirectJoinResolutionNames()) &&
            getJoinType() == qry.getJoinType() &&
            isJoinTypeExtended() == qry.isJoinTypeExtended() &&
            getStarJoinLevel() == qry.getStarJoinLevel() &&
            getConstraintLocation() == qry.getConstraintLocation() &&
            getSubQryLocation() == qry.getSubQryLocation() &&
            getLockAs().equalElements(qry.getLockAs()));
  } // equals

  /**
   Get the hash code of the object.

   @return The hash code deducted from the object.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#hashCode()
   */
  public int hashCode()
  {
    // The star join level is added as a raw int. The sum may overflow, which is harmless for a
    // hash code.
    return (super.hashCode() + getName().hashCode() + caseInsensitiveHash(getSubQueryFormula()) + getJoinAs().hashCode() + getDirectJoinResolutionNames().hashCode() + getJoinType().hashCode() +
        (isJoinTypeExtended() ? 1 : 0) + getStarJoinLevel() + getConstraintLocation().hashCode() + getSubQryLocation().hashCode() + (getLockAs().hashCode()));
  } // hashCode

  /**
   Hash a string so that strings equal ignoring case get the same hash code.

   @param s The string to hash.

   @return The hash code of the string, independent of letter case.
   */
  private static int caseInsensitiveHash(String s)
  {
    int h = 0;
    for (int i = 0; i < s.length(); )
    {
      int cp = s.codePointAt(i);
      h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
      i += Character.charCount(cp);
    }
    return h;
  } // caseInsensitiveHash

  /**
   Make a clone of the column input, i.e. {@link #clone}.

   @return The column input cloned from this column input.

   @see com.pribedex.tap.component.system.querybuilder.input.IQbsColInput#cloneToColInput()
   */
  public IQbsColInput cloneToColInput()
  {
    return (IQbsColInput) clone();
  } // cloneToColInput

  /**
   Make a clone of the condition input, i.e. {@link #clone}.

   @return The condition input cloned from this condition input.

   @see com.pribedex.tap.component.system.querybuilder.input.IQbsCondInput#cloneToCondInput()
   */
  public IQbsCondInput cloneToCondInput()
  {
    return (IQbsCondInput) clone();
  } // cloneToCondInput

  /**
   Make a clone of the column source, i.e. {@link #clone}.

   @return The column source cloned from this column source.

   @see com.pribedex.tap.component.system.querybuilder.input.IQbsColumnSource#cloneToColumnSource()
   */
  public IQbsColumnSource cloneToColumnSource()
  {
    return (IQbsColumnSource) clone();
  } // cloneToColumnSource

  /**
   Make a clone of the sub-query, i.e. {@link #clone}.

   @return The sub-query cloned from this sub-query.

   @see com.pribedex.tap.component.system.querybuilder.input.IQbsSubQuery#cloneToSubQuery()
   */
  public IQbsSubQuery cloneToSubQuery()
  {
    return (QbsSubQuery) clone();
  } // cloneToSubQuery

  /**
   Reset some reference members to new objects after clone operation. This method is called automatically by the clone method.
   */
  protected void reset()
  {
    // super.reset() sets the base class references to null first, then the ones this class owns.
    super.reset();
    setJoinAs(null);
    setDirectJoinResolutionNames(null);
    setLockAs(null);
  } // reset

  /**
   Assign another object to current object.

   @param obj The object from which data will be cloned.

   @see com.pribedex.tap.component.system.querybuilder.common.IQbObject#assign(java.lang.Object)
   */
  public void assign(Object obj)
  {
    // The base class assign clears this whole object through the overridden clear(), so every
    // field here is reset even when obj is not a QbsSubQuery.
    super.assign(obj);
    if (obj instanceof QbsSubQuery)
    {
      QbsSubQuery qry = (QbsSubQuery) obj;

      setName(qry.getName());
      setSubQueryFormula(qry.getSubQueryFormula());
      // The lists are deep-copied. Strings and enums are immutable and are shared as they are.
      setJoinAs(qry.getJoinAs().cloneToJoinTableList());
      setDirectJoinResolutionNames(qry.getDirectJoinResolutionNames().cloneToNameList());
      setJoinType(qry.getJoinType());
      setJoinTypeExtended(qry.isJoinTypeExtended());
      setStarJoinLevel(qry.getStarJoinLevel());
      setConstraintLocation(qry.getConstraintLocation());
      setSubQryLocation(qry.getSubQryLocation());
      setLockAs(qry.getLockAs().cloneToLockTableList());
    }
  } // assign

  /**
   Return a string representation of the object.

   @return The string representation of the object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    if (getName().equals(""))
      sb.append("<alias>,");
    else
      sb.append(getName()).append(",");
    if (getJoinAs().isEmpty())
      sb.append("<joinAs>,");
    else
      sb.append("[").append(getJoinAs().toString()).append("],");
    if (getDirectJoinResolutionNames().isEmpty())
      sb.append("<directJoinRes>,");
    else
      sb.append(getDirectJoinResolutionNames().toString()).append(",");
    sb.append("joinType=");
    sb.append(getJoinType().toString());
    if (isJoinTypeExtended())
      sb.append("(ext)");
    else
      sb.append("(std)");
    sb.append(",");
    if (isStarJoinCenter())
      sb.append("starJoin=").append(getStarJoinLevel());
    else
      sb.append("noStar");
    sb.append(",");

    sb.append("condLoc=").append(getConstraintLocation().toString()).append(",");
    sb.append("subQryLoc=").append(getSubQryLocation().toString()).append(",");

    if (getSubQueryFormula().equals(""))
      sb.append("<subQueryFormula>");
    else
    {
      // Newlines are flattened so the whole description stays on one line.
      sb.append(getSubQueryFormula().replaceAll("\n", " "));
    }

    // No comma goes before this marker, so it runs straight on after the formula text.
    if (getLockAs().isEmpty())
      sb.append("<lockAs>,");
    else
      sb.append("[").append(getLockAs().toString()).append("],");

    sb.append(super.toString());
    return sb.toString();
  } // toString

  // property access methods

  /**
   Get the name (actual name) of the sub-query.

   @return The name of the sub-query.
   */
  public String getName()
  {
    if (_name == null)
      _name = "";
    return _name;
  } // getName

  /**
   Set the name (actual name) of the sub-query.

   @param name The new name of the sub-query. Null will be treated as empty string.
   */
  public void setName(String name)
  {
    // A null is stored as it is here. getName() turns it into "" on the next read.
    _name = name;
  } // setName

  /**
   Get the alias of the sub-query.

   @return The alias of the sub-query.
   */
  public String getAlias()
  {
    return getName();
  } // getAlias

  /**
   Set the alias of the sub-query.

   @param alias The new name of the sub-query.
   */
  public void setAlias(String alias)
  {
    setName(alias);
  } // setAlias

  /**
   Get the sub-query formula.

   @return The sub-query formula.
   */
  public String getSubQueryFormula()
  {
    if (_subQueryFormula == null)
      _subQueryFormula = "";
    return _subQueryFormula;
  } // getSubQueryFormula

  /**
   Set the sub-query formula string.

   @param subQueryFormula The new sub-query formula string. Null will be treated as empty string.
   */
  public void setSubQueryFormula(String subQueryFormula)
  {
    _subQueryFormula = subQueryFormula;
  } // setSubQueryFormula

  /**
   Get the JOIN AS List of the sub-query.

   @return The JOIN AS List of the sub-query.
   */
  public IQbsJoinTableList getJoinAs()
  {
    if (_joinAs == null)
      _joinAs = qbsFactory.createJoinTableList();
    return _joinAs;
  } // getJoinAs

  /**
   Set the JOIN AS List of the sub-query.

   @param joinAs The new JOIN AS List of the sub-query.
   */
  public void setJoinAs(IQbsJoinTableList joinAs)
  {
    _joinAs = joinAs;
  } // setJoinAs

  /**
   Get the direct join resolution name list.
   @return The direct join resolution name list.
   */
  public QbNameList getDirectJoinResolutionNames()
  {
    if (_directJoinResolutionNames == null)
      _directJoinResolutionNames = new QbNameList();
    return _directJoinResolutionNames;
  } // getDirectJoinResolutionNames

  /**
   Set the direct join resolution name list.
   @param directJoinResolutionNames The direct join resolution name list.
   */
  public void setDirectJoinResolutionNames(QbNameList directJoinResolutionNames)
  {
    _directJoinResolutionNames = directJoinResolutionNames;
  } // setDirectJoinResolutionNames

  /**
   Get the join type of the sub-query.

   @return The join type of the sub-query.
   */
  public TableJoinCode getJoinType()
  {
    if (_joinType == null)
      _joinType = TableJoinCode.Normal;

    return _joinType;
  } // getJoinType

  /**
   Set the join type of the sub-query.

   @param joinType The new join type of the sub-query.
   */
  public void setJoinType(TableJoinCode joinType)
  {
    _joinType = joinType;
  } // setJoinType

  /**
   Check whether the join type is extended.

   @return True if the join type is extended. False otherwise (default).
   */
  public boolean isJoinTypeExtended()
  {
    return _joinTypeExtended;
  } // isJoinTypeExtended

  /**
   Set the join type extension flag of the sub-query.

   @param extendJoinType The new join type extension flag of the sub-query.
   */
  public void setJoinTypeExtended(boolean extendJoinType)
  {
    _joinTypeExtended = extendJoinType;
  } // setJoinTypeExtended

  /**
   Check whether this sub-query is the center of a star join.

   @return True if this sub-query is the center of a star join. False otherwise (default).
   */
  public boolean isStarJoinCenter()
  {
    // Any value other than MAX_VALUE, including 0, counts as a star join center.
    return (_starJoinLevel != Integer.MAX_VALUE);
  } // isStarJoinCenter

  /**
   Get the star join level of the sub-query.

   @return The star join level of the sub-query.
   */
  public int getStarJoinLevel()
  {
    return _starJoinLevel;
  } // getStarJoinLevel

  /**
   Set star join center to true or false. When set to true and the sub-query is not yet a star join center, star join
   level will be set to 0. When set to false, star join level will be set to Integer.MAX_VALUE.

   @param starJoinCenter The flag to set star join center to true or false.
   */
  public void setStarJoinCenter(boolean starJoinCenter)
  {
    if (starJoinCenter)
    {
      // An existing level is kept. Only a sub-query that is not a star center is given level 0.
      if (_starJoinLevel == Integer.MAX_VALUE) // non-star join
        _starJoinLevel = 0; // translate to star join
    }
    else
      _starJoinLevel = Integer.MAX_VALUE; // set to non-star join
  } // setStarJoinCenter

  /**
   Set the star join level of the sub-query.

   @param starJoinLevel The new star join level of the sub-query.
   */
  public void setStarJoinLevel(int starJoinLevel)
  {
    // A negative level means "not a star join", so it is stored as MAX_VALUE rather than kept.
    if (starJoinLevel < 0)
      starJoinLevel = Integer.MAX_VALUE; // set to non-star join
    _starJoinLevel = starJoinLevel;
  } // setStarJoinLevel

  /**
   Get the constraint location.
   @return The constraint location.
   */
  public CondResCode getConstraintLocation()
  {
    if (_constraintLocation == null)
      _constraintLocation = CondResCode.Default;

    return _constraintLocation;
  } // getConstraintLocation

  /**
   Set the constraint location.
   @param constraintLocation The new constraint location.
   */
  public void setConstraintLocation(CondResCode constraintLocation)
  {
    _constraintLocation = constraintLocation;
  } // setConstraintLocation

  /**
   Get the sub-query result location.
   @return The sub-query result location.
   */
  public SubQryResCode getSubQryLocation()
  {
    if (_subQryLocation == null)
      _subQryLocation = SubQryResCode.Default;

    return _subQryLocation;
  } // getSubQryLocation

  /**
   Set the sub-query result location.
   @param subQryLocation The new sub-query result location.
   */
  public void setSubQryLocation(SubQryResCode subQryLocation)
  {
    _subQryLocation = subQryLocation;
  } // setSubQryLocation

  /**
   Get the LOCK AS List of the sub-query.

   @return The LOCK AS List of the sub-query.
   */
  public IQbsLockTableList getLockAs()
  {
    if (_lockAs == null)
      _lockAs = qbsFactory.createLockTableList();
    return _lockAs;
  } // getLockAs

  /**
   Set the LOCK AS List of the sub-query.

   @param lockAs The new LOCK AS List of the sub-query.
   */
  public void setLockAs(IQbsLockTableList lockAs)
  {
    _lockAs = lockAs;
  } // setLockAs
} // QbsSubQuery
