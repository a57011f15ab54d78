package com.pribedex.tap.system.persistence.search;

import java.io.Serializable;

/**
 * An attribute search mechanism has the ability to search object attributes. It extends a serializable marker interface
 */

public interface ObjectAttributeSearchMechanism extends Serializable 
{

}
