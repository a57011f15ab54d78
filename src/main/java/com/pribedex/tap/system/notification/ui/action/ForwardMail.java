package com.pribedex.tap.system.notification.ui.action;

import org.apache.struts.action.ActionForm;

/**
 * Form bean whose fields share their names with the parameters ForwardMailAction reads. The
 * Boolean wrappers let an unset field stay null instead of becoming false.
 */
public class ForwardMail extends ActionForm {

	private String notificationsId;
	private String to;
	private String cc;
	private String bcc;
	private Boolean attachment;
	private Boolean comment;

	
	/**
	 * @return Returns the attachment.
	 */
	public Boolean getAttachment() {
		return attachment;
	}
	/**
	 * @param attachment The attachment to set.
	 */
	public void setAttachment(Boolean attachment) {
		this.attachment = attachment;
	}
	
	/**
	 * @return Returns the bcc.
	 */
	public String getBcc() {
		return bcc;
	}
	/**
	 * @param bcc The bcc to set.
	 */
	public void setBcc(String bcc) {
		this.bcc = bcc;
	}
	/**
	 * @return Returns the cc.
	 */
	public String getCc() {
		return cc;
	}
	/**
	 * @param cc The cc to set.
	 */
	public void setCc(String cc) {
		this.cc = cc;
	}
	/**
	 * @return Returns the notificationsId.
	 */
	public String getNotificationsId() {
		return notificationsId;
	}
	/**
	 * @param notificationsId The notificationsId to set.
	 */
	public void setNotificationsId(String notificationsId) {
		this.notificationsId = notificationsId;
	}
	/**
	 * @return Returns the to.
	 */
	public String getTo() {
		return to;
	}
	/**
	 * @param to The to to set.
	 */
	public void setTo(String to) {
		this.to = to;
	}
	/**
	 * @return Returns the comment.
	 */
	public Boolean getComment() {
		return this.comment;
	}
	/**
	 * @param comment The comment to set.
	 */
	public void setComment(Boolean comment) {
		this.comment = comment;
	}
}
