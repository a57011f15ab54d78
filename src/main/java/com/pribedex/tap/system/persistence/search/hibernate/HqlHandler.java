package com.pribedex.tap.system.persistence.search.hibernate;

import com.pribedex.tap.system.persistence.search.Criterion;

/**
 * This interface is used to create a handler to generate HQL from criterion.
 *
 */
interface HqlHandler {

    /**
     * Retrieve HQL for the given criterion. The generatorInfo is used to
     * keep track of important info during the generation process, such as
     * how many parameters have been created.
     *
     * @param criterion the criterion to generate criteria for
     * @return a string containing the HQL text
     * @throws HibernateGeneratorException if something goes wrong :-)
     */
    String getHql(Criterion criterion, GeneratorInfo generatorInfo) throws HibernateGeneratorException;

}
