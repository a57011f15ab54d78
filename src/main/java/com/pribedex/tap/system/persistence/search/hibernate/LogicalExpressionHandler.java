package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.AndExpression;
import com.pribedex.tap.system.persistence.search.LogicalExpression;
import com.pribedex.tap.system.persistence.search.OrExpression;

import net.sf.hibernate.expression.Criterion;
import net.sf.hibernate.expression.Expression;

import org.apache.log4j.Logger;

/**
 * Class that creates Hibernate Criterion for the logical expressions contained within a query.
 *
 */

public class LogicalExpressionHandler extends AbstractExpressionHandler{
	private Logger log = Logger.getLogger(LogicalExpressionHandler.class);

	/**
	 * Method to handle the processing of Logical Expressions. This method handles
	 * only 'Or' and 'And' expressions. 
	 * 
	 * @return - logical expression sub clauses
	 * 
	 */
	public Criterion getHibernateCriterion(com.pribedex.tap.system.persistence.search.Criterion criterion,GeneratorInfo info) throws HibernateGeneratorException{
		// Only LogicalExpression instances are accepted; anything else fails here with a logged
		// exception before any operands are converted.
		if(!(criterion instanceof LogicalExpression)) {
			throw ExceptionUtil.exception(log,"Criterion not instance of LogicalExpression");				
		}	
		LogicalExpression logicalExpression = (LogicalExpression) criterion;
		// Both operands are converted through the generator before the type check, so a failure in
		// either side aborts the whole expression.
		Criterion lhs = HibernateGenerator.getHibernateCriterion(logicalExpression.getLhs(),info);
		Criterion rhs = HibernateGenerator.getHibernateCriterion(logicalExpression.getRhs(),info);
		
		//All logical expressions currently fit into either an And or an Or expression
		if (logicalExpression instanceof AndExpression){
			// Each operand may itself be nested, so arbitrarily deep trees become nested Hibernate
			// conjunctions and disjunctions.
			return Expression.and(lhs,rhs);
		}
		else if (logicalExpression instanceof OrExpression){
			return Expression.or(lhs,rhs);
		}
		else {
			//any other LogicalExpression subclass is not supported
			throw ExceptionUtil.exception(log,"Criterion not instance of a supported LogicalExpression...its class is:"+logicalExpression.getClass().getName());												
		}			
	}

}
