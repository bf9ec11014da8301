/*
 * Builds an IMAP envelope from an untyped fetch response; other argument types throw
 * ClassCastException.
 */
package Siteview.EMail;

import com.sun.mail.iap.ParsingException;
import com.sun.mail.imap.protocol.ENVELOPE;
import com.sun.mail.imap.protocol.FetchResponse;

public class MailEnvelope extends ENVELOPE {
	public MailEnvelope(Object r) throws ParsingException
	{
		super((FetchResponse)r);
	}
}
