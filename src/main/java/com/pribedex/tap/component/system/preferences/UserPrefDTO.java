/*
 * Struts form bean that carries user preference values from a request to the action handling it:
 * Struts fills each field through the setter whose property name matches a request parameter, and
 * pages read it back through the getter. Each visible preference field is paired with an
 * "id"-prefixed hidden field. All values are kept as strings, including yes/no options held as the
 * text "true". Nothing is validated or converted here, so the code using these values must parse
 * and check them itself.
 */
package com.pribedex.tap.component.system.preferences;

import org.apache.struts.action.ActionForm;

/*
 * classes for holding the values coming from the request
 * 
 */
public class UserPrefDTO extends  ActionForm {
	/**
	 * Fields start blank rather than null, so a getter called before its setter returns "" unless
	 * a setter has stored null.
	 */
	private String username="";
	/**
	 * Preset home page, kept only until a request parameter with this property name overwrites it.
	 */
	private String homepage="/tap";		//default home page
	/**
	 * Preset delivery address, kept until the request supplies its own value.
	 */
	private String notificationdeliverymailid= "user@mail.example"; //default mailid
	/**
	 * These options are strings, so the code reading them must compare text such as "true" rather
	 * than test a boolean; any other text is stored as given.
	 */
	private String notificationmailccopted="true";   //true means cc option is given by default
	private String notificationmailbccopted="true"; //true means bcc option is given by default
	private String notificationmailattachmentopted="true";  // active
	/**
	 * The remaining visible fields have no preset choice and stay blank until set.
	 */
	private String timezone="";
	private String pageaction="";
	private String userselected="";
	private String notificationdeliverymechanism="";
	private String myevent="";
	private String userrole="";
	private String offset="";
	
	//hidden fields
	private String idusername="";
	/**
	 * Hidden id fields start at the string "-1", which is never parsed here; idusername is the
	 * exception and starts blank.
	 */
	private String idhomepage="-1"; //hidden field id
	private String idnotificationdeliverymailid="-1";
	private String idnotificationmailccopted="-1";
	private String idnotificationmailbccopted="-1";
	private String idnotificationmailattachmentopted="-1";
	private String idtimezone="-1";
	private String idnotificationdeliverymechanism="-1";
	private String idmyevent="-1";
	private String idoffset="-1";
	
	
	/**
	 * The accessor pairs follow JavaBeans naming, which is what lets Struts bind them; only the
	 * method name matters for binding, not the setter's parameter name.
	 */
	public String getIdusername() {
		return idusername;
	}
	public void setIdusername(String iduser) {
		this.idusername =iduser;
	}
	public String getOffset() {
		return this.offset;
	}
	/**
	 * No numeric check is made, so a value such as "abc" is stored as given.
	 */
	public void setOffset(String off) {
		this.offset =off;
	}
	public String getIdoffset() {
		return this.idoffset;
	}
	public void setIdoffset(String off) {
		this.idoffset =off;
	}
	public String getIdnotificationmailattachmentopted() {
		return idnotificationmailattachmentopted;
	}
	public void setIdnotificationmailattachmentopted(String idnotificationmailattachmentopt) {
		this.idnotificationmailattachmentopted = idnotificationmailattachmentopt;
	}

	public String getIdtimezone() {
		return idtimezone;
	}
	public void setIdtimezone(String idtime) {
		this.idtimezone = idtime;
	}
	public String getIdnotificationdeliverymechanism() {
		return idnotificationdeliverymechanism;
	}
	public void setIdnotificationdeliverymechanism(String idnotificationdeliverymech) {
		this.idnotificationdeliverymechanism = idnotificationdeliverymech;
	}
	public String getIdmyevent() {
		return idmyevent;
	}
	public void setIdmyevent(String idmyeve) {
		this.idmyevent = idmyeve;
	}
	public String getIdhomepage() {
		return idhomepage;
	}
	
	public void setIdhomepage(String idhome) {
		this.idhomepage = idhome;
	}
	public String getIdnotificationdeliverymailid() {
		return idnotificationdeliverymailid;
	}
	public void setIdnotificationdeliverymailid(String idnotificationdeliverymail) {
		this.idnotificationdeliverymailid = idnotificationdeliverymail;
	}
	public String getIdnotificationmailccopted() {
		return idnotificationmailccopted;
	}
	public void setIdnotificationmailccopted(String idnotificationmailccopt) {
		this.idnotificationmailccopted = idnotificationmailccopt;
	}
	public String getIdnotificationmailbccopted() {
		return idnotificationmailbccopted;
	}
	public void setIdnotificationmailbccopted(String idnotificationmailbccopt) {
		this.idnotificationmailbccopted = idnotificationmailbccopt;
	}
	
	//userrole
	public String getUserrole() {
		return userrole;
	}
	public void setUserrole(String userr) {
		this.userrole = userr;
	}
	//notificationdeliverymechanism
	public String getNotificationdeliverymechanism() {
		return notificationdeliverymechanism;
	}
	public void setNotificationdeliverymechanism(String notificationdeliverymech) {
		this.notificationdeliverymechanism = notificationdeliverymech;
	}
	
	//myevent
	public String getMyevent() {
		return myevent;
	}
	public void setMyevent(String myev) {
		this.myevent = myev;
	}
	public String getUserselected() {
		return userselected;
	}
	public void setUserselected(String user) {
		this.userselected = user;
	}
	public String getPageaction() {
		return pageaction;
	}
	public void setPageaction(String page) {
		this.pageaction = page;
	}
	public String getUsername() {
		return username;
	}
	/**
	 * Stores the username despite its parameter name, since binding goes by the method name
	 * setUsername.
	 */
	public void setUsername(String home) {
		this.username = home;
	}
	/**
	 * Replaces the "/tap" default with whatever is passed, including "" or null.
	 */
	public void setHomepage(String home) {
		this.homepage = home;
	}
	public String getHomepage() {
		return homepage;
	}
	
	public void setNotificationdeliverymailid(String notmailid) {
		this.notificationdeliverymailid = notmailid;
	}
	public String getNotificationdeliverymailid() {
		return notificationdeliverymailid;
	}
	public void setNotificationmailccopted(String notccopted) {
		this.notificationmailccopted = notccopted;
	}
	public String getNotificationmailccopted() {
		return notificationmailccopted;
	}
	public void setNotificationmailbccopted(String notbccopted) {
		this.notificationmailbccopted = notbccopted;
	}
	public String getNotificationmailbccopted() {
		return notificationmailbccopted;
	}
	public void setNotificationmailattachmentopted(String notattachmentopted) {
		this.notificationmailattachmentopted = notattachmentopted;
	}
	
	public String getNotificationmailattachmentopted() {
		return notificationmailattachmentopted;
	}
	public void setTimezone(String time) {
		this.timezone = time;
	}
	
	/**
	 * Stays blank unless a setter is called, so an empty string can mean no value was supplied or
	 * that "" was sent.
	 */
	public String getTimezone() {
		return timezone;
	}
	
		
}
