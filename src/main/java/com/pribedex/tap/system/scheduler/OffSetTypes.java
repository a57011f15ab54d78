/*
 * Codes one to five name which occurrence an offset means, first through last.
 */
package com.pribedex.tap.system.scheduler;

public interface OffSetTypes
	{
		public static final short FIRST														= 1;
		public static final short SECOND													= 2;
		public static final short THIRD														= 3;
		public static final short FOURTH													= 4;
		public static final short LAST														= 5;

	}
