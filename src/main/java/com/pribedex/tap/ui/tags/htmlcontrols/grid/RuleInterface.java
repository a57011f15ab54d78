package com.pribedex.tap.ui.tags.htmlcontrols.grid;

/**
 * applyRule declares no checked exceptions, so implementations must handle them internally.
 */
public interface RuleInterface {
    /*
    Apply rules on objects in HTMLGrid.
    Note:
    1. object cannot be null.
    2. It is advised that the applyRule method should handle all possible exception on any unexpected object.
    3. Returns the string representation of the result.
    */
    String applyRule(Object object);
}
