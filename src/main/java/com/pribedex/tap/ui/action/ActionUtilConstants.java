package com.pribedex.tap.ui.action;

public interface ActionUtilConstants
{
    // Forward names for the success and failure outcomes
    public static final String ACTION_SUCCESS_KEY = "success";
    public static final String ACTION_FAILED_KEY = "failed";	
}
