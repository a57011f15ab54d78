package com.pribedex.tap.system.notification.ui.action;

import com.pribedex.tap.system.user.UserDelegateInterface;
import com.pribedex.tap.system.user.UserDelegateLocal;
import com.pribedex.tap.system.user.UserException;

import org.apache.log4j.Logger;

/**
 * The mail options of the logged-in user for notifications forwarded as e-mail: copy to cc, to
 * bcc, and send the notification as an attachment. They are kept as the user's preferences
 * notification.mail.ccopted, .bccopted and .attachmentopted, with the values "true" and "false".
 */
public class UserMailPreference {

	public static final String CC_OPTED = "notification.mail.ccopted";
	public static final String BCC_OPTED = "notification.mail.bccopted";
	public static final String ATTACHMENT_OPTED = "notification.mail.attachmentopted";

	private Logger logger = Logger.getLogger(UserMailPreference.class);

	private UserDelegateInterface userDelegate;

	private boolean ccOpted;
	private boolean bccOpted;
	private boolean attachmentOpted;

	/**
	 * Reads the current user's stored options; an option the user has no preference for reads as
	 * false.
	 */
	public UserMailPreference() throws UserException {
		userDelegate = new UserDelegateLocal();
		// Calling equalsIgnoreCase on the literal makes a missing (null) value read as false.
		// "TRUE" also reads as true.
		ccOpted = "true".equalsIgnoreCase(userDelegate.getValue(CC_OPTED));
		bccOpted = "true".equalsIgnoreCase(userDelegate.getValue(BCC_OPTED));
		attachmentOpted = "true".equalsIgnoreCase(userDelegate.getValue(ATTACHMENT_OPTED));
	}

	public boolean isCcOpted() {
		return ccOpted;
	}

	public void setCcOpted(boolean ccOpted) {
		this.ccOpted = ccOpted;
	}

	public boolean isBccOpted() {
		return bccOpted;
	}

	public void setBccOpted(boolean bccOpted) {
		this.bccOpted = bccOpted;
	}

	public boolean isAttachmentOpted() {
		return attachmentOpted;
	}

	public void setAttachmentOpted(boolean attachmentOpted) {
		this.attachmentOpted = attachmentOpted;
	}

	/**
	 * Stores the three options as the current user's preferences. Only preferences the user
	 * already has are changed (a user gets them from the default preferences of the role); the
	 * result is false if one of them was missing.
	 */
	public boolean savePreference() throws UserException {
		// Each setValue runs before the && on its line, so all three are attempted even after an
		// earlier one returned false.
		boolean saved = userDelegate.setValue(CC_OPTED, String.valueOf(ccOpted));
		saved = userDelegate.setValue(BCC_OPTED, String.valueOf(bccOpted)) && saved;
		saved = userDelegate.setValue(ATTACHMENT_OPTED, String.valueOf(attachmentOpted)) && saved;
		// One warning covers any of the three failures. The log does not say which one failed.
		if (!saved) {
			logger.warn("Some notification mail preferences of the user could not be saved");
		}
		return saved;
	}
}
