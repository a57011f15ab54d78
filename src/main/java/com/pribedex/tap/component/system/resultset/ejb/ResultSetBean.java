package com.pribedex.tap.component.system.resultset.ejb;

import com.pribedex.tap.component.system.resultset.ResultSetDTO;
import com.pribedex.tap.system.beansupport.TapSlsbBasicComponentBean;

/**
 * Session bean of the stored result sets: ResultSetDTO objects entered in the folder tree.
 */
public class ResultSetBean extends TapSlsbBasicComponentBean {

	public ResultSetBean() {
		// Binds the generic component bean to ResultSetDTO and the TAP_RESULTSET_SERVICE name.
		super(ResultSetDTO.class, "TAP_RESULTSET_SERVICE");
	}
}
