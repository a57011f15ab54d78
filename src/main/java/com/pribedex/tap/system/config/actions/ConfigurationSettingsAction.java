package com.pribedex.tap.system.config.actions;

import com.pribedex.tap.system.config.ConfigurationSettings;
import com.pribedex.tap.system.management.ManagementConstants;
import com.pribedex.tap.system.management.ManagementResource;
import com.pribedex.tap.system.management.scheduler.resource.SchedulerResource;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class handles requests and modifys the Scheduler settings
 *
 */
public class ConfigurationSettingsAction extends Action implements 
	ManagementResource,
	ManagementConstants{

	/**
	 * Caches the Class in a static field so the lookup runs once. A missing class surfaces as
	 * NoClassDefFoundError rather than a checked exception.
	 */
	private static Logger logger = Logger.getLogger(ConfigurationSettingsAction.configurationSettingsActionClass == null ? (ConfigurationSettingsAction.configurationSettingsActionClass = loadClass("com.pribedex.tap.system.config.actions.ConfigurationSettingsAction")) : ConfigurationSettingsAction.configurationSettingsActionClass);

	/**
	 * Default language and country
	 */
	public static String DEFAULT_LANGUAGE = Locale.getDefault().getLanguage();
	/**
	 * Both defaults are read once, when the class loads. Later changes to the JVM default locale
	 * do not reach them.
	 */
	public static String DEFAULT_COUNTRY = Locale.getDefault().getCountry();

	/**
	* Language and country for resources
	*/
	private String resourceLanguage;
	private String resourceCountry;
	private ResourceBundle rb;

	/**
	 * Creates a new <code>ConfigurationSettingsAction</code> instance.
	 */
	public ConfigurationSettingsAction() {      
		resourceLanguage = DEFAULT_LANGUAGE;
		resourceCountry = DEFAULT_COUNTRY;
		// The bundle is resolved once per instance. execute only reads it, so the instance keeps
		// no per-request state.
		rb = ResourceBundle.getBundle((managementBundleClass == null ? (managementBundleClass = loadClass("com.pribedex.tap.system.management.ManagementBundle")) : managementBundleClass).getName(), new Locale(resourceLanguage, resourceCountry));
	}

	/**
	 * This method handles what happens when a request to change Scheduler settings is submitted
	 *
	 */
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		// Messages come from the bundle, so a missing key throws MissingResourceException. Inside
		// the try block that leads to the failure forward.
		logger.debug(rb.getString("CALLED"));      

		try{

			SchedulerResource resource = new SchedulerResource();
			if(resource == null){
				logger.error(rb.getString("RESOURCE") + rb.getString("NULL"));
				return mapping.findForward("failure");
			}

			//get parameters from the request
			String DELAY_SECONDS = request.getParameter("DELAY_SECONDS");
			String GROUP_LIMIT = request.getParameter("GROUP_LIMIT");

			// A missing or empty parameter leaves the stored setting untouched. A blank value such
			// as "  " passes this check and is stored as "" after trim. Values are not checked to
			// be numeric.
			if(DELAY_SECONDS != null && !DELAY_SECONDS.equals("")){
				// Removing first means changeSetting always writes a fresh entry under the
				// scheduler group.
				ConfigurationSettings.removeSetting("com.pribedex.tap.system.scheduler", "DELAY_SECONDS");
				ConfigurationSettings.changeSetting("com.pribedex.tap.system.scheduler", "DELAY_SECONDS", DELAY_SECONDS.trim());
			}

			if(GROUP_LIMIT != null && !GROUP_LIMIT.equals("")){
				ConfigurationSettings.removeSetting("com.pribedex.tap.system.scheduler", "GROUP_LIMIT");
				ConfigurationSettings.changeSetting("com.pribedex.tap.system.scheduler", "GROUP_LIMIT", GROUP_LIMIT.trim());
			}
				
			// Settings are saved even when neither parameter was sent.
			ConfigurationSettings.saveSettings();

			//set the status of the scheduler, along with the codes for started (0) and stopped (1)
			request.setAttribute("status", new Integer(resource.getSchedulerStatus()));
			// The view compares "status" against these two codes, so they must match what
			// getSchedulerStatus returns.
			request.setAttribute("started", new Integer(0));
			request.setAttribute("stopped", new Integer(1));

		}catch(Exception e){
			// Only the message is logged, and the caller gets the failure forward. Errors, such as
			// NoClassDefFoundError from loadClass, are not caught here.
			logger.error(e.getMessage());
			return mapping.findForward("failure");
		}

		logger.debug(rb.getString("RETURNED"));           
		return mapping.findForward("success");
	}

	/*
	* Support for calls to Class.forName produced by JDK 1.4 javac and using Class literals
	* Provides a uniform way to catch ClassNotFoundException and return a NoClassDefFoundError
	*/
	static Class configurationSettingsActionClass;
	static Class managementBundleClass;
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into an Error so static initialisers can call this
			// without a try block.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/* End JDK 1.4 support */

}
