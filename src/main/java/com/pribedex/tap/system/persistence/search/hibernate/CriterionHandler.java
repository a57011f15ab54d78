package com.pribedex.tap.system.persistence.search.hibernate;

import net.sf.hibernate.expression.Criterion;

/**
 * Package-private contract for translating one search criterion into a Hibernate criterion.
 */
interface CriterionHandler {

  /**
   * Handles a single Criterion.
   * 
   * @param criterion
   *            A public SPI criterion.
   * @param genInfo
   *            The shared generator information (class alias, properties, parameters)
   * @return The return from Hibernate. This could a representation of a
   *         single or complex criterion.
   * @throws HibernateGeneratorException
   */
  Criterion getHibernateCriterion(
      com.pribedex.tap.system.persistence.search.Criterion criterion, GeneratorInfo genInfo) 
    throws HibernateGeneratorException;

}
