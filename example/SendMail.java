/*
 * Command-line tool that opens a sender from the server, user and password arguments, sends a
 * fixed plain-text message from the fourth argument to the fifth, and prints the result of Send.
 */
import javax.mail.internet.InternetAddress;

import Siteview.EMail.EMailMsg;
import Siteview.EMail.EMailSender;
import Siteview.EMail.EMailService;

/**
 * Sends one message: SendMail server user password from to. Prints what Send returned.
 */
public class SendMail {

	public static void main(String[] args) throws Exception {
		EMailSender sender = EMailService.GetEMailSender(args[0], args[1], args[2]);
		EMailMsg msg = new EMailMsg(sender.get_Session());
		msg.setFrom(new InternetAddress(args[3]));
		msg.addRecipient(EMailService.ReciTypeTo, new InternetAddress(args[4]));
		msg.setSubject("Hello");
		msg.setContent("Hello from SendMail.", EMailService.FormatPLAIN);
		System.out.println(sender.Send(msg));
	}
}
