/*
 * Serializable class with no fields or methods.
 */
package com.pribedex.tap.system.management.scheduler.actions;

import java.io.Serializable;

public class Schedule implements Serializable {

}
