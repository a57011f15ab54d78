package com.pribedex.tap.component.usecase.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.usecase.UCValueObject;
import com.pribedex.tap.component.util.SimpleVO;
import com.pribedex.tap.ui.action.webflow.WebflowPropertyRenderAction;

import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

/**
 * This PM (Property Management) class UCPropertyRender is used for
 * managing the property view of the UseCase Object. Particularly, the UCPropertyRender
 * class demonstrates two important concepts:
 *
 *   1. the creation of model value object and its mapping to web UI.
 *   2. with the defined model value object, the updated data from web UI is
 * processed and applied to the model value object seamlessly.
 *
 */
public class UCPropertyRender extends WebflowPropertyRenderAction{

  public UCPropertyRender() {
    super();
  }

  /**
   * Optional to override createViewerObject(...)
   *
   * Returns a new, empty model value object to be rendered to the web client.
   *
   * @param request HttpServletRequest request
   * @exception ServletException
   */
  public VOInterface createViewerObject(HttpServletRequest request)
      throws ServletException {
    return new UCValueObject();
  }

  /**
   * Required to override retrieveViewerObject(...)
   *
   * Retrieve value-object for an individual reference-id
   *
   * @param request HttpServletRequest request
   * @param id Object primary key
   * @exception ServletException
   */
  public VOInterface retrieveViewerObject(HttpServletRequest request, Object id)
      throws ServletException {
    // The id argument is ignored, so every id yields the same demo object with id "1".
    return createUCValueObject();
  }

  /**
   * this method is only for the test purpose. It returns a UCValueObject
   * value object.
   *
   * @return VOInterface -- use case value object
   */
  private VOInterface createUCValueObject() {
    UCValueObject vo = new UCValueObject();

    vo.setId("1");
    vo.setLabel("Use Case Value Object");
    vo.setDescription("Use Case Value Object Description");

    // Each call builds a new Vector, so the checkbox and select lists do not share one instance.
    vo.setCheckboxCommand(createUCVector());
    vo.setSelectCommand(createUCVector());
    // The radio selection uses id "0", which is also present in the radioElement list bound in
    // preparePropertyRender.
    vo.setRadioCommand(new SimpleVO("0", "UCObject_0"));

    // These values must stay inside the ranges in UCProcessor.processValidateCommand; each sits on
    // the upper bound.
    vo.setByteField((byte)5);
    vo.setIntField(10);
    vo.setLongField(15L);
    vo.setShortField((short)20);
    vo.setFloatField(25.0f);
    vo.setDoubleField(30.5d);

    return vo;
  }

  /**
   * this method is only used when binding a list of elements to the
   * checkbox/select/radio button element. In this demo,
   * we generate a vector of UCObject, where each object
   * contains id and label. Of course, developer should generate
   * the vector with any type of proper object that is appropriate
   * to the system requirements.
   *
   * @return Vector -- vector of UCObject
   */
  private Vector createUCVector() {
    Vector v = new Vector();
    v.add(new SimpleVO("0", "UCObject_0"));
    v.add(new SimpleVO("1", "UCObject_1"));
    v.add(new SimpleVO("2", "UCObject_2"));

    return v;
  }

  private Vector createVectorBindList(String elementName) {
    Vector v = new Vector();
    String label;
    // Five entries are built with ids "0" to "4" and labels such as checkboxElement_0.
    for(int i=0; i<5; i++) {
      label = new StringBuffer(elementName).append("_").append(i).toString();
      v.add(new SimpleVO(String.valueOf(i), label));
    }

    return v;
  }

  private Vector createTrueFalseList() {
    Vector options = new Vector();
    // The ids "1" and "0" are read back as ints for booleanField in UCProcessor.
    options.add(new SimpleVO("1", "True"));
    options.add(new SimpleVO("0", "False"));

    return options;
  }

  /**
   * preparePropertyRender(...) method is designed to enable developer
   * to programmatic bind a list of elements to the checkbox/select/
   * radio button element,
   *
   *   - checkbox:
   * a list of check-box elements and links each element to the label
   * within two columns (id and label). Please note the "id" field will
   * not be rendered with UI in this binding method.
   *   - select:
   * a list of select elements and links each element to the label
   * within two columns (id and label). Please note the "id" field will
   * not be rendered with UI in this binding method.
   *   - radio button:
   * a list of radio button elements and links each element to the label
   * within two columns (id and label). Please note the "id" field will
   * not be rendered with UI in this binding method.
   *
   *  @param request HttpServletRequest request
   */
  public void preparePropertyRender(HttpServletRequest request)
      throws ServletException {

    // The third argument must match the request field name that UCProcessor validates and reads.
    bindComponentListData(request, createVectorBindList("checkboxElement"), "checkboxCommand");
    bindComponentListData(request, createVectorBindList("radioElement"), "radioCommand");
    bindComponentListData(request, createVectorBindList("selectElement"), "selectCommand");
    bindComponentListData(request, createTrueFalseList(), "booleanField");
  }

}
