package com.pribedex.tap.system.persistence.hibernate.ejb;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface SequenceGeneratorLocalHome extends EJBLocalHome {

    public SequenceGeneratorLocal create() throws CreateException;
}
