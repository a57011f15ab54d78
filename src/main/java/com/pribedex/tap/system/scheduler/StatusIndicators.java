/*
 * Integer status codes 1 to 9; scheduledExecute implementations return one of them, such as
 * SUCCESSFUL.
 */
package com.pribedex.tap.system.scheduler;

public interface StatusIndicators {

		int SCHEDULED = 1;
		int IN_PROGRESS = 2;
		int SUCCESSFUL = 3;
		int UNSUCCESSFUL = 4;
		int CANCELLED = 5;
		int NOT_EXECUTED_YET = 6;
		int EXPIRED = 7;
		int INACTIVE = 8;
		int NOT_SCHEDULED = 9;
}
