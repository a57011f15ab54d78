/*
 * Builds SQL text for one logical connector whose code, unlink flag and nesting values live in the
 * superclass. toSql takes the logic keyword and, for a logic operator that carries NOT, appends a
 * space and the NOT part. toSqlNotOnly renders that NOT part, with extra opening parentheses
 * before each NOT.
 */
package com.pribedex.tap.system.querybuilder.conn;

import com.pribedex.tap.component.system.querybuilder.common.IQbConstants;
import com.pribedex.tap.component.system.querybuilder.common.IQbObject;
import com.pribedex.tap.component.system.querybuilder.common.QbBaseLogicalConnector;
import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;

public class QbLogicalConnector extends QbBaseLogicalConnector implements IQbObject, IQbConstants
{
	/**
	 * Uses code Unknown, no unlink, and nesting values of -1.
	 */
	public QbLogicalConnector()
	{
		super(LogicConnCode.Unknown,false,-1,-1);
	}

	public QbLogicalConnector(LogicConnCode connector)
	{
		super(connector,false,-1,-1);
	}

	public QbLogicalConnector(LogicConnCode connector,boolean unlink)
	{
		super(connector,unlink,-1,-1);
	}

	/**
	 * The single nesting value is passed as both the nesting and the not-nesting.
	 */
	public QbLogicalConnector(LogicConnCode connector,int nesting)
	{
		super(connector,false,nesting,nesting);
	}

	public QbLogicalConnector(LogicConnCode connector,boolean unlink,int nesting)
	{
		super(connector,unlink,nesting,nesting);
	}

	public QbLogicalConnector(LogicConnCode connector,int nesting,int notNesting)
	{
		super(connector,false,nesting,notNesting);
	}

	public QbLogicalConnector(LogicConnCode connector,boolean unlink,int nesting,int notNesting)
	{
		super(connector,unlink,nesting,notNesting);
	}

	public QbLogicalConnector(LogicConnCode connector,int nesting,int[] notNestings)
	{
		super(connector,false,nesting,notNestings);
	}

	public QbLogicalConnector(LogicConnCode connector,boolean unlink,int nesting,int[] notNestings)
	{
		super(connector,unlink,nesting,notNestings);
	}

	public QbLogicalConnector cloneToLogicalConnector()
	{
		return (QbLogicalConnector)clone();
	}

	public StringBuffer toSql()
	{
		StringBuffer sb = new StringBuffer();

		sb.append(toSqlLogicOnly());

		if (isLogicOperator() && hasNot())
		{
			sb.append(" ").append(toSqlNotOnly());
		}

		return sb;
	}

	public StringBuffer toSqlNotOnly()
	{
		StringBuffer sb = new StringBuffer();

		if (isLogicOperator() && hasNot())
		{
			boolean spaceNeeded = false;
			int notCnt;
			int nestCnt;
			// Each NOT gets getAdditionalNotNesting(i) opening parentheses before it, and a space
			// separates tokens except straight after "(". With two NOTs, additional nestings 1
			// then 0, and NOT text N, the result is "(N N".
			for (notCnt=0; notCnt<numberOfNots(); notCnt++)
			{
				for (nestCnt=0; nestCnt<getAdditionalNotNesting(notCnt); nestCnt++)
				{
					if (spaceNeeded)	{ sb.append(" ");}
					sb.append("(");
					spaceNeeded = false;
				}

				if (spaceNeeded)	{ sb.append(" ");}
				sb.append(getConnector().toSqlStringNotOnly());
				spaceNeeded = true;
			}
		}
		return sb;
	}

	public StringBuffer toSqlLogicOnly()
	{
		return new StringBuffer(getConnector().toSqlStringLogicOnly());
	}
}
