/*
 * Checks that App.main prints exactly "Hello World!" plus the line separator, capturing System.out
 * and restoring it even if main throws.
 */
package com.tordedor.qq.meishi;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class AppTest {

	@Test
	public void printsHelloWorld() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			App.main(new String[] { "ignored" });
		} finally {
			System.setOut(out);
		}
		assertEquals("Hello World!" + System.lineSeparator(), buf.toString());
	}
}
