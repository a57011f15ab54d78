package com.pribedex.tap.system.persistence.search;

import java.io.Serializable;

/**
 * <b><tt>Criterion</tt> interface</b> for use with the <tt>criteria</tt> API.
 * <tt>Criterion</tt> is used search criteria for objects that are length and
 * property specific.  <tt>Criterion</tt> units of search criteria can be chained
 * together to perform more powerful and intuitive searches.
 * <p/>
 *
 */
public interface Criterion
  extends Serializable {
}
