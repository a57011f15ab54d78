/*
 * Sorts any objects in ascending order by the Integer their public getOrder() returns, found by
 * reflection.
 */
package com.pribedex.tap.system.dbmeta.util;

import java.lang.reflect.Method;
import java.util.Comparator;

public class OrderComparator implements Comparator{

	public int compare(Object obj1, Object obj2){
	
		int diff = 0;

		Integer ord1 = getOrder(obj1);
		Integer ord2 = getOrder(obj2);

		// A missing getter, a non-Integer result or a null object all give null here and make
		// compare throw; orders 3 and 7 compare as -4.
		if(ord1 == null || ord2 == null){
		
			throw new DbMetaRuntimeException("Objects being compared do not have an order attribute.");
		}
		else{
			diff = ord1.intValue() - ord2.intValue();
		}

		return diff;
	}

	// Assumes that the object has a public Integer getOrder() method.
	private Integer getOrder(Object obj){
		
		Integer retVal = null;

		try{

			if(obj != null){

				Class klass = obj.getClass();

				Method mthd = klass.getMethod("getOrder", (Class[])null);

				if(mthd != null){

					Object retObj = mthd.invoke(obj, (Object[])null);

					if(retObj instanceof Integer)
						retVal = (Integer)retObj;
				}
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}

		return retVal;
	}
}
