/*
 * Maps an Integer value to a style class name by thresholds: 7 or more gives styleHigh, 5 or 6
 * styleMedium, anything lower styleLow.
 */
package com.pribedex.tap.ui.tags.htmlcontrols.grid;

public class AppIdRule
    implements RuleInterface {

    public String applyRule(Object pobjValue) {
        int appId = ((Integer) pobjValue).intValue();
        if (appId > 6) {
            return "styleHigh";
        }
        else if (appId > 4) {
            return "styleMedium";
        }
        else {
            return "styleLow";
        }
    }

}
