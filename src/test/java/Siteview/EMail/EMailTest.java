/*
 * JUnit tests that run the mail classes against a local GreenMail SMTP server. They check that a
 * sender delivers one copy per recipient and rejects bad logins, that SendEMail keeps the body
 * format, that DispMsg formats its fields, and that MailEnvelope parses an IMAP envelope.
 */
package Siteview.EMail;

import static org.junit.Assert.*;

import javax.mail.AuthenticationFailedException;
import javax.mail.BodyPart;
import javax.mail.FetchProfile;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.junit.Rule;
import org.junit.Test;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.mail.iap.ParsingException;
import com.sun.mail.imap.protocol.FetchItem;
import com.sun.mail.imap.protocol.FetchResponse;
import com.sun.mail.imap.protocol.IMAPResponse;

public class EMailTest {

	@Rule
	public final GreenMailRule greenMail = new GreenMailRule(new ServerSetup(25, "127.0.0.1", "smtp"));

	@Test
	public void senderDeliversToEveryRecipient() throws Exception {
		// Registers the login the sender uses, so SMTP authentication with user and password
		// succeeds.
		greenMail.setUser("user@localhost", "user", "password");
		EMailSender sender = EMailService.GetEMailSender("127.0.0.1", "user", "password");
		EMailMsg msg = new EMailMsg(sender.get_Session());
		msg.setFrom(new InternetAddress("user@localhost"));
		msg.addRecipient(EMailService.ReciTypeTo, new InternetAddress("to@localhost"));
		msg.addRecipient(EMailService.ReciTypeCC, new InternetAddress("cc@localhost"));
		msg.setSubject("Hello");
		msg.setContent("<b>Hello</b>", BodyPartFormat.HTML.value__);
		assertTrue(sender.Send(msg));
		MimeMessage[] received = greenMail.getReceivedMessages();
		// One To and one CC recipient give two stored copies, each keeping the HTML content type.
		assertEquals(2, received.length);
		for (MimeMessage m : received) {
			assertTrue(m.isMimeType("text/html"));
		}

		try {
			// A wrong password must fail authentication rather than send.
			EMailService.GetEMailSender("127.0.0.1", "user", "wrong").Send(msg);
			fail();
		} catch (AuthenticationFailedException expected) {
		}
		try {
			// The six-argument overload with these values must also fail with a
			// MessagingException.
			EMailService.GetEMailSender("127.0.0.1", "1", "", "user", "password", false).Send(msg);
			fail();
		} catch (MessagingException expected) {
		}
		// Still two messages, so neither failed send delivered anything.
		assertEquals(2, greenMail.getReceivedMessages().length);
	}

	@Test
	public void sendEMailSendsBodyInItsFormat() throws Exception {
		EMailService.GetEMailSender("127.0.0.1", "user", "password");
		EMailSettings settings = new EMailSettings();
		settings.strServerName = "127.0.0.1";
		settings.fromAddr = "from@localhost";
		settings.toAddr = "to@localhost";
		settings.subject = "Hello";
		settings.body = "<b>你好</b>";
		settings.bodyFormat = EMailService.FormatHTML;
		EMailService.SendEMail(settings);
		MimeMessage[] received = greenMail.getReceivedMessages();
		assertEquals(1, received.length);
		// SendEMail wraps the body in a multipart, so the body is its first part and must come
		// back unchanged, non-ASCII text included.
		BodyPart part = ((Multipart)received[0].getContent()).getBodyPart(0);
		assertTrue(part.isMimeType("text/html"));
		assertEquals(settings.body, part.getContent());

		// An unparseable recipient must surface as MailConnectionException.
		settings.toAddr = "not an address@@";
		try {
			EMailService.SendEMail(settings);
			fail();
		} catch (MailConnectionException expected) {
		}
	}

	@Test
	public void receiverOnDefaultSettings() {
		assertNotNull(EMailService.GetEMailReceiver());
	}

	@Test
	public void dispMsgJoinsFieldsWithCrLf() {
		DispMsg msg = new DispMsg();
		msg.subject = "s";
		msg.from = "f";
		msg.to = "t";
		msg.cc = "c";
		msg.date = "d";
		msg.msg = "m";
		// Fields are joined in a fixed order with CRLF between them and none after the last.
		assertEquals("s\r\nf\r\nt\r\nc\r\nd\r\nm", msg.toString());
	}

	@Test
	public void envelopeReadFromFetchResponse() throws Exception {
		// Registers an extension item so the FETCH parser hands the X-ENVELOPE data to
		// MailEnvelope.
		FetchItem item = new FetchItem("X-ENVELOPE", FetchProfile.Item.ENVELOPE) {
			public Object parseItem(FetchResponse r) throws ParsingException {
				return new MailEnvelope(r);
			}
		};
		// Envelope fields run date, subject, from, then NIL for the remaining address and reply
		// fields, then message-id.
		FetchResponse r = new FetchResponse(new IMAPResponse("* 1 FETCH (X-ENVELOPE (\"Mon, 7 Feb 1994 21:52:25 -0800\""
				+ " \"Hi\" ((\"Ann\" NIL \"ann\" \"example.com\")) NIL NIL NIL NIL NIL NIL \"<1@example.com>\"))"),
				new FetchItem[] { item });
		MailEnvelope env = (MailEnvelope)r.getExtensionItems().get("X-ENVELOPE");
		assertEquals("Hi", env.subject);
		assertEquals("ann@example.com", env.from[0].getAddress());

		try {
			// The constructor casts its argument, so a plain string throws ClassCastException.
			new MailEnvelope("not a response");
			fail();
		} catch (ClassCastException expected) {
		}
	}
}
