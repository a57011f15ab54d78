/*
 * Holds option values mapped to display text in an inner sorted map, returned by getTm. add,
 * remove and clear change that inner map, not the inherited one.
 */
package com.pribedex.tap.ui.tags.htmlcontrols;

import java.util.TreeMap;

public final class OptionsMap extends TreeMap {
 private TreeMap tm; 
 private String name = "ListDefault";
 
 public String getName() {
   return name;
  }  
 
 public void setName(String pmName) {
  name = pmName;
 }
 
 public TreeMap getTm() {
  return tm;
 } 
 
 public OptionsMap() {  
  tm = new TreeMap();  
 } 
 
 public void add(String value, String display) {  
  tm.put(value, display);
 } 
 
 public void remove(String value) {  
  tm.remove(value);
 } 
 
 public void clear() {  
  tm.clear();
 }
 
}
