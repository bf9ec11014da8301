/*
 * Reports mail failures as an AddressException, hence a MessagingException.
 */
package Siteview.EMail;

import javax.mail.internet.AddressException;

public class MailConnectionException extends AddressException{

	public MailConnectionException(String strMessage)
	{
		super(strMessage);
	}
}
