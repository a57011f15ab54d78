/*
 * Loads and saves one user's preference key/value pairs through a Struts form cast to UserPrefDTO,
 * choosing the work by the form's page action. For "view" and "" it resets the form to defaults,
 * builds the list of user names the caller may pick from, chooses the current user, and copies
 * that user's matching preference values onto the form. For "update" it writes the form's values
 * into the matching preferences of the chosen user and saves them through UserCustomDAO. The
 * session attribute "role" decides whether the caller sees every user or only their own login. A
 * successful update forwards to "successfullyupdated"; every other outcome forwards to
 * "displaypref".
 */
package com.pribedex.tap.component.system.preferences.ui.action;

import com.pribedex.tap.component.system.preferences.UserPrefDTO;
import com.pribedex.tap.i18n.TimeZoneHelper;
import com.pribedex.tap.system.user.User;
import com.pribedex.tap.system.user.UserCustomDAO;
import com.pribedex.tap.system.user.UserPreference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UserSelectionAction extends Action {

	/**
	 * The form must be a UserPrefDTO, since every branch casts it without a check, and its page
	 * action must be set, because each branch test calls equals on it.
	 */
	public ActionForward perform(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		// Flags set during update when a preference key is matched: 0 mail id, 1 attachment, 2 cc,
		// 3 bcc, 4 TimeZone, 5 HomePage or UserName, 6 TimeZoneOffset or delivery mechanism, 7
		// MyEvent.
		boolean[] blnFound = new boolean[10];
		
		for (int j = 0; j < 10; j++)
		{
			blnFound[j] = false;
		}

		request.getParameter("role");
		// The requested role is copied into the session only when it is present and is either not
		// "tapadmin" or the caller holds the container role "tap.admin"; a caller without that
		// role who asks for "tapadmin" keeps whatever role the session already had.
		if (request.getParameter("role") != null && (!"tapadmin".equals(request.getParameter("role")) || request.isUserInRole("tap.admin"))) {
			
			String rolea = request.getParameter("role");
			HttpSession session = request.getSession();		
			session.setAttribute("role", rolea);

		}
		User user = new User();
		ArrayList lstPref = new ArrayList();
		UserCustomDAO userDAO = new UserCustomDAO();
		
		// Starts with the "tapadmin" record's preferences; a failure is printed and the method
		// goes on with an empty list, and each branch below reloads the list for its own user.
		try{
			user = userDAO.getUser("tapadmin");
		lstPref = (ArrayList) user.getPreferenceList(); 
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// View reloads the form for the user named in the form's userselected field, which is read
		// before the other fields are reset.
		if (((UserPrefDTO) form).getPageaction().equals("view")) {
			{
				try
				{
					ArrayList lstUsers = new ArrayList();
					ArrayList lstUsernames = new ArrayList();
					HttpSession session = request.getSession();
					((UserPrefDTO) form).setPageaction("");
					String curruser = ((UserPrefDTO) form).getUserselected();
					((UserPrefDTO) form).setHomepage("/tap");
					((UserPrefDTO) form).setMyevent("");
					((UserPrefDTO) form).setNotificationdeliverymailid("user@mail.example");
					((UserPrefDTO) form).setNotificationdeliverymechanism("");
					((UserPrefDTO) form).setNotificationmailattachmentopted("false");
					((UserPrefDTO) form).setNotificationmailbccopted("false");
					((UserPrefDTO) form).setNotificationmailccopted("false");
					((UserPrefDTO) form).setUsername("");

					System.out.println("user selected:"+curruser);

					// Only the session role decides the branch, so the admin view depends on the
					// role stored in the earlier step.
					if ("tapadmin".equals(session.getAttribute("role"))) {
						System.out.println("Found tapadmin");
						lstUsers = (ArrayList) userDAO.getAllUsers();
						Iterator it = lstUsers.iterator();
						int count = 0;
						User usr = new User();
						// The iterator only counts passes while elements are read by index; both
						// advance once per pass, so they stay in step.
						while (it.hasNext()) {
							String usrname = new String();
							usr = (User) lstUsers.get(count);
							usrname = usr.getUserName();
							lstUsernames.add(usrname);
							count++;
							it.next();
						}

						request.setAttribute("users", lstUsernames);
						request.setAttribute("currentuser", curruser);
					} 
					else {
						// A non-admin sees only their own login, and the submitted selection is
						// replaced by it.
						lstUsernames.add(request.getUserPrincipal().getName());
						request.setAttribute("users", lstUsernames);
						request.setAttribute("currentuser", request
								.getUserPrincipal().getName());
						curruser = request.getUserPrincipal().getName();
					}

					user = userDAO.getUser(curruser);

					// Store the current user
					((UserPrefDTO) form).setUserselected(curruser);

					lstPref = (ArrayList) user.getPreferenceList();
					Iterator it = lstPref.iterator();
					int count = 0;
					// Each preference is checked against every known key; keys not listed leave
					// the defaults set above, and when a key appears twice the later entry wins,
					// so HomePage=/a then HomePage=/b leaves /b on the form.
					while (it.hasNext()) {
						UserPreference pref = new UserPreference();
						pref = (UserPreference) lstPref.get(count);

						if (pref.getKey().equals("notification.delivery.mechanism")) {
							((UserPrefDTO) form).setNotificationdeliverymechanism(pref.getValue());
						}
						if (pref.getKey().equals("MyEvent")) {
							((UserPrefDTO) form).setMyevent(pref.getValue());
						}
						if (pref.getKey().equals("notification.delivery.mail_id")) {
							((UserPrefDTO) form).setNotificationdeliverymailid(pref.getValue());
						}
						if (pref.getKey().equals("notification.mail.attachmentopted")) {
							((UserPrefDTO) form).setNotificationmailattachmentopted(pref.getValue());
						}
						if (pref.getKey().equals("notification.mail.ccopted")) {
							((UserPrefDTO) form).setNotificationmailccopted(pref.getValue());
						}
						if (pref.getKey().equals("notification.mail.bccopted")) {
							((UserPrefDTO) form).setNotificationmailbccopted(pref.getValue());
						}
						if (pref.getKey().equals("TimeZone")) {
							((UserPrefDTO) form).setTimezone(pref.getValue());
						}

						if (pref.getKey().equals("UserName")) {		
							((UserPrefDTO) form).setUsername(pref.getValue());
						}
						if (pref.getKey().equals("HomePage")) {
							((UserPrefDTO) form).setHomepage(pref.getValue());
						}
						count++;
						it.next();
					}

				}

				catch (Exception e) 
				{
					// Any failure is printed, and the form keeps whatever defaults and values were
					// set before it; the method still forwards to "displaypref".
					e.printStackTrace();
				}
			}
		}

		else if (((UserPrefDTO) form).getPageaction().equals("")) {
			{
				// The empty page action works like view, except that an admin starts on the first
				// name returned by getAllUsers rather than on a submitted selection.
				try {
					ArrayList lstUsers = new ArrayList();
					ArrayList lstUsernames = new ArrayList();
					HttpSession session = request.getSession();
					String curruser=new String();
					
					((UserPrefDTO) form).setPageaction("");
					((UserPrefDTO) form).setHomepage("/tap");
					((UserPrefDTO) form).setMyevent("");
					((UserPrefDTO) form).setNotificationdeliverymailid("user@mail.example");
					((UserPrefDTO) form).setNotificationdeliverymechanism("");
					((UserPrefDTO) form).setNotificationmailattachmentopted("false");
					((UserPrefDTO) form).setNotificationmailbccopted("false");
					((UserPrefDTO) form).setNotificationmailccopted("false");
					((UserPrefDTO) form).setUsername("");
				

					if ("tapadmin".equals(session.getAttribute("role"))) {
						lstUsers = (ArrayList) userDAO.getAllUsers();
						Iterator it = lstUsers.iterator();
						int count = 0;
						User usr = new User();
						while (it.hasNext()) {
							String usrname = new String();
							usr = (User) lstUsers.get(count);
							usrname = usr.getUserName();
							lstUsernames.add(usrname);
							// Only the first pass picks the current user, so for users [u1, u2]
							// the page opens on u1 while both names go into the list.
							if(count==0){
								request.setAttribute("currentuser", usrname);
								curruser=usrname;
							}	
							count++;
							it.next();
						}

						request.setAttribute("users", lstUsernames);
						
					} 
					else {
						lstUsernames.add(request.getUserPrincipal().getName());
						request.setAttribute("users", lstUsernames);
						request.setAttribute("currentuser", request
								.getUserPrincipal().getName());
						curruser=request.getUserPrincipal().getName();
					}

					user = userDAO.getUser(curruser);

					// Store the current user
					((UserPrefDTO) form).setUserselected(curruser);

					lstPref = (ArrayList) user.getPreferenceList();
					Iterator it = lstPref.iterator();
					int count = 0;
					while (it.hasNext()) {
						UserPreference pref = new UserPreference();
						pref = (UserPreference) lstPref.get(count);

						if (pref.getKey().equals("notification.delivery.mechanism")) {
							((UserPrefDTO) form).setNotificationdeliverymechanism(pref.getValue());
						}
						if (pref.getKey().equals("MyEvent")) {
							((UserPrefDTO) form).setMyevent(pref.getValue());
						}
						if (pref.getKey().equals("notification.delivery.mail_id")) {
							((UserPrefDTO) form).setNotificationdeliverymailid(pref.getValue());
						}
						if (pref.getKey().equals("notification.mail.attachmentopted")) {
							((UserPrefDTO) form).setNotificationmailattachmentopted(pref.getValue());
						}
						if (pref.getKey().equals("notification.mail.ccopted")) {
							((UserPrefDTO) form).setNotificationmailccopted(pref.getValue());
						}
						if (pref.getKey().equals("notification.mail.bccopted")) {
							((UserPrefDTO) form).setNotificationmailbccopted(pref.getValue());
						}
						if (pref.getKey().equals("TimeZone")) {
							((UserPrefDTO) form).setTimezone(pref.getValue());
						}

						if (pref.getKey().equals("HomePage")) {
							((UserPrefDTO) form).setHomepage(pref.getValue());
						}
						if (pref.getKey().equals("UserName")) {
							((UserPrefDTO) form).setUsername(pref.getValue());
						}
						count++;
						it.next();
					}

				}

				catch (Exception e) 
				{
					e.printStackTrace();
				}

			}
		}
		

		else if (((UserPrefDTO) form).getPageaction().equals("update")) {
			{
				// Update writes the form back into the stored preferences of the chosen user.
				try
				{
					((UserPrefDTO) form).setPageaction("");
					String curruser=new String();		
		
					
					curruser=((UserPrefDTO) form).getUserselected();
					// Non-admins always update their own record, whatever name the form submits.
					if (!"tapadmin".equals(request.getSession().getAttribute("role"))) {
						curruser=request.getUserPrincipal().getName();
					}

					user = userDAO.getUser(curruser);
					// After the next statement the form's offset, first read as a time-zone ID by
					// TimeZone.getTimeZone (unknown IDs give GMT), holds TimeZoneHelper's
					// difference as a decimal string, and that string is stored under
					// TimeZoneOffset.
					lstPref = (ArrayList) user.getPreferenceList();
					
					// compute the offset of the selected time zone
					long timediff = TimeZoneHelper.getDifferenceInDates(TimeZone.getTimeZone(((UserPrefDTO)form).getOffset()));
					Long timediffle=new Long(timediff);
					((UserPrefDTO)form).setOffset(Long.toString(timediff));

					UserPreference pref = new UserPreference();
					Iterator it = lstPref.iterator();
					int count = 0;
					// Each preference whose key matches gets the form's value; keys that are
					// missing from the list are not created by this loop, and keys it doesn't know
					// keep their stored values.
					while (it.hasNext()) {
						pref = new UserPreference();
						pref = (UserPreference) lstPref.get(count);
						if (pref.getKey().equals("TimeZoneOffset")) {
							pref.setValue(((UserPrefDTO) form).getOffset());
							// Writing back at the same index keeps the list's order and size
							// unchanged.
							lstPref.set(count, pref);
							
							blnFound[6] = true;
						}
						if (pref.getKey().equals("notification.delivery.mechanism")) {
							pref.setValue(((UserPrefDTO) form)
									.getNotificationdeliverymechanism());
							lstPref.set(count, pref);
							blnFound[6] = true;
						}
						if (pref.getKey().equals("MyEvent")) {
							pref.setValue(((UserPrefDTO) form)
									.getMyevent());
							lstPref.set(count, pref);
							blnFound[7] = true;
						}
						if (pref.getKey().equals("notification.delivery.mail_id")) {
							pref.setValue(((UserPrefDTO) form)
									.getNotificationdeliverymailid());
							lstPref.set(count, pref);
							blnFound[0] = true;
						}
						if (pref.getKey().equals("notification.mail.attachmentopted")) {
							pref.setValue(((UserPrefDTO) form)
									.getNotificationmailattachmentopted());
							lstPref.set(count, pref);
							blnFound[1] = true;
						}
						if (pref.getKey().equals("notification.mail.ccopted")) {
							pref.setValue(((UserPrefDTO) form)
									.getNotificationmailccopted());
							lstPref.set(count, pref);
							blnFound[2] = true;
						}
						if (pref.getKey().equals("notification.mail.bccopted")) {
							pref.setValue(((UserPrefDTO) form)
									.getNotificationmailbccopted());
							lstPref.set(count, pref);
							blnFound[3] = true;
						}
						if (pref.getKey().equals("TimeZone")) {
							pref.setValue(((UserPrefDTO) form)
									.getTimezone());
							lstPref.set(count, pref);
							blnFound[4] = true;
						}
						if (pref.getKey().equals("HomePage")) {
							pref.setValue(((UserPrefDTO) form)
									.getHomepage());
							lstPref.set(count, pref);
							blnFound[5] = true;
						}
						if (pref.getKey().equals("UserName")) {
							pref.setValue(((UserPrefDTO) form)
									.getUsername());
							lstPref.set(count, pref);
							blnFound[5] = true;
						}
						count++;
						it.next();
					}
	
					if (!blnFound[0]) {
						 
					}
	
					if (!blnFound[1]) {
						 
					}
	
					if (!blnFound[2]) {
						 
					}
	
					if (!blnFound[3]) {
						 
					}
	
					if (!blnFound[4]) {

						 
					}
	
					if (!blnFound[5]) {
						 
					}
					
					// The user is fetched again and its preferences are replaced by a set built
					// from the edited list; entries equal under UserPreference's equals collapse
					// into one.
					user = userDAO.getUser(curruser);

					HashSet objset = new HashSet();
					for (int i = 0; i < lstPref.size(); i++) {
						objset.add(lstPref.get(i));
					}
					user.setPreferences(objset);
					// Saving happens only here, after every edit has been applied to the list.
					userDAO.modifyUser(user);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					// Any exception while loading, editing or saving sends the caller back to
					// "displaypref" instead of the success page.
					return mapping.findForward("displaypref");
				}
			}

			return mapping.findForward("successfullyupdated");

		}
		// View, the empty action and any other page action all end here.
		return mapping.findForward("displaypref");
	}
}
