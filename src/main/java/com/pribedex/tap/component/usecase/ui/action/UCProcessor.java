package com.pribedex.tap.component.usecase.ui.action;

import com.pribedex.tap.component.VOInterface;
import com.pribedex.tap.component.usecase.UCValueObject;
import com.pribedex.tap.component.util.SimpleVO;
import com.pribedex.tap.ui.action.webflow.WebflowBaseProcessorAction;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

/**
 * This UCProcessor class enables the developer to take advantage of a
 * single-pass through pattern of data processing used by the
 * WebflowBaseProcessorAction class to process command from user actions
 *
 *
 */
public class UCProcessor extends WebflowBaseProcessorAction{

  /**
   * override processValidateCommand(...) method to perform validation of web client's
   * update data against server-side constraints to ensure data is valid and is a
   * subset of valid values.
   *
   * Field names identified in this method are the field elements that require
   * updated data from a client. These data are defined either as an input text field,
   * a hidden field, an option field, or a check-box field on a data update page,
   * usually named as a "PM" (Property Management) page.
   *
   * To perform a more customized validation, override applyComponentUIValues(...) method.
   *
   * @param request -- the http servlet request
   * @param validator -- action form validator
   */
  public void processValidateCommand(HttpServletRequest request,
                                     UIActionValidator validator)
      throws ServletException {
    // Validation runs before applyComponentUIValues reads the same fields, so the typed reads
    // there rely on these checks.
    System.out.println("Calling PROCESS VALIDATE COMMAND");

    //perform validation
    validator.validateRequiredString(request, "label");
    // The minimum and maximum length checks together bound label to 4 to 35 characters.
    validator.validateMinStringLength(request, "label", null, 4);
    validator.validateMaxStringLength(request, "label", null, 35);

    // Description is checked only for a length of 10 to 255; no required check is made on it here.
    validator.validateStringLength(request, "description", null, 10, 255);

    // The plural form checks the multi-valued checkbox parameter, while radioCommand is
    // single-valued.
    validator.validateRequiredStrings(request, "checkboxCommand");
    validator.validateRequiredString(request, "radioCommand");

    validator.validateRequiredByte(request, "byteField", null);
    // Each range below matches a value set in UCPropertyRender.createUCValueObject, for example
    // byte 5 inside 1 to 5, so the demo object passes.
    validator.validateByteRangeCheck(request, "byteField", null, (byte)1, (byte)5);

    validator.validateRequiredShort(request, "shortField", null);
    validator.validateShortRangeCheck(request, "shortField", null, (short)1, (short)20);

    validator.validateRequiredInt(request, "intField", null);
    validator.validateIntRangeCheck(request, "intField", null, 1, 10);

    validator.validateRequiredLong(request, "longField", null);
    validator.validateLongRangeCheck(request, "longField", null, 1L, 15L);

    validator.validateRequiredFloat(request, "floatField", null);
    validator.validateFloatRangeCheck(request, "floatField", null, (float)1.0, (float)25.0);

    validator.validateRequiredDouble(request, "doubleField", null);
    // The double range starts at 0.5, not 1, so that the demo value of 30.5 sits on the upper
    // bound.
    validator.validateDoubleRangeCheck(request, "doubleField", null, 0.5, 30.5);
  }

  /**
   * override applyComponentUIValues(...) method to apply the updated data
   * to model value object component.
   *
   * The request object provides the UI updated data for web client; the component
   * object refers to the model value object, the UCValueObject; and the validator
   * object is a utility class to provide common function to extract raw data into
   * different data types.
   *
   * Here the label, description and radio command are applied to the object one
   * field at a time; the other fields are only logged.
   *
   * @param request -- the http servlet request
   * @param component -- model object component
   * @param validator -- action form validator
   */
  public void applyComponentUIValues(HttpServletRequest request,
                                     VOInterface component,
                                     UIActionValidator validator)
      throws ServletException {
    // The cast fails with ClassCastException if the component is not a UCValueObject.
    UCValueObject obj = (UCValueObject)component;
    System.out.println("Calling APPLY COMPONENT UI VALUES");
    System.out.println("==================================");
    System.out.println(new StringBuffer("Label: ")
                       .append(validator.getUIValue(request, "label")).toString());
    // Label, description and radioCommand are the only fields written to the object; every other
    // field is printed only.
    obj.setLabel(validator.getUIValue(request, "label"));

    System.out.println(new StringBuffer("Description: ")
                       .append(validator.getUIValue(request, "description")).toString());
    obj.setDescription(validator.getUIValue(request, "description"));

    // getUIValues may return null when nothing was checked, so the length is printed only for a
    // non-null array.
    String[] checkbox = validator.getUIValues(request, "checkboxCommand");
    if(checkbox != null)
      System.out.println(new StringBuffer("Checkbox Length: ").append(checkbox.length).toString());
    //Here: the developer should further process the checkbox data before
    //      applying to the appropriate object vector.

    System.out.println(new StringBuffer("RadioCommand: ")
                       .append(validator.getUIValue(request, "radioCommand")).toString());
    // Only the radio id is kept; the label of the SimpleVO is left null.
    obj.setRadioCommand(new SimpleVO(validator.getUIValue(request, "radioCommand"), null));

    // selectCommand is read here but is not validated in processValidateCommand.
    String[] select = validator.getUIValues(request, "selectCommand");
    if(select != null)
      System.out.println(new StringBuffer("Select Length: ").append(select.length).toString());
    //Here: the developer should further process the select data before
    //      applying to the appropriate object vector.

    System.out.println(new StringBuffer("ByteField: ")
                     .append(validator.getUIValueAsByte(request, "byteField")).toString());

    System.out.println(new StringBuffer("ShortField: ")
                       .append(validator.getUIValueAsShort(request, "shortField")).toString());

    System.out.println(new StringBuffer("IntField: ")
                       .append(validator.getUIValueAsInt(request, "intField")).toString());

    System.out.println(new StringBuffer("LongField: ")
                       .append(validator.getUIValueAsLong(request, "longField")).toString());

    System.out.println(new StringBuffer("FloatField: ")
                       .append(validator.getUIValueAsFloat(request, "floatField")).toString());

    System.out.println(new StringBuffer("DoubleField: ")
                       .append(validator.getUIValueAsDouble(request, "doubleField")).toString());

    // booleanField is read as an int, matching the "1" and "0" ids bound in
    // UCPropertyRender.createTrueFalseList.
    System.out.println(new StringBuffer("BooleanField: ")
                       .append(validator.getUIValueAsInt(request, "booleanField")).toString());
    System.out.println("==================================");
  }

  /**
   * processAddCommand(...) handles the "add" command; this demo only logs it.
   *
   * @param request -- the http servlet request
   * @param component -- model object component
   */
  public void processAddCommand(HttpServletRequest request, VOInterface component)
      throws ServletException {
    // Add, edit and delete only print their input; no data is stored or removed.
    System.out.println(new StringBuffer("Calling PROCESS ADD COMMAND: ").append(component).toString());
  }

  /**
   * processEditCommand(...) handles the "edit" command; this demo only logs it.
   *
   * @param request -- the http servlet request
   * @param component -- model object component
   */
  public void processEditCommand(HttpServletRequest request, VOInterface component)
      throws ServletException {
    System.out.println(new StringBuffer("Calling PROCESS EDIT COMMAND: ").append(component).toString());
  }

  /**
   * processDeleteCommand(...) handles the "delete" command; this demo only logs it.
   *
   * @param request -- the http servlet request
   * @param id -- obj primary key
   */
  public void processDeleteCommand(HttpServletRequest request, Object id)
      throws ServletException {
    System.out.println(new StringBuffer("Calling PROCESS DELETE COMMAND: ").append(id).toString());
  }

}
