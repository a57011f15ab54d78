/*
 * Package-private holder that pairs an owner object with an added-by-table-joins flag; the flag
 * starts false and changes only through its setter, while the owner is set at construction.
 */
package com.pribedex.tap.system.querybuilder.column;

import com.pribedex.tap.system.querybuilder.base.QbObjectWithMetadata;

class QbColumnTemps {
  private QbObjectWithMetadata _owner;
  private boolean _addedByTableJoins=false;
  /**
   * The owner is stored through setOwner, so a subclass overriding it also runs during
   * construction.
   */
  public QbColumnTemps(QbObjectWithMetadata owner) { 
    setOwner(owner); 
  }
  
  protected QbObjectWithMetadata getOwner() {
    return _owner;
  }
  protected void setOwner(QbObjectWithMetadata owner) {
    _owner=owner;
  }

  public boolean isAddedByTableJoins() {
    return _addedByTableJoins;
  }

  public void setAddedByTableJoins(boolean addedByTableJoins) {
    this._addedByTableJoins = addedByTableJoins;
  }

}
