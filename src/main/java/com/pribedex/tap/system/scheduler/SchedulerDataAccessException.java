package com.pribedex.tap.system.scheduler;

/**
 * An scheduler data access exception.
 * @see SchedulerException
 */
public class SchedulerDataAccessException extends SchedulerException {

	/**
	 * Constructs the data access exception.
	 */
	public SchedulerDataAccessException() {
	}

	/**
	 * Constructs the data access exception with message.
	 * @param message A message associated with this exception.
	 */
	public SchedulerDataAccessException(String message) {
		super(message);
	}

	/**
	 * Constructs the data access exception with message and cause.
	 * @param message A message associated with this exception.
	 * @param cause The cause for this exception.
	 */
	public SchedulerDataAccessException(String message, Throwable cause) {
		// Keeps the cause chained so the original failure is reported with this scheduler
		// exception.
		super(message, cause);
	}

	/**
	 * Constructs the data access exception with a cause.
	 * @param cause The cause for this exception.
	 */
	public SchedulerDataAccessException(Throwable cause) {
		// The cause alone is passed on, as in the other constructors.
		super(cause);
	}
}
