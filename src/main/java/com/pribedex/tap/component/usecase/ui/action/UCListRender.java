package com.pribedex.tap.component.usecase.ui.action;

import com.pribedex.tap.component.usecase.UCValueObject;
import com.pribedex.tap.ui.action.webflow.WebflowListRenderAction;

import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

/**
 * This UCListRender class is used to return the list of use cases or the list of
 * model value objects. In this use case, the model value object is the UCValueObject.
 *
 */
public class UCListRender extends WebflowListRenderAction {

  /**
   * override getComponentList(...) to get a list of
   * UCValueObject model value objects that will be rendered in the
   * UI list table or list view component.
   *
   * @param request -- the http servlet request
   * @return Vector -- Vector of UCValueObject
   */
  public Vector getComponentList(HttpServletRequest request) throws ServletException{

    //return model value object list
    return getUCValueObjects();
  }

  /**
   * this method is only for the test purpose. It returns a list of use case
   * value objects.
   *
   * @return Vector -- use case value object list
   */
  private Vector getUCValueObjects() {
    Vector list = new Vector();
    // Ten objects are built, with ids uc_id0 through uc_id9, so each id is unique in the list.
    for(int i=0;i<10;i++) {
      Object id = new StringBuffer("uc_id").append(i).toString();
      String label = new StringBuffer("UC Value Object_").append(i).toString();
      String description = new StringBuffer("Use Case Value Object ").append(i).toString();
      list.add(new UCValueObject(id, label, description));
    }

    return list;
  }

}
