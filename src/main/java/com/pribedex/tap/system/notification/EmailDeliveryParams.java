package com.pribedex.tap.system.notification;

import java.util.List;

/**
 * Recipient lists and attachment choice for email delivery; lists are held by reference, not
 * copied.
 */
public class EmailDeliveryParams extends DeliveryParams{
	private List toList;
	private List ccList;
	private List bccList;
	private boolean sendAsAttachment;
	private String comment;
	
	/**
	 * @return Returns the bccList.
	 */
	public List getBccList() {
		return bccList;
	}
	/**
	 * @param bccList The bccList to set.
	 */
	public void setBccList(List bccList) {
		this.bccList = bccList;
	}
	/**
	 * @return Returns the ccList.
	 */
	public List getCcList() {
		return ccList;
	}
	/**
	 * @param ccList The ccList to set.
	 */
	public void setCcList(List ccList) {
		this.ccList = ccList;
	}
	/**
	 * @return Returns the sendAsAttachment.
	 */
	public boolean isSendAsAttachment() {
		return sendAsAttachment;
	}
	/**
	 * @param sendAsAttachment The sendAsAttachment to set.
	 */
	public void setSendAsAttachment(boolean sendAsAttachment) {
		this.sendAsAttachment = sendAsAttachment;
	}
	/**
	 * @return Returns the toList.
	 */
	public List getToList() {
		return toList;
	}
	/**
	 * @param toList The toList to set.
	 */
	public void setToList(List toList) {
		this.toList = toList;
	}
	/**
	 * @return Returns the comment.
	 */
	public String getComment() {
		return comment;
	}
	/**
	 * @param comment The comment to set.
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}
}
