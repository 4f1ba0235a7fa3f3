/*
 * Checks the library banner, CLOB conversion, console logging and caller-name lookup. Calls that
 * print are run through console, which captures their output.
 */
package kr.co.alvitec.core.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import javax.sql.rowset.serial.SerialClob;

import kr.co.alvitec.core.check.LibTest;

import org.junit.jupiter.api.Test;

/**
 * LibTest, SQLUtil, LogPrintUtil, JavaInfoUtil 테스트
 */
class CoreUtilTest {

	/**
	 * Swaps System.out for a UTF-8 buffer while the task runs and restores it in finally. Without
	 * that, a failing task would leave later tests printing into the buffer.
	 */
	private static String console(Runnable run) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString(StandardCharsets.UTF_8);
	}

	@Test
	void libTestPrintsTheBanner() {
		assertEquals("+++ G2MIN CORE LIB OPEN JDK 11 [START] +++", console(() -> LibTest.main(new String[0])).trim());
	}

	@Test
	void clobKeepsItsLineBreaks() throws Exception {
		// Both CRLF and LF breaks and the trailing newline come back unchanged. A null CLOB gives
		// an empty string.
		assertEquals("첫줄\r\n둘째줄\n", SQLUtil.SQLClobToString(new SerialClob("첫줄\r\n둘째줄\n".toCharArray())));
		assertEquals("", SQLUtil.SQLClobToString(null));
	}

	@Test
	void logPrintsMessagesAndDebugFormsOnlyForY() {
		assertEquals("hello", console(() -> LogPrintUtil.printOut("hello")).trim());
		assertEquals("debug", console(() -> LogPrintUtil.printOut("debug", "Y")).trim());
		// With a flag other than Y nothing is printed, not even a line break, which is why these
		// results are compared without trim.
		assertEquals("", console(() -> LogPrintUtil.printOut("debug", "N")));
		assertEquals("", console(() -> LogPrintUtil.printOut(new Exception("boom"), "failed", "N")));

		String exception = console(() -> LogPrintUtil.printOut(new Exception("boom"), "failed", "Y"));
		assertTrue(exception.contains("== [ Exception ] : boom"));
		assertTrue(exception.contains("== [ Message ] : failed"));
		// The boolean form prints the stack trace, whose frames name this test class.
		assertTrue(console(() -> LogPrintUtil.printOut(new Exception("boom"), "failed", true)).contains("CoreUtilTest"));
	}

	@Test
	void stackTraceNameIsTheCaller() {
		// The returned name is that of the class calling getThisStackTraceName, not JavaInfoUtil
		// itself.
		assertEquals(CoreUtilTest.class.getName(), new JavaInfoUtil().getThisStackTraceName());
	}
}
