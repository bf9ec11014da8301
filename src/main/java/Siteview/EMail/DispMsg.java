/*
 * Holds six message strings; toString joins them with CRLF breaks, subject first.
 */
package Siteview.EMail;

public class DispMsg {
	
	public String subject;
	public String from;
	public String to;
	public String cc;
	public String date;
	public String msg;
    
	public String toString(){
		return subject + "\r\n"
				+ from + "\r\n"
				+ to + "\r\n"
				+ cc + "\r\n"
				+ date + "\r\n"
				+ msg;
	}
}
