package com.pribedex.tap.component.system.query.ejb;

import com.pribedex.tap.component.system.query.QueryDTO;
import com.pribedex.tap.system.beansupport.TapSlsbBasicComponentBean;

/**
 * Session bean of the stored queries: QueryDTO objects entered in the folder tree.
 */
public class QueryBean extends TapSlsbBasicComponentBean {

	public QueryBean() {
		// Binds the generic component bean to QueryDTO and the TAP_QUERY_SERVICE name.
		super(QueryDTO.class, "TAP_QUERY_SERVICE");
	}
}
