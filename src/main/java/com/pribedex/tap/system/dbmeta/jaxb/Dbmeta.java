package com.pribedex.tap.system.dbmeta.jaxb;

import javax.xml.bind.Element;

/**
 * Root XML element. It combines the binding Element marker with the DbmetaType content.
 */
public abstract interface Dbmeta extends Element, DbmetaType {}
