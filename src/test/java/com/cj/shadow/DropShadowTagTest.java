/*
 * Starts an embedded Tomcat once for all tests, serving src/test/webapp at the root context on a
 * local port, and compares each page's whole response with expected HTML. start must run first,
 * since fetch reads the bound port from its connector; stop shuts the server down after the last
 * test.
 */
package com.cj.shadow;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.startup.Tomcat;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the tag in an embedded Tomcat, which finds the descriptor in META-INF by itself, and
 * compares the HTML of the test pages in src/test/webapp.
 */
public class DropShadowTagTest {

	private static Tomcat tomcat;

	@BeforeClass
	public static void start() throws Exception {
		tomcat = new Tomcat();
		tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
		// Port 0 lets the system pick a free port, which fetch reads back later through
		// getLocalPort.
		tomcat.setPort(0);
		tomcat.getConnector().setProperty("address", "localhost");
		tomcat.addWebapp("", new File("src/test/webapp").getAbsolutePath());
		tomcat.start();
	}

	@AfterClass
	public static void stop() throws Exception {
		tomcat.stop();
		tomcat.destroy();
	}

	private static String fetch(String page) throws Exception {
		URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/" + page);
		InputStream in = url.openStream();
		try {
			// The \A delimiter matches only at the start of input, so next returns the whole body
			// as one token; an empty body makes next throw.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} finally {
			in.close();
		}
	}

	@Test
	public void wrapsTrimmedBodyInShadowPanel() throws Exception {
		assertEquals("\n[<div id=\"p\" style=\"color:inherit;width:100px;height:50px;background-color:gray;"
				+ "margin-left:5px;margin-top:5px;\"><div id=\"p_panel\" style=\"background-color:yellow;"
				+ "border:1px solid red;width:100px;height:50px;bottom:5px;right:5px;position:relative;\">"
				+ "<div id=\"p_content\" class=\"note\" style=\"padding:2px\"><b>Hi</b></div></div></div>]\n",
				fetch("panel.jsp"));
	}

	@Test
	public void writesTrimmedBodyAloneWhenCondIsFalse() throws Exception {
		assertEquals("\n[<b>Hi</b>]\n", fetch("plain.jsp"));
	}

	@Test
	public void appliesDefaultsAndGivesEmptyContentForEmptyTag() throws Exception {
		String defaults = "<div style=\"color:inherit;background-color:black;margin-left:5px;margin-top:5px;\">"
				+ "<div style=\"background-color:white;bottom:5px;right:5px;position:relative;\"><div>";
		// Both tags share the defaults prefix; the first closes after content x, the second right
		// after the prefix, giving empty content.
		assertEquals("\n[" + defaults + "x</div></div></div>][" + defaults + "</div></div></div>]\n",
				fetch("rules.jsp"));
	}
}
