/*
 * Checks MD5Util's digest string, and SecurityUtil's Base64 helpers, cookie writing and reading,
 * and client address lookup, using Spring mock request and response objects. The Base64 cases fix
 * the expected encodings for UTF-8 and EUC-KR. They also show that invalid input gives null rather
 * than an exception.
 */
package kr.co.alvitec.core.security;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

/**
 * MD5Util, SecurityUtil (Base64, 쿠키, 접속 IP) 테스트
 */
class SecurityUtilTest {

	private final SecurityUtil securityUtil = new SecurityUtil();

	@Test
	void md5IsBase64OfTheDigest() {
		// The digest comes back in Base64. An empty input gives an empty string, not the digest of
		// zero bytes.
		assertEquals("kAFQmDzST7DWlj99KOF/cg==", new MD5Util().getMD5String("abc"));
		assertEquals("", new MD5Util().getMD5String(""));
	}

	@Test
	void base64RoundTripsWithCharsets() throws Exception {
		byte[] utf8 = "한글".getBytes(StandardCharsets.UTF_8);
		assertEquals("7ZWc6riA", securityUtil.base64Encoding(utf8));
		assertEquals("7ZWc6riA", securityUtil.base64Encoding("한글"));
		assertEquals("7ZWc6riA", securityUtil.base64EncodeChar(utf8, "UTF-8"));
		// An empty charset name falls back to UTF-8, as the matching result shows.
		assertEquals("7ZWc6riA", securityUtil.base64EncodeChar(utf8, ""));

		// EUC-KR uses two bytes for each of the two syllables, so the four bytes give an
		// eight-character string that ends in padding.
		String eucKr = securityUtil.base64Encoding("한글", "EUC-KR");
		assertEquals("x9Gx2w==", eucKr);
		assertEquals("한글", securityUtil.base64Decoding(eucKr, "EUC-KR"));
		assertEquals("한글", securityUtil.base64Decoding("7ZWc6riA", ""));
		assertEquals("한글", securityUtil.base64Decoding("7ZWc6riA"));
		assertArrayEquals(utf8, securityUtil.base64Decoding("7ZWc6riA".getBytes()));
		assertArrayEquals(utf8, securityUtil.base64Decoding("7ZWc6riA".getBytes(), "UTF-8"));

		// The test accepts any value from 0 to the bound, inclusive at both ends.
		int random = SecurityUtil.getRandomInt(5);
		assertTrue(random >= 0 && random <= 5);
	}

	@Test
	void badBase64GivesNull() {
		// Every decoding overload turns invalid input into null.
		assertNull(securityUtil.base64Decoding("%%%"));
		assertNull(securityUtil.base64Decoding("%%%", "UTF-8"));
		assertNull(securityUtil.base64Decoding("%%%".getBytes()));
	}

	@Test
	void cookiesAreUrlEncoded() throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		// Without a max age argument the cookie is a session cookie (-1). A positive age is kept,
		// and a negative one is stored as -1.
		SecurityUtil.setCookie(response, "userName", "홍 길동");
		SecurityUtil.setCookie(response, "keep", "y", 30);
		SecurityUtil.setCookie(response, "once", "y", -5);

		Cookie userName = response.getCookie("userName");
		// The value is URL-encoded from UTF-8, with the space written as a plus sign, and the path
		// is set to the root.
		assertEquals("%ED%99%8D+%EA%B8%B8%EB%8F%99", userName.getValue());
		assertEquals("/", userName.getPath());
		assertEquals(-1, userName.getMaxAge());
		assertEquals(30, response.getCookie("keep").getMaxAge());
		assertEquals(-1, response.getCookie("once").getMaxAge());

		MockHttpServletRequest request = new MockHttpServletRequest();
		// A request with no cookies, or without the named cookie, gives an empty string. A value
		// that is found is decoded back.
		assertEquals("", SecurityUtil.getCookie(request, "userName"));
		request.setCookies(response.getCookies());
		assertEquals("홍 길동", SecurityUtil.getCookie(request, "userName"));
		assertEquals("", SecurityUtil.getCookie(request, "none"));
	}

	@Test
	void userIpComesFromTheFirstProxyHeader() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setRemoteAddr("192.0.2.10");
		assertEquals("192.0.2.10", SecurityUtil.getUserIP(request));

		// When both headers are present, the WL-Proxy-Client-IP value is returned, so getUserIP
		// must consult that header before HTTP_X_FORWARDED_FOR. With no headers it falls back to
		// the remote address.
		request.addHeader("HTTP_X_FORWARDED_FOR", "198.51.100.2");
		request.addHeader("WL-Proxy-Client-IP", "198.51.100.1");
		assertEquals("198.51.100.1", SecurityUtil.getUserIP(request));
	}
}
