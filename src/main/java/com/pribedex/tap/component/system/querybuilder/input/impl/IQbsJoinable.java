package com.pribedex.tap.component.system.querybuilder.input.impl;

import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.common.QbNameList;
import com.pribedex.tap.component.system.querybuilder.enum_.TableJoinCode;
import com.pribedex.tap.component.system.querybuilder.input.IQbsJoinTableList;

import java.io.Serializable;

/**
 * QB specification Object: Joinable<br><br>
 * An object that can be joined to another table object.
 * 
 * @see IQbObject
 */
public interface IQbsJoinable extends Serializable, IQbObject {

	/**
	 * Return the JoinAs table list used when generating joins for this object.
	 * 
	 * @return IQbsJoinTableList
	 */
	IQbsJoinTableList getJoinAs();

	/**
	 * Set the JoinAs table list used when generating joins for this object.
	 *
	 * @param joinas IQbsJoinTableList: The JoinAs table list.
	 */
	void setJoinAs(IQbsJoinTableList joinas);

	/**
	 * Return the names used for direct join resolution of this object.
	 * 
	 * @return QbNameList
	 */
	QbNameList getDirectJoinResolutionNames();

	/**
	 * Set the names used for direct join resolution of this object.
	 * 
	 * @param directJoin QbNameList: The direct join resolution names.
	 */
	void setDirectJoinResolutionNames(QbNameList directJoin);
	
	/**
	 * Return the TableJoinCode enumeration object that describes the type of join to generate
	 * when joining this table to another table in this query.
	 * 
	 * @return TableJoinCode
	 */
	TableJoinCode getJoinType();
	
	/**
	 * Sets the TableJoinCode enumeration object that describes the type of join to generate
	 * when joining this table to another table in this query object.
	 * 
	 * @param joinType TableJoinCode: The join type for this table.
	 */
	void setJoinType(TableJoinCode joinType);
	
	/**
	 * Return whether this element's Join Type is extended or not.
	 * 
	 * @return boolean : <b>true</b> if this element's Join Type is extended, <b>false</b> if not extended.
	 */
	boolean isJoinTypeExtended();
	
	/**
	 * Set this element's Join Type extended property.
	 *
	 * @param joinTypeExtended : <b>true</b> if this element's Join Type will be extended, <b>false</b> if not extended.
	 */
	void setJoinTypeExtended(boolean joinTypeExtended);
	
	/**
	 * Return whether this element is the center of a star join.
	 * 
	 * @return boolean: <b>true</b> if this element is the star join center, <b>false</b> otherwise.
	 */
	boolean isStarJoinCenter();
	
	/**
	 * Set whether this element is the center of a star join.
	 *
	 * @param starJoinCenter : <b>true</b> if this element is the star join center, <b>false</b> otherwise.
	 */
	void setStarJoinCenter(boolean starJoinCenter);
	
	/**
	 * Return the Star Join Level property value for this table object.
	 * 
	 * @return int : Star Join Level property value for this table object.
	 */
	int getStarJoinLevel();
	
	/**
	 * Set the Star Join Level property value for this table object.
	 * 
	 * @param starJoinLevel : Star Join Level property value for this table object.
	 */
	void setStarJoinLevel(int starJoinLevel);
	
}
