package com.pribedex.tap.component.system.querybuilder.common;

import com.pribedex.tap.component.system.querybuilder.enum_.LogicConnCode;

import java.io.Serializable;

/**
 * A common base class for use in any place where two factors can:<br>
 * + be connected logically as described in Teradata SQL<br><br>
 * + have a closed left-to-right nesting paren structure inseted b/w them<br>
 * Note that this <b>allows</b> a unary NOT operator to sit where usually
 * an infix logical operator like AND or OR would go...<br><br>
 * We never want an automatic unlink to appear in-line with, say
 * either an AND or an OR because that is going to be handled
 * like any other parenthesis: closed within or outside of.</br>
 *
 */
public class QbBaseLogicalConnector
   implements Serializable, IQbObject {
   private static final long serialVersionUID = 1L;

   /**
    * Subclasses must call setAll so that the connector and the NOT list are reconciled through
    * checkConnectorNot.
    */
   protected QbBaseLogicalConnector(
      LogicConnCode connector, boolean unlink, int nesting, int notNesting) {

      super();
      setAll(connector, unlink, nesting, notNesting);
   }

   protected QbBaseLogicalConnector(LogicConnCode connector, boolean unlink, int nesting, int[] notNestings) {
      super();
      setAll(connector, unlink, nesting, notNestings);
   }

   // ------------------------------------------------------------
   // Core implementations
   // ------------------------------------------------------------

   /**
    * Clear out all fields
    */
   public void clear() {
      setConnector(LogicConnCode.Unknown);
      setUnlinked(false);
      setNesting(-1);
      clearNots();
   }

   /**
    * Is this pretty empty?
    *
    * @return
    */
   public boolean isEmpty() {
      // Matches exactly the state that clear() leaves: Unknown connector, linked, nesting -1 and
      // no NOTs.
      return getConnector() == LogicConnCode.Unknown
         && !this.isUnlinked()
         && this.getNesting() == -1
         && this.numberOfNots() == 0;
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && getClass().equals(obj.getClass())) {
         QbBaseLogicalConnector conn = (QbBaseLogicalConnector)obj;
         boolean retVal = getConnector() == conn.getConnector()
            && isUnlinked() == conn.isUnlinked()
            && getNesting() == conn.getNesting()
            && this.numberOfNots() == conn.numberOfNots();
         if (retVal) {
            int len = numberOfNots();
            for (int i = 0; i < len; i++) {
               // NOTs are compared by absolute nesting at each index, so equal absolute levels
               // count as equal even when the stored differentials arrived by different steps.
               retVal = retVal && this.getNotNesting(i) == conn.getNotNesting(i);
            }
         }
         return retVal;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Connector weight 1000, unlink 100, plus the nesting and all NOT levels. This is a hash
      // only and is allowed to collide.
      int retVal = 1000 * getConnector().hashCode() + (isUnlinked() ? 100 : 0) + getNesting();
      int len = numberOfNots();
      for (int i = 0; i < len; i++) {
         retVal += this.getNotNesting(i);
      }
      return retVal;
   }

   // Cloning...
   public Object clone() {
      try {
         QbBaseLogicalConnector conn = (QbBaseLogicalConnector)super.clone();
         // Drops the NOT array the clone shares with the source so that assign() cannot write into
         // it.
         conn.reset();
         conn.assign(this);
         return conn;
      } catch (CloneNotSupportedException Ex) {
         return null;
      }
   }

   protected void reset() {
      this.clearNots();
   }

   /**
    * Assign by value
    *
    * @param obj
    */
   public void assign(Object obj) {
      clear();
      if (obj instanceof QbBaseLogicalConnector) {
         QbBaseLogicalConnector conn = (QbBaseLogicalConnector)obj;
         setConnector(conn.getConnector());
         setUnlinked(conn.isUnlinked());
         setNesting(conn.getNesting());
         // A new array of the source's length is made before copying; each setNotNesting turns an
         // absolute level back into a differential relative to the previous index.
         setNotNestingArray(new int[conn.numberOfNots()]);
         int len = this.numberOfNots();
         for (int i = 0; i < len; i++) {
            setNotNesting(i, conn.getNotNesting(i));
         }
      }
   }

   /**
    * "Printable" version of this object as a 1-line string.
    *
    * @return
    */
   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append(getNesting());
      if (!this.isSetOperator()) {
         if (this.isUnlinked()) {
            sb.append("Unlink");
         }
      }
      sb.append(getConnector().toString());
      // Handle NOT's that precede this
      if (LogicConnCode.hasNot(getConnector())) {
         int len = numberOfNots();
         for (int i = 0; i < len; i++) {
            if (i > 0) {
               sb.append("Not");
            }
            sb.append(this.getNotNesting(i));
         }
      } else {
         sb.append(this.getNotNesting());
      }
      return sb.toString();
   }

   // ------------------------------------------------------------
   // Utility methods
   // ------------------------------------------------------------

   /**
    * Does the combination of connector and unlink need a link to connect
    * these two factors?
    *
    * @NOTE: Two predicates in a set operation always means just UNLINK,
    *										and implies worker will need to clear the link if chosen
    *
    * @return
    */
   public boolean forcesLink() {
      // A set operator never forces a link, and only a linked AND does; OR and other logic
      // operators leave the choice open.
      if (LogicConnCode.isSetOperator(getConnector())) {
         return false;
      } else if (LogicConnCode.isAnd(getConnector())) {
         return !isUnlinked();
      } else {
         return false;
      }
   }

   /**
    * Does the combination of connector and unlink allow an unlink to separate
    * these two factors?
    *
    * @NOTE: Two predicates in a set operation always means just UNLINK,
    *									and implies worker will need to clear the link if chosen
    * @return
    */
   public boolean forcesUnlink() {
      if (LogicConnCode.isSetOperator(getConnector())) {
         return true;
      } else if (LogicConnCode.isAnd(getConnector())) {
         return isUnlinked();
      } else {
         return false;
      }
   }

   /**
    * Does the combination of connector and unlink allow a link to connect
    * these two factors?
    *
    * @NOTE: Two predicates in a set operation always means just UNLINK,
    *										and implies worker will need to clear the link if chosen
    *
    * @return
    */
   public boolean allowsLink() {
      // Only an unlinked AND or a set operator forbids a link. In every other case, including OR,
      // a link is allowed.
      if (LogicConnCode.isSetOperator(getConnector())) {
         return false;
      } else if (LogicConnCode.isAnd(getConnector())) {
         return !isUnlinked();
      } else {
         return true;
      }
   }

   /**
    * Does the combination of connector and unlink allow an unlink to separate
    * these two factors?
    *
    * @NOTE: Two predicates in a set operation always means just UNLINK,
    *									and implies worker will need to clear the link if chosen
    *
    * @return
    */
   public boolean allowsUnlink() {
      if (LogicConnCode.isSetOperator(getConnector())) {
         return true;
      } else if (LogicConnCode.isAnd(getConnector())) {
         return isUnlinked();
      } else {
         return true;
      }
   }

   /**
    * Does the combination of connector and unlink allow a choice of link
    * or unlink (i.e., AND or "unlinked" AND) to connect
    * these two factors?
    *
    * @return
    */
   public boolean allowsLinkOrUnlink() {
      return this.allowsLink() && this.allowsUnlink();
   }

   // ------------------------------------------------------------
   // Accessors
   // ------------------------------------------------------------
   public LogicConnCode getConnector() {
      if (this._connector == null) {
         this._connector = LogicConnCode.Unknown;
      }
      return this._connector;
   }

   public void setConnector(LogicConnCode connector) {
      this._connector = connector;
      // Handle NOT's that precede this
      checkConnectorNot(true);
   }

   /**
    * Is this an AND with qb "JOIN" spaces surrounding it.
    * @NOTE: Do not use in conjunction with unlink, etc. as they were not designed
    * to have considered these interplays
    *
    * @return
    */
   public boolean isUnlinked() {
      return this._unlinked;
   }

   public void setUnlinked(boolean unlinked) {
      this._unlinked = unlinked;
   }

   /**
    * Convenience method to add a NOT nesting at the top, as required.
    * NOTE: This currently results in a legal SQL condition for only the simplest
    * of implementations (see documentation)
    * Use the replicating overload method with caution.
    */
   public void addNot() {
      addNot(getNesting());
   }

   /**
    * Convenience method to add a NOT nesting at the top, as required.
    * Use the replicating overload method with caution.
    *
    * @param notNesting
    */
   public void addNot(int notNesting) {
      this.addToNotNestingArray();
      // The new slot starts at 0, so the absolute level given here is stored as a differential
      // from the previous NOT, or from the connector's own nesting for index 0.
      this.setNotNesting(this.numberOfNots() - 1, notNesting);
      // Handle NOT's that precede this
      this.checkNotNesting(this.numberOfNots() - 1);
      // false: the NOT list is taken as correct and the connector's NOT form is toggled to match
      // it.
      checkConnectorNot(false);
   }

   public void removeNot() {
      // Does nothing when there is no NOT, because the shrink would otherwise allocate an array of
      // size -1.
      if (this.hasNot()) {
         this.removeFromNotNestingArray();
         checkConnectorNot(false);
      }
   }

   public void clearNots() {
      this.removeAllFromNotNestingArray();
      checkConnectorNot(false);
   }

   public void removeNot(boolean preserveParentheses) {
      int saveNesting = 0;
      if (preserveParentheses) {
         // The removed NOT's differential is folded into the next outer NOT, or into the
         // connector's nesting when no NOT remains, so the total depth of parentheses is kept.
         saveNesting = getAdditionalNotNesting();
      }
      this.removeNot();
      if (preserveParentheses) {
         if (this.hasNot()) {
            this.setAdditionalNotNesting(this.getAdditionalNotNesting() + saveNesting);
         } else {
            this.setNesting(this.getNesting() + saveNesting);
         }
      }
      this.checkConnectorNot(false);
   }

   public void clearNots(boolean preserveParentheses) {
      int saveNesting = 0;
      if (preserveParentheses) {
         int len = this.numberOfNots();
         for (int i = 0; i < len; i++) {
            // Example: nesting 1 with differentials {1,2} gives saveNesting 3, so after the clear
            // the nesting becomes 4, the old innermost level.
            saveNesting += this.getAdditionalNotNesting(i);
         }
      }
      this.clearNots();
      if (preserveParentheses) {
         this.setNesting(this.getNesting() + saveNesting);
      }
      this.checkConnectorNot(false);
   }

   /**
    * Does this connector have one or more NOT's applied to
    * it?
    */
   public boolean hasNot() {
      return this.numberOfNots() > 0;
   }

   /**
    * How many NOT's appear after this connector?
    * @return
    */
   public int numberOfNots() {
      return this.getNotNestingArray().length;
   }

   /**
    * Apply a NOT at the nesting level where it
    * normally applies.  If there is a NOT
    * already, remove it.  If there is no NOT
    * yet, add one at the "last" nesting level
    * as specified.
    */
   public void applyNot() {
      // Toggles the NOT: the innermost one is removed if present, otherwise one is added at 0
      // extra depth.
      if (this.hasNot()) {
         this.removeFromNotNestingArray();
      } else {
         this.addToNotNestingArray();
         this.checkNotNesting(this.numberOfNots() - 1);
      }
      checkConnectorNot(false);
   }

   /**
    * The absolute nesting of this connector, including nesting at
    * the level of the outer-most NOT, if any
    * @see #getNotNesting()
    * @see #getAdditionalNotNesting()
    */
   public int getNesting() {
      return this._nesting;
   }

   public void setNesting(int nesting) {
      this._nesting = nesting;
      // -1 is the lowest value kept and means "default"; anything lower is clamped to it.
      if (this._nesting < -1) {
         this._nesting = -1;
      }
   }

   public void incrNesting(int increment) {
      this.setNesting(this.getNesting() + increment);
   }

   /**
    * The absolute nesting of the NOT that appears after this connector.
    * It does not matter if the connector itself is a NOT (or NOT-negated)
    * @return - the nesting of this connector if there is no NOT
    *
    * @see #getNesting()
    * @see #getAdditionalNotNesting()
    */
   public int getNotNesting() {
      return this.getNotNesting(this.numberOfNots() - 1);
   }

   /**
    * The absolute nesting of the outermost NOT. It does not matter if the
    * connector itself is a NOT (or NOT-negated)
    * @see #setAdditionalNotNesting(int)
    *
    * @param notNesting
    */
   public void setNotNesting(int notNesting) {
      this.setNotNesting(this.numberOfNots() - 1, notNesting);
   }

   /**
    * Get the absolute NOT nesting at the specified index, where the
    * base-0 index corresponds to the level 0 difference between nesting
    * and the nesting of the first NOT.
    *
    * @param index
    * @return - the absolute nesting level of the specified NOT
    */
   public int getNotNesting(int index) {
      int notNesting = getNesting();
      int len = numberOfNots();
      // The absolute level is the nesting plus the differentials through the given index. Example:
      // nesting 2 with {1,3} gives 3 for index 0 and 6 for index 1. Index -1 gives the nesting
      // itself.
      for (int i = 0; i < len && i <= index; i++) {
         notNesting += this.getAdditionalNotNesting(i);
      }
      return notNesting;
   }

   /**
    *
    * @param index - 0 relative index of item in the list of nestings
    * @param notNesting - the absolute nesting level of the specified NOT
    */
   public void setNotNesting(int index, int notNesting) {
      // An absolute level at or below the previous one gives a differential that
      // setAdditionalNotNesting ignores silently.
      this.setAdditionalNotNesting(index, notNesting - this.getNotNesting(index - 1));
   }

   /**
    * Get the nesting differential between the nesting of this connector
    * and the within-nesting of the closest outering NOT to this connector.
    *
    * @see #getAdditionalNotNesting(int)
    * @see #getNesting()
    * @see #getNotNesting()
    *
    * @return - the distance between the nesting of this and the top NOT below it.
    *             - <code>0</code> if there's no NOT after this one
    */
   public int getAdditionalNotNesting() {
      return this.getAdditionalNotNesting(numberOfNots() - 1);
   }

   /**
    *
    * @see #getAdditionalNotNesting(int)
    *
    * @param notNestingDifferential - the desired differential, which:<br/>
    *         + is positive or 0 for index 0, and<br>
    *         + is a positive integer for indexes > 0<br>
    */
   public void setAdditionalNotNesting(int notNestingDifferential) {
      this.setAdditionalNotNesting(this.numberOfNots() - 1, notNestingDifferential);
   }

   /**
    * Get the nesting differential b/w the prior level and the current level at
    * the specified index.
    *
    * @param index - 0 relative index of item in the list of nestings
    * @return - <code>0</code>for all out of bounds <code>index</code> values
    */
   public int getAdditionalNotNesting(int index) {
      if (index >= 0 && index < numberOfNots()) {
         return getNotNestingArray()[index];
      } else {
         return 0;
      }
   }

   /**
    * Set the nesting differential between the prior level and
    * the current level.  Prior level is either.....<br>
    * + The nesting of this if index is 0.<br>
    * + The nesting of the NOT specified by (index - 1) otherwise<br>
    * <br>
    * @see #setNotNesting(int, int)
    *
    * @param index - 0 relative index of item in the list of nestings
    * @param notNestingDifferential - required to be positive integer and therefore "safe" if ignored<br>
    */
   public void setAdditionalNotNesting(int index, int notNestingDifferential) {
      // Index 0 may equal the connector's nesting (0 extra), but deeper NOTs must add at least 1.
      // Index 0 is written without a bounds check, so it throws when there are no NOTs.
      if (index == 0 && notNestingDifferential >= 0) {
         getNotNestingArray()[index] = notNestingDifferential;
      } else if (index >= 0 && index < numberOfNots() && notNestingDifferential > 0) {
         getNotNestingArray()[index] = notNestingDifferential;
      }
   }

   // -- Conveniences
   public void setAll(LogicConnCode connector) {
      // -1 used as a NOT level is clamped by checkNotNesting to the connector's nesting.
      setAll(connector, false, -1, -1);
   }

   public void setAll(LogicConnCode connector, boolean unlink) {
      setAll(connector, unlink, -1, -1);
   }

   public void setAll(LogicConnCode connector, int nesting) {
      setAll(connector, false, nesting, nesting);
   }

   public void setAll(LogicConnCode connector, boolean unlink, int nesting) {
      setAll(connector, unlink, nesting, nesting);
   }

   public void setAll(LogicConnCode connector, int nesting, int notNesting) {
      setAll(connector, false, nesting, notNesting);
   }

   public void setAll(LogicConnCode connector, boolean unlink, int nesting, int notNesting) {
      setAll(connector, unlink, nesting, new int[] {
         notNesting
      });
   }

   public void setAll(LogicConnCode connector, int nesting, int[] notNestings) {
      setAll(connector, false, nesting, notNestings);
   }

   /**
    * Set all fields
    *
    * @param connector
    * @param unlink
    * @param nesting
    * @param notNestings
    */
   public void setAll(LogicConnCode connector, boolean unlink, int nesting, int[] notNestings) {
      setConnector(connector);
      setUnlinked(unlink);
      setNesting(nesting);
      // NOTs are rebuilt from scratch. The levels passed in are used only when the connector is a
      // NOT form; otherwise notNestings is ignored and may even be null.
      removeAllFromNotNestingArray();
      // Handle NOT's that precede this
      if (LogicConnCode.hasNot(connector)) {
         int len = notNestings.length;
         for (int i = 0; i < len; i++) {
            addNot(notNestings[i]);
         }
      }
      // Makes sure a NOT connector has at least one NOT even when notNestings was empty.
      checkConnectorNot(true);
   }

   // -----------------------------------------
   // Instance Fields and Members
   // -----------------------------------------
   protected int[] getNotNestingArray() {
      if (this._additionalNotNesting == null) {
         this._additionalNotNesting = new int[0];
      }
      return _additionalNotNesting;
   }

   protected void setNotNestingArray(int[] additionalNotNesting) {
      this._additionalNotNesting = additionalNotNesting;
   }

   // Additional convenience type checks
   // TODO: Kill redundant code at the next refactor when ensuring items consistent across the two classes
   //            that use this base
   public boolean isAnd() {
      return LogicConnCode.isAnd(getConnector());
   }

   public boolean isOr() {
      return LogicConnCode.isOr(getConnector());
   }

   public boolean isLogicOperator() {
      return LogicConnCode.isLogicOperator(getConnector());
   }

   public boolean isSetOperator() {
      return LogicConnCode.isSetOperator(getConnector());
   }

   // -----------------------------------------
   protected void addToNotNestingArray() {
      // Grow
      int len = getNotNestingArray().length;
      int[] tmp = new int[len + 1];
      System.arraycopy(getNotNestingArray(), 0, tmp, 0, len);
      setNotNestingArray(tmp);
   }

   protected void removeFromNotNestingArray() {
      // Shrink
      int len = getNotNestingArray().length;
      // The caller must make sure at least one NOT exists; an empty array makes this size negative
      // and throws.
      int[] tmp = new int[len - 1];
      System.arraycopy(getNotNestingArray(), 0, tmp, 0, len - 1);
      setNotNestingArray(tmp);
   }

   protected void removeAllFromNotNestingArray() {
      setNotNestingArray(new int[] {
      });
   }

   /**
    * Ensure that the nesting of the NOT as specified is reasonable<br>
    * a) For the first NOT after this connector, this is greater than or equal to the nesting of this connector<br>
    * b) For all other NOT after this connector, this is greater than the nesting of the next outer NOT
    *
    * @param index - the index of the NOT to check
    */
   protected void checkNotNesting(int index) {
      if (index < 0 || index >= numberOfNots()) {
         return;
      }
      if (index == 0 && getAdditionalNotNesting(index) < 0) {
         setAdditionalNotNesting(index, 0);
      } else if (index > 0 && getAdditionalNotNesting(index) < 1) {
         setAdditionalNotNesting(index, 1);
      }
   }

   /**
    * Check NOT setting against connector setting.
    * @param assumeConnectorCorrect - if<code>true</code>: adjusts the NOTness of <code>this</code> to hasNot()
    * otherwise, toggles connector's "NOTness"
    */
   protected void checkConnectorNot(boolean assumeConnectorCorrect) {
      // Acts only when the two disagree: a NOT connector with no NOTs, or a plain connector with
      // some NOTs.
      if (LogicConnCode.hasNot(getConnector()) && numberOfNots() == 0
         || !LogicConnCode.hasNot(getConnector()) && numberOfNots() > 0) {
         // Mis-match connector.  Correct as necesary
         if (assumeConnectorCorrect) {
            // Connector is correct and our NOT-ness is off
            if (LogicConnCode.hasNot(getConnector())) {
               // addNot calls this method again, but with false; by then the count matches the
               // connector, so the recursion stops.
               addNot();
            } else {
               clearNots();
            }
         } else {
            // NOT-ness is correct and connector is off
            setConnector(LogicConnCode.applyNot(getConnector()));
         }
      }
   }

   private boolean _unlinked = false;
   private LogicConnCode _connector = LogicConnCode.Unknown;
   private int _nesting = -1;                // -1 means default behavior of the object
   private int[] _additionalNotNesting = null;
   // -----------------------------------------
}
