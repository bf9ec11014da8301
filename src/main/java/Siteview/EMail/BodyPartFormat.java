/*
 * Pairs each body format with its MIME content-type string.
 */
package Siteview.EMail;

public enum BodyPartFormat {
	Plain("text/plain"),
	HTML("text/html"),
	XML("text/xml"),
	RTF("text/rtf");
	
	public String value__;
	
	BodyPartFormat(String val)
	{
		value__=val;
	}
}
